package mm.sms.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the SMS purchase SDK's listener, which is not rebuilt: the caller's answers, on the
 * SDK's response thread.
 */
public interface OnSMSPurchaseListener {
	void onInitFinish(int code);

	/** orderInfo holds the order's Paycode, OrderId, Count and UserData; null when it never ran. */
	void onBillingFinish(int code, HashMap<String, String> orderInfo);
}
