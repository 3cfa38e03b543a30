/*
 * Turns calls from game code into UI actions on the activity: each public method packs its
 * arguments as strings into a Bundle, tags the Message with a code (0 toast, 1 dialog, 2
 * vibration, 3 web page) and posts it to MyHandler, which picks the action by that code. The
 * constructor must run before any call, because it fills the static activity and instance fields
 * that the handler and rtnInstance read. Button presses in the dialog are reported back through
 * the two native methods.
 */
package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.v5.zombies.R;

public class CCDialog {
	/**
	 * Built with the no-argument constructor, so it binds to the looper of the thread that
	 * constructs the CCDialog, and every action runs on that thread.
	 */
	MyHandler myHandler;
	public static Activity actInstance;
	public static CCDialog dlgInstance;

	public CCDialog(Activity act) {
		actInstance = act;
		dlgInstance = this;

		myHandler = new MyHandler();
	}

	/**
	 * Returns the instance last constructed, as a plain Object, or null if none has been built
	 * yet.
	 */
	public static Object rtnInstance() {
		return dlgInstance;
	}

	/**
	 * 显示网页
	 * 
	 */
	public void showWeb(String url) {
		Log.e("test", "showMessage");

		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("url", url);

		msg.setData(b);
		// Code 3 routes this message to showWebPage in the handler.
		msg.what = 3;
		myHandler.sendMessage(msg);
	}

	/**
	 * 显示提示信息
	 * 
	 */
	public void showMessage(String text) {
		Log.e("test", "showMessage");

		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("text", text);

		msg.setData(b);
		msg.what = 0;
		myHandler.sendMessage(msg);
	}

	/**
	 * 显示对话框
	 * 
	 */
	public void showDialog(String title, String message) {
		Log.e("test", "showDialog");

		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("title", title);
		b.putString("message", message);

		msg.setData(b);
		msg.what = 1;
		myHandler.sendMessage(msg);
	}

	/**
	 * 震动
	 */
	public void runVibrator(int milliseconds) {
		// The duration travels as a string and is parsed back in the handler, e.g. 500 becomes
		// "500" and then 500 again.
		String temp = String.valueOf(milliseconds);
		Log.e("test", temp);

		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("milliseconds", temp);

		msg.setData(b);
		msg.what = 2;
		myHandler.sendMessage(msg);
	}

	// 关闭提示框，取消
	private static native void nativeOnCancel();

	// 关闭提示框，确定
	private static native void nativeOnOK();

	class MyHandler extends Handler {
		public MyHandler() {
		}

		public MyHandler(Looper L) {
			super(L);
		}

		@Override
		public void handleMessage(Message msg) {
			// Each code is tested on its own; a code outside 0 to 3 runs no action.
			super.handleMessage(msg);

			if (msg.what == 0)
				showToast(msg);

			if (msg.what == 1)
				showNotice(msg);

			if (msg.what == 2)
				runVibrator(msg);

			if (msg.what == 3)
				showWebPage(msg);

		}

		private void showToast(Message msg) {
			String s = msg.getData().getString("text");

			Toast toast = Toast.makeText(actInstance, s, Toast.LENGTH_LONG);
			// Long-duration toast pinned to the screen centre with no offset.
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();

		}

		private void showNotice(Message msg) {
			Bundle b = msg.getData();
			String title = b.getString("title");
			String message = b.getString("message");

			// OK calls nativeOnOK and Cancel calls nativeOnCancel; closing the dialog any other
			// way, such as with Back, calls neither.
			new AlertDialog.Builder(actInstance)
					.setTitle(title)
					.setMessage(message)
					.setPositiveButton(actInstance.getString(R.string.ok_button),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									nativeOnOK();
								}
							})
					.setNegativeButton(actInstance.getString(R.string.can_button),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									nativeOnCancel();
								}
							}).show();

		}

		private void runVibrator(Message msg) {
			String temp = msg.getData().getString("milliseconds");
			int milliseconds = Integer.valueOf(temp);

			Vibrator vib = (Vibrator) actInstance
					.getSystemService(Service.VIBRATOR_SERVICE);
			vib.vibrate(milliseconds);
		}

		private void showWebPage(Message msg) {
			String url = msg.getData().getString("url");

			// 启动浏览器
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			// If no installed app handles the view intent for this URI, startActivity throws
			// ActivityNotFoundException.
			actInstance.startActivity(intent);
		}

	}

}
