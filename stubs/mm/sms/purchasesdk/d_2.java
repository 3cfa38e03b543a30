package mm.sms.purchasesdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the SMS purchase SDK's response handler, which is not rebuilt: runs the results
 * that b_2 posts on the response thread.
 */
class d_2 extends Handler {
	d_2(SMSPurchase purchase, Looper looper) {
		super(looper);
	}
}
