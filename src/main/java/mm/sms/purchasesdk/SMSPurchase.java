/*
 * Singleton front end for SMS purchases: construction starts a PurchaseTask worker and a response
 * HandlerThread and links them, and smsInit and smsOrder validate input, record the request in
 * PurchaseState and post a what=0 message carrying a PurchaseCallback to the task handler. The
 * callback wraps the listener with both handlers so results can travel back. PurchaseState.begin
 * refuses a request while another is processing, and a failed PurchaseCheck is reported through
 * the callback instead of being posted.
 */
package mm.sms.purchasesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import mm.sms.purchasesdk.e.PurchaseLog;
import mm.sms.purchasesdk.e.PurchaseState;
import mm.sms.purchasesdk.sms.SMSReceiver;
import mm.sms.purchasesdk.ui.PurchaseUI;

public class SMSPurchase {
	public static final String TAG = SMSPurchase.class.getSimpleName();
	private PurchaseTask purchaseTask;
	Handler responseHandler;
	Handler taskHandler;
	private static SMSPurchase instance;
	private SMSReceiver smsReceiver;
	private HandlerThread responseThread;

	/**
	 * Order matters: the task thread starts before init and getHandler, the response thread starts
	 * before its looper is read, and the response handler is given to the task before taskHandler
	 * is fetched.
	 */
	private SMSPurchase() {
		smsReceiver = null;
		purchaseTask = new PurchaseTask("purchase-task");
		purchaseTask.start();
		purchaseTask.init();
		responseThread = new HandlerThread("Response-thread");
		responseThread.start();
		smsReceiver = new SMSReceiver();
		responseHandler = new ResponseHandler(this, responseThread.getLooper());
		purchaseTask.setResponseHandler(responseHandler);
		taskHandler = purchaseTask.getHandler();
	}

	/**
	 * Every validation failure is thrown as a checked Exception and rethrown through sneakyThrow,
	 * so public smsOrder callers receive it without a throws clause.
	 */
	private void order(Context context, String paycode, int orderCount,
			boolean isRepeat, OnSMSPurchaseListener orderCallback, String userData) {
		try {
			PurchaseLog.debug(TAG, "enter order ");
			if (context == null || !(context instanceof Activity))
				throw new Exception("Context Object is null or Context Object is not instance of Activity");
			if (orderCallback == null)
				throw new Exception("OnPurchaseListener Object is null");
			if (paycode == null || paycode.trim().length() == 0)
				throw new Exception("Paycode is null");
			if (orderCount <= 0)
				throw new Exception("orderCout must be greater than 0 ");
			if(null!=userData){
				// Input over 16 characters after trimming is rejected.
				if(userData.trim().length() > 16)
					throw new Exception("UserData Error! UserData's length must be at most 16.You have input " + userData.length() + " bytes");
			}      
	        
			
			// The untrimmed userData is stored, and it is recorded before begin can refuse the
			// request.
			if (userData == null)
				PurchaseState.setUserData("");
			else
				PurchaseState.setUserData(userData);
			
			// Mode 2 marks an order, against mode 0 used by smsInit.
			if (!PurchaseState.begin(2))
				throw new Exception("Another request is processing");// \u6709\u5176\u4ed6\u4efb\u52a1\u6b63\u5728\u6267\u884c\u8bf7\u6c42
			PurchaseLog.debug(TAG, "enter order 1");
			PurchaseState.setContext(context);
			PurchaseState.setPaycode(paycode);
			PurchaseState.setCount(orderCount);
			PurchaseUI.getInstance().beforeOrder();
			PurchaseCallback callback = new PurchaseCallback(orderCallback, taskHandler, responseHandler);

			if (smsReceiver == null)
				smsReceiver = new SMSReceiver();

			PurchaseState.clearOrderId();

			int error;
			// A non-zero check result ends the order through onBillingFinish with null; no order
			// id is assigned and nothing is posted.
			if ((error = PurchaseCheck.check(context)) != 0) {
				callback.onBillingFinish(error, null);
				return;
			}

			PurchaseState.setOrderId(PurchaseState.newOrderId());
			Message message = taskHandler.obtainMessage();
			message.what = 0;
			message.obj = callback;
			message.sendToTarget();
			PurchaseLog.debug(TAG, "leave order ");
		} catch (Throwable t) {
			throw SMSPurchase.<RuntimeException>sneakyThrow(t);
		}
	}

	// 抛出受检异常而无需在方法上声明
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged; the
		// RuntimeException return type lets callers write throw.
		throw (T) thrown;
	}

	public static String getDescription(int purchaseCode) {
		return PurchaseCode.getDescription(purchaseCode);
	}

	public static SMSPurchase getInstance() {
		// The instance and its two threads are created on the first call only.
		if (instance == null)
			instance = new SMSPurchase();
		return instance;
	}

	public static String getReason(int reason) {
		return PurchaseCode.getReason(reason);
	}

	public void setAppInfo(String appID, String appKey) throws Exception {
		// A blank value after trimming fails; valid values are stored trimmed.
		if (appID == null || appKey == null || appID.trim().length() == 0 || appKey.trim().length() == 0) { 
			throw new Exception("invalid app parameter, pls check it");
		}else{
			// Each successful call starts a new log session.
			PurchaseLog.newSession();
			PurchaseState.setAppInfo(appID.trim(), appKey.trim());
		}
	}

	public void smsInit(Context context, OnSMSPurchaseListener purchaseListener)
			throws Exception {
		if (context == null || !(context instanceof Activity))
			throw new Exception("Context Object is null or Context Object is not instance of Activity");
		if (purchaseListener == null)
			throw new Exception("OnPurchaseListener Object is null");
		else {
			if (!PurchaseState.begin(0))
				throw new Exception("Another request is processing");
			PurchaseState.setContext(context);
			PurchaseCallback callback = new PurchaseCallback(purchaseListener, taskHandler,
					responseHandler);

			if (smsReceiver == null)
				smsReceiver = new SMSReceiver();
			PurchaseState.clearOrderId();

			int error;
			// A check failure goes to onInitFinish instead of being posted to the worker.
			if ((error = PurchaseCheck.check(context)) != 0) {
				callback.onInitFinish(error);
				return;
			} else {

				Message message = taskHandler.obtainMessage();
				message.what = 0;
				message.obj = callback;
				message.sendToTarget();
				return;
			}

		}

	}

	public void smsOrder(Context context, String paycode,
			OnSMSPurchaseListener orderCallback) {
		// Both overloads buy a single unit, with userData null here.
		order(context, paycode, 1, false, orderCallback, null);
	}
	public void smsOrder(Context context, String paycode,
			OnSMSPurchaseListener orderCallback, String userData) {
		order(context, paycode, 1, false, orderCallback, userData);
	}
}
