package com.v5.zombies;

import android.app.Activity;
import android.os.Bundle;

import com.CCDialog;
import com.Payment;

/**
 * The launcher: loads the game's native library and hands the game its dialog and payment bridges.
 */
public class Zombies extends Activity {
	static {
		// Runs when the class is first used, before onCreate, so the native library is loaded
		// before the bridges are built. Android looks for libgame.so.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both are built for their side effects. The tests check that each keeps this activity, so
		// every launch replaces the activity they hold.
		new CCDialog(this);
		new Payment(this);
	}
}
