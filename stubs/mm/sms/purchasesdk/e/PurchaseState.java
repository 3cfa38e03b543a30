package mm.sms.purchasesdk.e;

import android.content.Context;

/**
 * Stand-in for the SMS purchase SDK's request state, which is not rebuilt.
 */
public class PurchaseState {
	public static String appID;
	public static String appKey;
	/** The running request: 0 an init, 2 an order, -1 none. */
	public static int request = -1;
	public static Context context;
	public static String paycode;
	public static int count;
	public static String userData;
	public static String orderId;

	public static void setAppInfo(String appID, String appKey) {
		PurchaseState.appID = appID;
		PurchaseState.appKey = appKey;
	}

	/** Starts a request; false while another runs. */
	public static synchronized boolean begin(int request) {
		if (PurchaseState.request != -1)
			return false;
		PurchaseState.request = request;
		return true;
	}

	public static synchronized void end() {
		request = -1;
	}

	public static void setContext(Context context) {
		PurchaseState.context = context;
	}

	public static void setPaycode(String paycode) {
		PurchaseState.paycode = paycode;
	}

	public static void setCount(int count) {
		PurchaseState.count = count;
	}

	public static void setUserData(String userData) {
		PurchaseState.userData = userData;
	}

	/** Clears the last order's id. */
	public static void clearOrderId() {
		orderId = null;
	}

	/** Makes a new order id. */
	public static String newOrderId() {
		return String.valueOf(System.currentTimeMillis());
	}

	public static void setOrderId(String orderId) {
		PurchaseState.orderId = orderId;
	}
}
