package mm.sms.purchasesdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the SMS purchase SDK's response handler, which is not rebuilt: runs the results
 * that PurchaseCallback posts on the response thread.
 */
class ResponseHandler extends Handler {
	ResponseHandler(SMSPurchase purchase, Looper looper) {
		super(looper);
	}
}
