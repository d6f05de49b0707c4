package com.dorvovio.ga.oxygen;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.android.gcm.GCMRegistrar;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;

import standin.Billing;

/**
 * The start of the app: loads the saved player state, asks for the player id and a GCM
 * registration id, then runs the game server's start-up modes 1 to 8 one after another. It holds
 * the state that xNetwork, xNetwork_get_id and xNetwork_reg_id read and fill; the game's screens
 * are not part of this code.
 */
public class MainActivity extends Activity {
	static final String SAVE = "save";

	xNetwork xnet;
	xNetwork_get_id xnet_get_id;
	xNetwork_reg_id xnet_reg_id;

	int err_net_num;
	int err_popup_net;
	int ver_up_cnt;
	volatile int intro_loding;
	long intro_loding_time;
	boolean net_event_switch;
	int language;

	String game_ver;
	String PHONENUMBER;
	String player_id = "";
	String googlr_id;
	String my_nik = "";
	String old_kakao_id = "";
	String regId;

	int net_notice0;
	String net_notice0_url;
	int net_notice_open;
	int notice_page;
	int notice_new_loading;
	int notice_page_r;
	int notice_page_l;
	int net_notice1_all_cnt;
	int today_notice;
	int net_notice1_open;
	Bitmap[] img_notice_new;
	int[][] net_notice1;
	String[][] net_notice1_url;

	byte[] gold = new byte[4];
	int ruby;
	int heart_get;
	int nik_name_tf;
	int best_game_score;
	int push_sms;

	int mail_all_cnt;
	int[][] mail_gift_data = new int[30][4];
	int open_mail_draw;
	int net_mail_index;
	int re_list_mail_draw;
	int close__mail_list;

	int my_ranking;
	int goto_rank;
	int[] rank_score;
	String[] rank_nik;
	String[] rank_id;
	String[] rank_profile_url;
	int[] rank_my_ud_score;
	String[] rank_my_ud_nik;
	String[] rank_my_ud_id;

	int s_buy_coin;
	String purchase_id;
	String purchaseToken;
	String purchaseData;
	String dataSignature;

	final Handler handler = new Handler(Looper.getMainLooper());

	// Joins what the network threads signal: the player id reply (-23) starts mode 1, the even
	// value mode n sets starts mode n+1 once its thread is done, and the odd value in between
	// marks a mode in flight; 16 ends the start-up. A new GCM registration id is sent on.
	final Runnable tick = new Runnable() {
		@Override
		public void run() {
			int step = intro_loding;
			if ((step == -23 || (step >= 2 && step <= 14 && step % 2 == 0))
					&& (xnet.thread == null || !xnet.thread.isAlive())) {
				int next = step == -23 ? 1 : step / 2 + 1;
				intro_loding = next * 2 - 1;
				xnet.Connect(next);
			}
			if (CommonUtilities.reg_ID != null && !CommonUtilities.reg_ID.equals(regId)) {
				regId = CommonUtilities.reg_ID;
				xnet_reg_id.Connect(1);
			}
			handler.postDelayed(this, 100);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			game_ver = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		SharedPreferences save = getSharedPreferences(SAVE, MODE_PRIVATE);
		ByteBuffer.wrap(gold).putInt(save.getInt("gold", 0));
		ruby = save.getInt("ruby", 0);
		heart_get = save.getInt("heart_get", 0);
		my_nik = save.getString("my_nik", "");
		player_id = save.getString("player_id", "");

		xnet = new xNetwork(this);
		xnet_get_id = new xNetwork_get_id(this);
		xnet_reg_id = new xNetwork_reg_id(this);
		xnet_get_id.Connect(1);
		GCMRegistrar.register(this, CommonUtilities.SENDER_ID);
		handler.post(tick);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(tick);
		super.onDestroy();
	}

	boolean get_wifi() {
		return connected(ConnectivityManager.TYPE_WIFI);
	}

	boolean get_3g() {
		return connected(ConnectivityManager.TYPE_MOBILE);
	}

	private boolean connected(int type) {
		NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(type);
		return info != null && info.isConnected();
	}

	void get_phonenumber() {
		PHONENUMBER = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getLine1Number();
	}

	int bytetoint_gold() {
		return ByteBuffer.wrap(gold).getInt();
	}

	void add_gold(int coin) {
		ByteBuffer.wrap(gold).putInt(bytetoint_gold() + coin);
	}

	void add_ruby(int coin) {
		ruby += coin;
	}

	void set_saving() {
		getSharedPreferences(SAVE, MODE_PRIVATE).edit().putInt("gold", bytetoint_gold())
				.putInt("ruby", ruby).putInt("heart_get", heart_get).commit();
	}

	void set_saving_id() {
		getSharedPreferences(SAVE, MODE_PRIVATE).edit().putString("my_nik", my_nik).commit();
	}

	void set_saving_id2() {
		getSharedPreferences(SAVE, MODE_PRIVATE).edit().putString("player_id", player_id).commit();
	}

	// A random int from min up to max, both included.
	int Rand(int min, int max) {
		return min + (int) (Math.random() * (max - min + 1));
	}

	// Loads one notice image on its own thread; notice_new_loading counts those that arrived.
	void url_loading_notice_new(final int h, final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					img_notice_new[h] = BitmapFactory.decodeStream(in);
					in.close();
					synchronized (MainActivity.this) {
						notice_new_loading++;
					}
				} catch (Exception e) {
					System.out.println("url_loading_notice_new " + h + " : " + e);
				}
			}
		}).start();
	}

	// Called on xNetwork's thread once mode 500 has answered: buys purchase_id through the store on
	// the main thread; when paid, adds the coins and reports the purchase with mode 501.
	void bey_gold() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					String[] purchase = Billing.buy(purchase_id);
					if (purchase == null) {
						System.out.println("bey_gold not paid : " + purchase_id);
						return;
					}
					purchaseToken = purchase[0];
					purchaseData = purchase[1];
					dataSignature = purchase[2];
					add_gold(s_buy_coin);
					// Mode 500's thread shares xnet's socket: let it close first.
					xnet.thread.join();
					xnet.Connect(501);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
