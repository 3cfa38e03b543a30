/*
 * Declares what a carrier billing adapter must provide: initPay once with a context, settings and
 * a PaymentInnerCb for results, then Pay for each charge, plus lifecycle hooks.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

/**
 * A carrier's billing adapter, driven by PaymentJoy.
 */
public abstract class PaymentPayImp {
	public abstract boolean initPay(Context context, String payInfo, String unicomPayInfo, PaymentInnerCb cb);

	public abstract void Pay(String payCode, String price, String chargeIndex, String ... reserves);

	public abstract void doStart();

	public abstract void doDestroy();

	public abstract void doStop();

	public abstract void Final();
}
