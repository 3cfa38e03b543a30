package mm.sms.purchasesdk.e;

import android.util.Log;

/**
 * Stand-in for the SMS purchase SDK's log, which is not rebuilt.
 */
public class d {
	public static void b(String tag, String msg) {
		Log.d(tag, msg);
	}

	/** Marks a new session in the log. */
	public static void n() {
		b("SMSPurchase", "new session");
	}
}
