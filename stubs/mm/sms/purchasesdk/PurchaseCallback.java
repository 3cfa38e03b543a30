package mm.sms.purchasesdk;

import android.os.Handler;

import java.util.HashMap;

import mm.sms.purchasesdk.e.PurchaseState;

/**
 * Stand-in for the SMS purchase SDK's request callback, which is not rebuilt: ends the request and
 * hands its result to the listener on the response thread.
 */
class PurchaseCallback {
	private final OnSMSPurchaseListener listener;
	private final Handler responseHandler;

	PurchaseCallback(OnSMSPurchaseListener listener, Handler taskHandler, Handler responseHandler) {
		this.listener = listener;
		this.responseHandler = responseHandler;
	}

	void onInitFinish(final int code) {
		PurchaseState.end();
		responseHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onInitFinish(code);
			}
		});
	}

	void onBillingFinish(final int code, final HashMap<String, String> orderInfo) {
		PurchaseState.end();
		responseHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onBillingFinish(code, orderInfo);
			}
		});
	}
}
