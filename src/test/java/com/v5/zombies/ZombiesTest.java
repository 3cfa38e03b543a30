/*
 * Robolectric tests for the Zombies launcher and the CCDialog bridge it creates. The static helper
 * game() runs any work posted to the main looper and then returns the messages logged under the
 * tag "game", which stand for calls into the native game. PaymentTest reuses game(), so both test
 * classes read the game's answers the same way. Each test builds a fresh launcher in start, whose
 * onCreate creates the bridges that the tests then use.
 */
package com.v5.zombies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.Toast;

import com.CCDialog;
import com.Payment;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZombiesTest {
	private Zombies activity;
	private CCDialog dialog;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Zombies.class).setup().get();
		// rtnInstance returns the bridge that the launcher's onCreate created, cast here to reach
		// its methods.
		dialog = (CCDialog) CCDialog.rtnInstance();
	}

	/** What the game's stand-in was told, in order. */
	public static List<String> game() {
		// Without this idle, work that the bridges post to the main thread would not yet have run
		// or logged anything.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("game").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void startHandsTheGameBridgesOnTheLauncher() {
		// Both bridges keep the launcher in static fields, which is how static calls from the game
		// reach an activity.
		assertSame(activity, CCDialog.actInstance);
		assertSame(activity, Payment.actInstance);
		assertNotNull(Payment.payInstance);
	}

	@Test
	public void showMessageShowsALongCentredToast() {
		dialog.showMessage("hello");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void showDialogTellsTheGameWhichButton() {
		dialog.showDialog("title", "message");
		// Called only to run the posted work so that the dialog exists; its return value is not
		// used.
		game();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("title", shadowOf(alert).getTitle());
		assertEquals("message", shadowOf(alert).getMessage());
		// The buttons are labelled in Chinese, positive "确定" (OK) and negative "取消" (Cancel).
		assertEquals("确定", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals("取消", alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(List.of("nativeOnOK"), game());

		dialog.showDialog("title", "message");
		game();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The log still holds the first click's entry within this test, so the list grows to two.
		assertEquals(List.of("nativeOnOK", "nativeOnCancel"), game());
	}

	@Test
	public void runVibratorVibratesForTheGivenTime() {
		dialog.runVibrator(300);
		shadowOf(Looper.getMainLooper()).idle();
		// The shadow Vibrator records the duration of the last vibrate call.
		assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void showWebStartsAViewIntent() {
		dialog.showWeb("http://www.example.com/");
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://www.example.com/"), intent.getData());
	}
}
