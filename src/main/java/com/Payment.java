/*
 * Links the game's native side to the PaymentJoy SDK: static methods called from native code start
 * charges, run the exit prompt and query music and more-games state, and answer through the native
 * methods rather than return values. The constructor must run first, since it passes the activity
 * to PaymentJoy.onCreate and sets the statics every static method reads. Charge outcomes arrive in
 * PaymentResult, which maps code 1 to paySuccess and every other code to payFail.
 */
package com;

import android.app.Activity;
import android.util.Log;

import com.telrelix.PaymentSdkV2.PaymentCb;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.PaymentParam;

public class Payment implements PaymentCb {
	public static Activity actInstance;
	public static Payment payInstance;

	public Payment(Activity act) {
		payInstance = this;
		actInstance = act;

		PaymentJoy.onCreate(actInstance);
	}

	/**
	 * 激活游戏
	 * 
	 */
	public static void unlockGameFromCocos2d() {
		Log.e("激活", "unlockGameFromCocos2d");

		// Unlocking is charge point 1, so it behaves like bugGoldFromCocos2d(1) and its outcome
		// also arrives through PaymentResult.
		PaymentJoy.getInstance(payInstance).startCharge(new PaymentParam(1));
	}

	/**
	 * 购买
	 * 
	 * @param typeID - 计费点编号
	 */
	@SuppressWarnings("static-access")
	public static void bugGoldFromCocos2d(int typeID) {
		Log.e("购买", "bugGoldFromCocos2d");

		PaymentJoy.getInstance(payInstance).startCharge(new PaymentParam(typeID));
	}

	/**
	 * 退出游戏,游戏须停止
	 * 
	 */
	@SuppressWarnings("static-access")
	public static void exitGameFromCocos2d() {
		// exitGameOK reaches the native side only when the SDK runs this Runnable.
		PaymentJoy.getInstance(payInstance).preExitGame(actInstance, new Runnable() {
			
			@Override
			public void run() {
				exitGameOK();
			}
		});
	}

	/**
	 * 获取游戏音乐是否已打开情况
	 * 
	 */
	public static void getGameMusicFromCocos2d() {
		// The result goes to native code as a call to musicOpen or musicClose, not as a return
		// value.
		if (PaymentJoy.isMusicon())
			musicOpen();
		else
			musicClose();
	}

	/**
	 * 获取移动游戏更多游戏当前是否存在
	 * 
	 */
	@SuppressWarnings("static-access")
	public static void getGameMoreGameFromCocos2d() {
		if (PaymentJoy.getInstance(payInstance).isHasMoreGame())
			moregameOpen();
		else
			moregameClose();
	}

	/**
	 * 显示移动游戏更多游戏列表
	 */
	@SuppressWarnings("static-access")
	public static void showMoreGame() {
		PaymentJoy.getInstance(payInstance).preEntryMenu(actInstance);
	}

	/**
	 * 支付回调接口，在这里处理所有的支付回调
	 * 
	 * @param resultCode
	 *            - 支付结果返回码，1 为成功，其他为失败
	 * @param cbParam
	 *            - 支付回调参数
	 */
	@Override
	public void PaymentResult(int resultCode, String[] cbParam) {
		// Only 1 counts as success; cbParam is not read.
		if (1 == resultCode)
			paySuccess();
		else
			payFail();
	}

	private static native void exitGameOK();

	private static native void exitGameCancel();

	private static native void moregameOpen();

	private static native void moregameClose();

	private static native void musicOpen();

	private static native void musicClose();

	private static native void paySuccess();

	private static native void payFail();

	private static native void unlockSuccess();

	private static native void unlockFail();

}
