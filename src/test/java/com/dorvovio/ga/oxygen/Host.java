package com.dorvovio.ga.oxygen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.GameServers;

/** The host's part, for the tests and StartApp: the stand-in servers, the activity, the looper. */
final class Host {
	private static GameServers servers;

	static synchronized GameServers servers() throws Exception {
		if (servers == null) servers = GameServers.start("stubs/seed.properties");
		return servers;
	}

	/** A MainActivity built as the system builds it, once its player id request has ended. */
	static MainActivity start() throws Exception {
		servers();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.xnet_get_id.thread.join(5000);
		if (main.xnet_reg_id.thread != null) main.xnet_reg_id.thread.join(5000);
		return main;
	}

	/** Runs the main looper, in steps of 100 ms, until done holds or 15 s have passed. */
	static void loop(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	/** Hands each service intent the app started to GCMIntentService, as the system would. */
	static void run_services() {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			Robolectric.buildService(GCMIntentService.class, intent).create().get().onHandleIntent(intent);
		}
	}

	/** What MainActivity saved. */
	static SharedPreferences saved(MainActivity main) {
		return main.getSharedPreferences(MainActivity.SAVE, Context.MODE_PRIVATE);
	}

	/** Runs one request of xNetwork to its end. */
	static void mode(MainActivity main, int mode) throws InterruptedException {
		main.xnet.Connect(mode);
		main.xnet.thread.join(10000);
	}
}
