package mm.sms.purchasesdk;

import android.content.Context;

import mm.sms.purchasesdk.e.PurchaseState;

/**
 * Stand-in for the SMS purchase SDK's pre-check, which is not rebuilt: 0 where a request can go
 * on, else the code that is reported.
 */
class PurchaseCheck {
	static int check(Context context) {
		return PurchaseState.appID == null ? PurchaseCode.APPINFO_MISSING : 0;
	}
}
