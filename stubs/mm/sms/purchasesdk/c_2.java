package mm.sms.purchasesdk;

import android.content.Context;

import mm.sms.purchasesdk.e.c;

/**
 * Stand-in for the SMS purchase SDK's pre-check, which is not rebuilt: 0 where a request can go
 * on, else the code that is reported.
 */
class c_2 {
	static int a(Context context) {
		return c.appID == null ? PurchaseCode.APPINFO_MISSING : 0;
	}
}
