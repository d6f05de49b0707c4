/*
 * Drives MainActivity through whole start-ups against the servers that Host starts. The tests
 * cover the chain from the player id reply to intro_loding 16, the hand-off of the GCM
 * registration id, saved preferences reaching a second activity, and the gold purchase through
 * Billing. Requests run on network threads, so each test either joins those threads or lets
 * Host.loop run the main looper until a field shows the wanted step.
 */
package com.dorvovio.ga.oxygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.Billing;
import standin.GameServers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void start_up_takes_a_new_player_id_and_runs_modes_1_to_8() throws Exception {
		GameServers servers = Host.servers();
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Host.loop runs the activity's tick every 100 ms, and the tick starts mode n+1 only on
		// the even value mode n leaves. So 16 is reached only once modes 1 to 8 have all answered,
		// or the loop gives up after 15 s and the asserts fail.
		Host.loop(() -> main.intro_loding == 16);

		assertEquals(16, main.intro_loding);
		assertTrue(servers.players.containsKey(main.player_id));
		assertEquals(main.player_id, Host.saved(main).getString("player_id", null));
		assertEquals(main.my_nik, servers.player(main.player_id).nik);
	}

	@Test
	public void registration_id_from_gcm_reaches_the_id_server() throws Exception {
		GameServers servers = Host.servers();
		final MainActivity main = Host.start();
		Host.run_services();
		// regId is set only after run_services hands GCMRegistrar's REGISTRATION intent to
		// GCMIntentService and a later tick sees CommonUtilities.reg_ID differ from it.
		Host.loop(() -> main.regId != null && !main.xnet_reg_id.thread.isAlive());

		assertNotNull(main.regId);
		assertEquals(CommonUtilities.reg_ID, main.regId);
		assertEquals(main.regId, servers.player(main.player_id).reg_id);
	}

	@Test
	public void saved_state_is_found_by_the_next_start() throws Exception {
		MainActivity main = Host.start();
		main.add_gold(120);
		main.add_ruby(7);
		main.heart_get = 3;
		main.set_saving();
		main.my_nik = "Nari";
		main.set_saving_id();

		MainActivity next = Host.start();
		assertEquals(120, next.bytetoint_gold());
		assertEquals(7, next.ruby);
		assertEquals(3, next.heart_get);
		assertEquals("Nari", next.my_nik);
		// The id server knows the saved id: reply 1 keeps it.
		assertEquals(main.player_id, next.player_id);
		// Nothing has run the main looper since the id reply, so the tick has not yet moved -23 on
		// to mode 1.
		assertEquals(-23, next.intro_loding);
	}

	@Test
	public void buying_gold_adds_coins_and_reports_only_when_paid() throws Exception {
		GameServers servers = Host.servers();
		final MainActivity main = Host.start();
		// The tick acts only on -23 and on even values 2 to 14, so 16 keeps it from starting
		// start-up modes beside the purchase requests.
		main.intro_loding = 16;
		main.purchase_id = "gold_100";
		main.s_buy_coin = 100;

		Host.mode(main, 500);
		// While Billing answers unpaid, bey_gold's runnable returns on the null purchase, so gold
		// stays 0, mode stays 500 and no 501 report reaches the server.
		ShadowLooper.idleMainLooper();
		assertEquals(0, main.bytetoint_gold());
		assertEquals(500, main.xnet.mode);
		assertTrue(servers.player(main.player_id).purchases.isEmpty());

		Billing.set_paid(true);
		try {
			Host.mode(main, 500);
			// When paid, bey_gold joins mode 500's thread on the main looper and only then
			// connects 501, so the loop waits for mode 501 and for its thread to end.
			Host.loop(() -> main.xnet.mode == 501 && !main.xnet.thread.isAlive());
		} finally {
			Billing.set_paid(false);
		}
		assertEquals(100, main.bytetoint_gold());
		assertEquals(100, servers.player(main.player_id).gold);
		String[] report = servers.player(main.player_id).purchases.get(0);
		assertEquals("gold_100", report[0]);
		assertEquals("100", report[1]);
		assertEquals(main.purchaseToken, report[2]);
		// add_gold alone changes only the byte array, so the saved 100 shows that handling the 501
		// answer also wrote the preferences.
		assertEquals(100, Host.saved(main).getInt("gold", 0));
	}
}
