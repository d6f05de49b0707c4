/*
 * Runs the game server's modes one request at a time through the xNetwork of an activity from
 * Host.start, using Host.mode. Each test checks the fields the reply fills, the even intro_loding
 * a start-up mode leaves, and what the server's Player record or the saved preferences hold
 * afterwards. Robolectric starts each test with empty preferences, so each activity asks for a new
 * player id and gets a fresh record. The server-wide settings a test changes, emergency and the
 * game_host property, are put back in finally blocks.
 */
package com.dorvovio.ga.oxygen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServers;

/** The game server's jobs, each through the xNetwork that a started MainActivity created. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
	GameServers servers;
	MainActivity main;
	GameServers.Player player;

	@Before
	public void start() throws Exception {
		servers = Host.servers();
		main = Host.start();
		// The server's own record for this activity's player: tests write it directly to set up
		// mail, a nickname or hearts, and read it to see what a mode stored.
		player = servers.player(main.player_id);
	}

	/**
	 * Appends rows of four ints to the player's mail. Mode 402 adds the third value to gold when
	 * the second is 0 and to ruby otherwise, so { 31, 0, 500, 7 } is 500 gold.
	 */
	void mail(int[]... mails) {
		player.mail.addAll(Arrays.asList(mails));
	}

	@Test
	public void mode_1_passes_or_opens_the_emergency_notice() throws Exception {
		Host.mode(main, 1);
		// A start-up mode n leaves intro_loding at 2n when it ends, here 2 for mode 1, which the
		// tick would take as the cue for mode 2.
		assertEquals(2, main.intro_loding);
		assertEquals(0, main.net_notice_open);

		// The emergency setting is a number and a url split on spaces; with it, mode 1 answers 1
		// and then both, which fill net_notice0, net_notice0_url and net_notice_open.
		servers.emergency = "7 http://127.0.0.1:31080/event/7";
		try {
			Host.mode(main, 1);
		} finally {
			servers.emergency = "";
		}
		assertEquals(7, main.net_notice0);
		assertEquals("http://127.0.0.1:31080/event/7", main.net_notice0_url);
		assertEquals(1, main.net_notice_open);
	}

	@Test
	public void mode_2_fills_the_notice_board_and_loads_its_images() throws Exception {
		Host.mode(main, 2);
		// The images load on threads of their own, without the main looper (whose tick would go on to mode 3).
		for (int i = 0; i < 250 && main.notice_new_loading < 2; i++) Thread.sleep(20);

		assertEquals(4, main.intro_loding);
		assertEquals(2, main.net_notice1_all_cnt);
		assertArrayEquals(new int[] { 2, 0, 0, 0 }, main.net_notice1[1]);
		assertEquals("http://127.0.0.1:31080/event/1", main.net_notice1_url[0][0]);
		assertEquals(64, main.img_notice_new[0].getWidth());
		assertNotNull(main.img_notice_new[1]);
		assertEquals(1, main.net_notice1_open);

		// With today_notice set, the same mode 2 reply leaves the board closed.
		main.today_notice = 1;
		Host.mode(main, 2);
		assertEquals(0, main.net_notice1_open);
	}

	@Test
	public void mode_3_sends_gold_and_takes_a_nickname_only_when_asked() throws Exception {
		main.add_gold(40);
		// Mode 3 sends the gold the client holds, 40, which the server stores. Its reply carries
		// the player's hearts, the seed default 5, which the client also saves.
		Host.mode(main, 3);
		assertEquals(6, main.intro_loding);
		assertEquals(40, player.gold);
		assertEquals(5, main.heart_get);
		assertEquals(5, Host.saved(main).getInt("heart_get", 0));

		player.nik = "Bora";
		player.hearts = 2;
		Host.mode(main, 3);
		// The reply now carries the nickname under code 2, but the client keeps its empty nickname
		// until nik_name_tf is 2, and then it saves it.
		assertEquals("", main.my_nik);
		assertEquals(2, main.heart_get);
		main.nik_name_tf = 2;
		Host.mode(main, 3);
		assertEquals("Bora", main.my_nik);
		assertEquals("Bora", Host.saved(main).getString("my_nik", null));
	}

	@Test
	public void modes_4_and_400_fill_the_mailbox() throws Exception {
		Host.mode(main, 4);
		assertEquals(8, main.intro_loding);
		assertEquals(0, main.mail_all_cnt);

		mail(new int[] { 31, 0, 500, 7 }, new int[] { 32, 1, 20, 7 });
		Host.mode(main, 4);
		assertEquals(2, main.mail_all_cnt);
		assertArrayEquals(new int[] { 32, 1, 20, 7 }, main.mail_gift_data[1]);

		// Zeroing the count shows that mode 400 refills it as well as setting open_mail_draw.
		main.mail_all_cnt = 0;
		Host.mode(main, 400);
		assertEquals(1, main.open_mail_draw);
		assertEquals(2, main.mail_all_cnt);
	}

	@Test
	public void mode_5_names_a_player_without_nickname_and_ranks_him() throws Exception {
		main.best_game_score = 8000;
		// With no nickname yet, mode 5 makes one from "play" and a number from 1000 to 100000 and
		// sends it with the score. The reply ranks every player by best score, highest first.
		Host.mode(main, 5);

		assertEquals(10, main.intro_loding);
		assertTrue(main.my_nik.matches("play\\d+"));
		int number = Integer.parseInt(main.my_nik.substring(4));
		assertTrue(number >= 1000 && number <= 100000);
		assertEquals(main.my_nik, Host.saved(main).getString("my_nik", null));
		assertEquals(main.my_nik, player.nik);
		// Mina with 12000 is the seed file's top player.
		assertEquals("Mina", main.rank_nik[0]);
		assertEquals(12000, main.rank_score[0]);
		assertEquals(Arrays.asList(main.rank_id).indexOf(main.player_id) + 1, main.my_ranking);
		assertEquals(8000, main.rank_score[main.my_ranking - 1]);
	}

	@Test
	public void mode_6_lists_the_players_around_the_player() throws Exception {
		main.my_nik = "Dami";
		main.best_game_score = 8500;
		Host.mode(main, 6);

		assertEquals(12, main.intro_loding);
		int at = Arrays.asList(main.rank_my_ud_id).indexOf(main.player_id);
		assertEquals("Dami", main.rank_my_ud_nik[at]);
		assertEquals(8500, main.rank_my_ud_score[at]);
		// The list around the player holds at most two above and two below, highest score first.
		assertTrue(main.rank_my_ud_score[0] >= main.rank_my_ud_score[main.rank_my_ud_score.length - 1]);
	}

	@Test
	public void modes_7_and_8_end_the_start_up() throws Exception {
		Host.mode(main, 7);
		assertEquals(14, main.intro_loding);
		Host.mode(main, 8);
		assertEquals(16, main.intro_loding);
	}

	@Test
	public void mode_401_takes_one_mail_then_closes_the_empty_list() throws Exception {
		mail(new int[] { 41, 0, 500, 7 }, new int[] { 42, 1, 20, 7 });
		main.net_mail_index = 0;
		// Index 0 takes the first mail, 500 gold. One mail is left, so the reply redraws the list:
		// the remaining mail moves to row 0 and row 1 is zeroed.
		Host.mode(main, 401);
		assertEquals(500, main.bytetoint_gold());
		assertEquals(1, main.re_list_mail_draw);
		assertEquals(1, main.mail_all_cnt);
		assertArrayEquals(new int[] { 42, 1, 20, 7 }, main.mail_gift_data[0]);
		assertArrayEquals(new int[4], main.mail_gift_data[1]);

		// Taking the last mail gives reply 2, which closes the list. The 20 ruby is added and
		// saved.
		Host.mode(main, 401);
		assertEquals(20, main.ruby);
		assertEquals(1, main.close__mail_list);
		assertEquals(20, Host.saved(main).getInt("ruby", 0));
		assertTrue(player.mail.isEmpty());
	}

	@Test
	public void mode_402_takes_all_mail() throws Exception {
		mail(new int[] { 51, 0, 500, 7 }, new int[] { 52, 1, 20, 7 }, new int[] { 53, 0, 30, 7 });
		// Mode 402 sends the ids of the mails that mode 400 listed, so 400 must run first; the
		// gold is 500 + 30 = 530 and the ruby 20.
		Host.mode(main, 400);
		Host.mode(main, 402);

		assertEquals(530, main.bytetoint_gold());
		assertEquals(20, main.ruby);
		assertEquals(0, main.mail_all_cnt);
		assertEquals(1, main.close__mail_list);
		assertEquals(530, Host.saved(main).getInt("gold", 0));
		assertTrue(player.mail.isEmpty());
	}

	@Test
	public void mode_450_opens_the_notice_board_in_game() throws Exception {
		Host.mode(main, 450);
		assertEquals(2, main.net_notice1_all_cnt);
		assertEquals(1, main.net_notice1_open);
		assertTrue(main.net_notice1_url[1][1].endsWith("/notice/notice_2.png"));
	}

	@Test
	public void modes_600_603_605_store_gold_push_setting_and_hearts() throws Exception {
		main.add_gold(77);
		main.push_sms = 1;
		main.heart_get = 4;
		Host.mode(main, 600);
		Host.mode(main, 603);
		Host.mode(main, 605);

		assertEquals(77, player.gold);
		assertEquals(1, player.push_sms);
		assertEquals(4, player.hearts);
		// A request that succeeds leaves -1 in err_net_num, where a failed one leaves its mode
		// number.
		assertEquals(-1, main.err_net_num);
	}

	@Test
	public void mode_601_submits_the_score_and_ranks_the_player() throws Exception {
		player.nik = "Yuri";
		main.best_game_score = 9500;
		main.add_gold(12);
		Host.mode(main, 601);

		assertEquals(9500, player.best);
		assertEquals(12, player.gold);
		int above = 0;
		for (GameServers.Player p : servers.players.values()) if (p.best > 9500) above++;
		assertEquals(above + 1, main.my_ranking);
		int at = Arrays.asList(main.rank_my_ud_id).indexOf(main.player_id);
		assertEquals("Yuri", main.rank_my_ud_nik[at]);
		assertEquals(9500, main.rank_my_ud_score[at]);
	}

	@Test
	public void mode_602_fills_the_full_ranking() throws Exception {
		main.my_nik = "Hyun";
		main.best_game_score = 100;
		Host.mode(main, 602);

		assertEquals(1, main.goto_rank);
		assertEquals(Arrays.asList(main.rank_id).indexOf(main.player_id) + 1, main.my_ranking);
		assertEquals("Hyun", main.rank_nik[main.my_ranking - 1]);
		assertTrue(Arrays.asList(main.rank_my_ud_id).contains(main.player_id));
	}

	@Test
	public void without_any_network_nothing_is_sent() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With the mobile network cleared, neither get_wifi nor get_3g is true here. So mode 600
		// sends nothing, clears net_event_switch and raises no popup.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		main.add_gold(99);
		main.net_event_switch = true;
		Host.mode(main, 600);

		assertFalse(main.net_event_switch);
		assertEquals(0, player.gold);
		assertEquals(0, main.err_popup_net);
	}

	@Test
	public void an_unreachable_server_is_an_error_except_for_the_purchase_report() throws Exception {
		System.setProperty("oxygen.game_host", "127.0.0.2");
		try {
			Host.mode(main, 501);
			assertEquals(0, main.err_popup_net);
			Host.mode(main, 4);
		} finally {
			System.setProperty("oxygen.game_host", "127.0.0.1");
		}
		assertEquals(4, main.err_net_num);
		assertEquals(1, main.err_popup_net);
		assertFalse(main.net_event_switch);
	}

	@Test
	public void an_old_game_version_is_told_to_update() throws Exception {
		// Below the seed's min_version, the server answers any mode with 9999; the client counts
		// an update prompt and intro_loding stays at -23.
		main.game_ver = "0.9";
		Host.mode(main, 3);
		assertEquals(1, main.ver_up_cnt);
		assertEquals(-23, main.intro_loding);
	}

	@Test
	public void a_count_past_its_bound_is_an_error() throws Exception {
		// 31 mails are one more than mail_gift_data's 30 rows, so mode 4 treats the count as a
		// network error and does not move the start-up on.
		for (int i = 0; i < 31; i++) mail(new int[] { 100 + i, 0, 1, 7 });
		Host.mode(main, 4);
		assertEquals(4, main.err_net_num);
		assertEquals(1, main.err_popup_net);
		assertEquals(-23, main.intro_loding);
	}
}
