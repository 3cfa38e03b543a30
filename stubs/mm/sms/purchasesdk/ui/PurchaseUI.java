package mm.sms.purchasesdk.ui;

/**
 * Stand-in for the SMS purchase SDK's UI, which is not rebuilt: it shows nothing.
 */
public class PurchaseUI {
	private static final PurchaseUI instance = new PurchaseUI();

	public static PurchaseUI getInstance() {
		return instance;
	}

	/** Called before each order. */
	public void beforeOrder() {
	}
}
