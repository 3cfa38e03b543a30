package com;

import static com.v5.zombies.ZombiesTest.game;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.multimode_billing_sms.ui.MultiModePay;
import com.v5.zombies.Zombies;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	private final MultiModePay billing = MultiModePay.getInstance();
	private Zombies activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Zombies.class).setup().get();
		billing.setPays(false);
	}

	@Test
	public void unlockPaysOnlyWhenBillingPays() {
		Payment.unlockGameFromCocos2d();
		billing.setPays(true);
		Payment.unlockGameFromCocos2d();
		// The first unlock runs while billing is unpaid and the second after setPays(true), so the
		// two answers appear in that order.
		assertEquals(List.of("payFail", "paySuccess"), game());
		assertArrayEquals(new String[] { "9000000001", "0123456789abcdef", "00000", "Unlock", "1001", "6.00" },
				billing.lastOrder);
	}

	@Test
	public void buyGoldChargesItsChargePoint() {
		billing.setPays(true);
		Payment.bugGoldFromCocos2d(3);
		assertEquals("1003", billing.lastOrder[4]);
		// Index 9 answers payFail even though billing now pays.
		Payment.bugGoldFromCocos2d(9);
		assertEquals(List.of("paySuccess", "payFail"), game());
	}

	@Test
	public void exitTellsTheGameExitGameOK() {
		Payment.exitGameFromCocos2d();
		assertEquals(List.of("exitGameOK"), game());
	}

	@Test
	public void musicIsAsTheSettingsSay() {
		Payment.getGameMusicFromCocos2d();
		assertEquals(List.of("musicOpen"), game());
	}

	@Test
	public void moreGameIsAsTheSettingsSay() {
		Payment.getGameMoreGameFromCocos2d();
		assertEquals(List.of("moregameOpen"), game());
	}

	@Test
	public void showMoreGameOpensTheAddress() {
		Payment.showMoreGame();
		// getNextStartedActivity returns the intent that showMoreGame started on the launcher.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://www.example.com/moregames"), intent.getData());
	}
}
