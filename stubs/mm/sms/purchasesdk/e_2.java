package mm.sms.purchasesdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;

import mm.sms.purchasesdk.e.c;

/**
 * Stand-in for the SMS purchase SDK's task thread, which is not rebuilt: sends no SMS; an init
 * succeeds, and an order answers unpaid unless a test's own call to setPays(true) makes it paid.
 */
class e_2 extends HandlerThread {
	private static boolean pays;
	private Handler handler;

	e_2(String name) {
		super(name);
	}

	static void setPays(boolean pays) {
		e_2.pays = pays;
	}

	void init() {
		handler = new Handler(getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				b_2 callback = (b_2) msg.obj;
				if (c.request == 0) {
					callback.onInitFinish(PurchaseCode.INIT_OK);
					return;
				}
				HashMap<String, String> orderInfo = new HashMap<String, String>();
				orderInfo.put("Paycode", c.paycode);
				orderInfo.put("OrderId", c.orderId);
				orderInfo.put("Count", String.valueOf(c.count));
				orderInfo.put("UserData", c.userData);
				callback.a(pays ? PurchaseCode.ORDER_OK : PurchaseCode.ORDER_UNPAID, orderInfo);
			}
		};
	}

	void a(Handler responseHandler) {
		// Results reach the response thread through b_2.
	}

	Handler a_4() {
		return handler;
	}
}
