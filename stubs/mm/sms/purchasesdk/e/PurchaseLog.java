package mm.sms.purchasesdk.e;

import android.util.Log;

/**
 * Stand-in for the SMS purchase SDK's log, which is not rebuilt.
 */
public class PurchaseLog {
	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	/** Marks a new session in the log. */
	public static void newSession() {
		debug("SMSPurchase", "new session");
	}
}
