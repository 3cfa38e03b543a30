/*
 * Robolectric tests for SMSPurchase: init, orders and their argument checks, and the texts for
 * result codes. The listener's answers arrive through a handler rather than inside the call, so
 * they are put on a blocking queue and answer() waits for each one. start builds a launcher to use
 * as the Activity, sets the app info and puts PurchaseTask back to unpaid.
 */
package mm.sms.purchasesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.v5.zombies.Zombies;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SMSPurchaseTest {
	/**
	 * Each entry is one answer: [code] for init, or [code, orderInfo] for an order.
	 */
	private final BlockingQueue<Object[]> answers = new LinkedBlockingQueue<Object[]>();
	private final OnSMSPurchaseListener listener = new OnSMSPurchaseListener() {
		@Override
		public void onInitFinish(int code) {
			answers.add(new Object[] { code });
		}

		@Override
		public void onBillingFinish(int code, HashMap<String, String> orderInfo) {
			answers.add(new Object[] { code, orderInfo });
		}
	};
	private final SMSPurchase purchase = SMSPurchase.getInstance();
	private Activity activity;

	@Before
	public void start() throws Exception {
		activity = Robolectric.buildActivity(Zombies.class).setup().get();
		purchase.setAppInfo("300000000001", "0123456789ABCDEF");
		PurchaseTask.setPays(false);
	}

	private Object[] answer() throws InterruptedException {
		// Waits up to 5 seconds, and the test fails with null if no answer came.
		Object[] answer = answers.poll(5, TimeUnit.SECONDS);
		assertNotNull(answer);
		return answer;
	}

	@Test
	public void initAnswersSuccess() throws Exception {
		purchase.smsInit(activity, listener);
		assertEquals(PurchaseCode.INIT_OK, answer()[0]);
		// A blank app id or a null key must be rejected with an exception.
		assertThrows(Exception.class, () -> purchase.setAppInfo(" ", "key"));
		assertThrows(Exception.class, () -> purchase.setAppInfo("id", null));
	}

	@Test
	public void orderAnswersWhatBillingAnswers() throws Exception {
		purchase.smsOrder(activity, "30000000000101", listener);
		// By default PurchaseTask answers unpaid.
		assertEquals(PurchaseCode.ORDER_UNPAID, answer()[0]);
		PurchaseTask.setPays(true);
		purchase.smsOrder(activity, "30000000000101", listener, "player-1");
		Object[] answer = answer();
		assertEquals(PurchaseCode.ORDER_OK, answer[0]);
		// The order info echoes the pay code, and the optional fourth argument comes back as
		// UserData.
		assertEquals("30000000000101", ((Map<?, ?>) answer[1]).get("Paycode"));
		assertEquals("player-1", ((Map<?, ?>) answer[1]).get("UserData"));

		assertThrows(Exception.class, () -> purchase.smsOrder(activity, " ", listener));
		assertThrows(Exception.class, () -> purchase.smsOrder(activity, "30000000000101", null));
		// The Application context is rejected, so an order needs an Activity.
		assertThrows(Exception.class, () -> purchase.smsOrder(activity.getApplication(), "30000000000101", listener));
		// The 17-character user data is rejected, and the message states the limit of at most 16.
		Exception tooLong = assertThrows(Exception.class,
				() -> purchase.smsOrder(activity, "30000000000101", listener, "12345678901234567"));
		assertTrue(tooLong.getMessage().contains("at most 16"));
	}

	@Test
	public void codesHaveTexts() {
		// SMSPurchase's texts match PurchaseCode's table for ORDER_UNPAID.
		assertEquals("Order failed", SMSPurchase.getDescription(PurchaseCode.ORDER_UNPAID));
		assertEquals("The billing was not paid", SMSPurchase.getReason(PurchaseCode.ORDER_UNPAID));
	}
}
