package mm.sms.purchasesdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;

import mm.sms.purchasesdk.e.PurchaseState;

/**
 * Stand-in for the SMS purchase SDK's task thread, which is not rebuilt: sends no SMS; an init
 * succeeds, and an order answers unpaid unless a test's own call to setPays(true) makes it paid.
 */
class PurchaseTask extends HandlerThread {
	private static boolean pays;
	private Handler handler;

	PurchaseTask(String name) {
		super(name);
	}

	static void setPays(boolean pays) {
		PurchaseTask.pays = pays;
	}

	void init() {
		handler = new Handler(getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				PurchaseCallback callback = (PurchaseCallback) msg.obj;
				if (PurchaseState.request == 0) {
					callback.onInitFinish(PurchaseCode.INIT_OK);
					return;
				}
				HashMap<String, String> orderInfo = new HashMap<String, String>();
				orderInfo.put("Paycode", PurchaseState.paycode);
				orderInfo.put("OrderId", PurchaseState.orderId);
				orderInfo.put("Count", String.valueOf(PurchaseState.count));
				orderInfo.put("UserData", PurchaseState.userData);
				callback.onBillingFinish(pays ? PurchaseCode.ORDER_OK : PurchaseCode.ORDER_UNPAID, orderInfo);
			}
		};
	}

	void setResponseHandler(Handler responseHandler) {
		// Results reach the response thread through PurchaseCallback.
	}

	Handler getHandler() {
		return handler;
	}
}
