package mm.sms.purchasesdk.e;

import android.content.Context;

/**
 * Stand-in for the SMS purchase SDK's request state, which is not rebuilt.
 */
public class c {
	public static String appID;
	public static String appKey;
	/** The running request: 0 an init, 2 an order, -1 none. */
	public static int request = -1;
	public static Context context;
	public static String paycode;
	public static int count;
	public static String userData;
	public static String orderId;

	public static void a(String appID, String appKey) {
		c.appID = appID;
		c.appKey = appKey;
	}

	/** Starts a request; false while another runs. */
	public static synchronized boolean a(int request) {
		if (c.request != -1)
			return false;
		c.request = request;
		return true;
	}

	public static synchronized void end() {
		request = -1;
	}

	public static void setContext(Context context) {
		c.context = context;
	}

	public static void b(String paycode) {
		c.paycode = paycode;
	}

	public static void b(int count) {
		c.count = count;
	}

	public static void d(String userData) {
		c.userData = userData;
	}

	/** Clears the last order's id. */
	public static void m_2() {
		orderId = null;
	}

	/** Makes a new order id. */
	public static String s() {
		return String.valueOf(System.currentTimeMillis());
	}

	public static void h(String orderId) {
		c.orderId = orderId;
	}
}
