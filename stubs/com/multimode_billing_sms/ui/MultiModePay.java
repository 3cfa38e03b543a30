package com.multimode_billing_sms.ui;

import android.content.Context;

/**
 * Stand-in for the carrier's SMS billing SDK, which is not rebuilt: it sends no SMS and answers
 * unpaid (SmsResult code 2), unless a test's own call to setPays(true) makes it answer paid (1).
 */
public class MultiModePay {
	public interface SMSCallBack {
		void SmsResult(int resultCode, String message);

		void ButtonCLick(int button);
	}

	private static final MultiModePay instance = new MultiModePay();
	private boolean enableSend;
	private boolean pays;
	/** The last order's appId, appKey, channelId, name, code and price. */
	public String[] lastOrder;

	public static MultiModePay getInstance() {
		return instance;
	}

	public void setPays(boolean pays) {
		this.pays = pays;
	}

	public void setEnableSend(boolean enableSend) {
		this.enableSend = enableSend;
	}

	public void sms(Context context, String appId, String appKey, String channelId, String name,
			String code, String price, SMSCallBack callBack) {
		lastOrder = new String[] { appId, appKey, channelId, name, code, price };
		if (enableSend && pays)
			callBack.SmsResult(1, "paid");
		else
			callBack.SmsResult(2, "unpaid");
	}

	public void DismissProgressDialog() {
	}
}
