/*
 * Sends a charge through MultiModePay's SMS billing. initPay must run before Pay: it keeps the
 * context, which Pay casts to Activity, the result callback, and the comma-split unicomPayInfo
 * holding appId, appKey and channelId. Pay runs the request on the UI thread and reports to
 * PaymentInnerCb with a four-item list and code 1 for success or 2 for failure.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.multimode_billing_sms.ui.MultiModePay;

import java.util.ArrayList;

public class PaymentUnicom extends PaymentPayImp{
	private Context mContext;
	private String [] payInfo;
	private PaymentInnerCb mCb;
	@Override
	public boolean initPay(Context context, String payInfo, String unicomPayInfo, PaymentInnerCb cb) {
		mContext = context;
		mCb = cb;		
		// Needs at least three comma-separated fields, e.g. "a,k,c" gives [a, k, c]; fewer makes
		// Pay throw ArrayIndexOutOfBoundsException.
		this.payInfo = unicomPayInfo.split(",");
		// Returns false for every input.
		return false;
	}

	@Override
	public void Pay(final String payCode, final String price, final String chargeIndex, final String ... reserves) {
		((Activity) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				// price carries three comma-separated fields: point name, point code and point
				// price.
				String[] ptInfo = price.split(",");
				MultiModePay.getInstance().setEnableSend(true);
				MultiModePay.getInstance().sms(mContext, PaymentUnicom.this.payInfo[0],//appId
						PaymentUnicom.this.payInfo[1],//appKey
						PaymentUnicom.this.payInfo[2],//channelId 
						ptInfo[0],//chargePointName 计费点名称
						ptInfo[1],//chargePointCode 计费点编码
						ptInfo[2],//chargePointPrice 计费点费用
						new MultiModePay.SMSCallBack() {
							@Override
							public void SmsResult(int resultCode, String message) {
								// Result codes 1 and 3 both count as success.
								if(resultCode == 1 || resultCode ==3){
									 ArrayList<String> strArr = new ArrayList<String>();
									 strArr.add(chargeIndex);
									 // Success reads reserves[1], so callers must pass at least
									 // two reserves.
									 strArr.add(reserves[1]);
									 strArr.add("");
									 strArr.add("");

									 mCb.InnerResult(1,strArr);
									Log.e("PaymentUnicom", "上传成功 " + Double.parseDouble(ptInfo[1]));
								}
								else{
									 ArrayList<String> strArr = new ArrayList<String>();
									 strArr.add(chargeIndex);
									 strArr.add("");
									 strArr.add("");
									 strArr.add("");

									 mCb.InnerResult(2,strArr);
								}
								// The progress dialog is closed after either outcome, once the
								// callback has run.
								MultiModePay.getInstance().DismissProgressDialog();
							}
							
							@Override
							public void ButtonCLick(int button) {
								
							}
						});															
			}
		});

	
	}

	@Override
	public void doStart() {
		
	}

	@Override
	public void doDestroy() {
		// Ends the whole process, not just this adapter.
		System.exit(0);
	}

	@Override
	public void doStop() {
		
	}

	@Override
	public void Final() {
		
	}
}
