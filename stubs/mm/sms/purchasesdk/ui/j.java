package mm.sms.purchasesdk.ui;

/**
 * Stand-in for the SMS purchase SDK's UI, which is not rebuilt: it shows nothing.
 */
public class j {
	private static final j instance = new j();

	public static j a() {
		return instance;
	}

	/** Called before each order. */
	public void f() {
	}
}
