/*
 * Loads payment.properties from the app's assets in onCreate, creates a PaymentUnicom adapter and
 * initialises it with the unicomPayInfo setting, using the shared instance as the adapter's result
 * callback. getInstance stores the game's PaymentCb on that one instance. startCharge looks up the
 * line "charge<index>" and passes it to the adapter, or reports code 2 itself when the line is
 * missing. InnerResult forwards every result, from the adapter or from startCharge, to the stored
 * PaymentCb as a String array. onCreate must run before startCharge, and getInstance before any
 * result arrives, because payImp and mCb start null.
 */
package com.telrelix.PaymentSdkV2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telrelix.PaymentSdkV2.Adapter.PaymentPayImp;
import com.telrelix.PaymentSdkV2.Adapter.PaymentUnicom;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

/**
 * The payment SDK's front: reads its settings from the asset payment.properties, charges through
 * the carrier's adapter and hands every result on to the game's PaymentCb.
 */
public class PaymentJoy implements PaymentInnerCb {
	/**
	 * Static and shared by every static helper below; it stays empty until onCreate loads it, so
	 * the getters read defaults before then.
	 */
	private static final Properties settings = new Properties();
	private static final PaymentJoy instance = new PaymentJoy();
	private PaymentPayImp payImp;
	private PaymentCb mCb;

	public static void onCreate(Activity act) {
		try {
			InputStream in = act.getAssets().open("payment.properties");
			settings.load(in);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("The payment settings can't be read", e);
		}
		// Each onCreate replaces the adapter on the same singleton, so the last activity's adapter
		// handles later charges.
		instance.payImp = new PaymentUnicom();
		// The adapter reads only the carrier's "appId,appKey,channelId".
		instance.payImp.initPay(act, null, settings.getProperty("unicomPayInfo"), instance);
	}

	public static PaymentJoy getInstance(PaymentCb cb) {
		// Each call overwrites the callback, so only the most recent caller receives results.
		instance.mCb = cb;
		return instance;
	}

	public void startCharge(PaymentParam param) {
		String index = String.valueOf(param.chargeIndex);
		// "name,code,price"
		String point = settings.getProperty("charge" + index);
		// A missing line, for example index 9 with no charge9 key, gives InnerResult(2, ["9"])
		// without reaching the adapter.
		if (point == null) {
			ArrayList<String> result = new ArrayList<String>();
			result.add(index);
			InnerResult(2, result);
			return;
		}
		// PaymentParam carries no reserves, so both go empty.
		payImp.Pay(point.split(",")[1], point, index, "", "");
	}

	@Override
	public void InnerResult(int resultCode, ArrayList<String> result) {
		mCb.PaymentResult(resultCode, result.toArray(new String[0]));
	}

	public static void preExitGame(Activity act, Runnable exit) {
		exit.run();
	}

	public static boolean isMusicon() {
		// parseBoolean is true only for "true" in any case, so a missing music key reads as false.
		return Boolean.parseBoolean(settings.getProperty("music"));
	}

	public static boolean isHasMoreGame() {
		// A missing key defaults to "", so both a missing and an empty moreGame give false.
		return settings.getProperty("moreGame", "").length() > 0;
	}

	public static void preEntryMenu(Activity act) {
		act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settings.getProperty("moreGame"))));
	}
}
