package mm.sms.purchasesdk;

import java.util.Map;

/**
 * Stand-in for the SMS purchase SDK's result codes, which are not rebuilt: only those that the
 * stand-in reports.
 */
public class PurchaseCode {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 103;
	public static final int APPINFO_MISSING = 104;

	private static final Map<Integer, String[]> texts = Map.of(
			INIT_OK, new String[] { "Init succeeded", "The SDK is ready for orders" },
			ORDER_OK, new String[] { "Order succeeded", "The billing was paid" },
			ORDER_UNPAID, new String[] { "Order failed", "The billing was not paid" },
			APPINFO_MISSING, new String[] { "No app info", "setAppInfo was not called first" });
	private static final String[] unknown = { "Unknown code", "The SDK does not report this code" };

	public static String getDescription(int code) {
		return texts.getOrDefault(code, unknown)[0];
	}

	public static String getReason(int code) {
		return texts.getOrDefault(code, unknown)[1];
	}
}
