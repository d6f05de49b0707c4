package com.dorvovio.ga.oxygen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its users run it, Robolectric standing for Android: the stand-in servers on
 * 127.0.0.1, then MainActivity, whose start-up runs to its end; prints what came back.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Host.servers();
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Host.run_services();
		Host.loop(() -> main.intro_loding == 16 && main.regId != null && !main.xnet_reg_id.thread.isAlive());
		System.out.println("player_id = " + main.player_id);
		System.out.println("intro_loding = " + main.intro_loding);
		System.out.println("regId = " + main.regId);
	}
}
