/*
 * Handles push events delivered through the GCM base service, which is built with the shared
 * sender ID from CommonUtilities. A message whose action is the C2DM RECEIVE intent becomes a
 * notification that opens MainActivity and shows the title, msg and ticker extras. A non-empty
 * registration ID is passed to CommonUtilities.set_reg_ID, while errors and unregistration are
 * only logged. insertRegistrationID sends an ID to the push server page through GCMHttpConnect,
 * and the httpRequest callback shows a toast when OnComplete is called.
 */
package com.dorvovio.ga.oxygen;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {
	private final static String SENDER_ID = CommonUtilities.SENDER_ID;
	private final static String TAG = "GCM";

	/**
	 * The server page comes from the oxygen.push_page system property and falls back to a built-in
	 * default when that property is not set.
	 */
	private final static String INSERT_PAGE = System.getProperty("oxygen.push_page", "http://push.example/GameKing_push/insert_registration.php");
	String reg_ID;
	private GCMHttpConnect httpConnect = null;
	/**
	 * One callback is shared by every GCMHttpConnect this service creates, and its completion
	 * shows the registration toast.
	 */
	private GCMHttpConnect.Request httpRequest = new GCMHttpConnect.Request() {
		@Override
		public void OnComplete() { showToast(); }
	};

	public GCMIntentService() {
		super(SENDER_ID);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// Intents with any other action are ignored.
		if(intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")) {
			showMessage(context, intent);
		}
	}

	@Override
	protected void onError(Context context, String s) {
		Log.w(TAG, "onError!! " + s);
	}

	@Override
	protected void onRegistered(Context context, String regID) {

		// Null or empty IDs are dropped, so the stored ID keeps whatever value it had before.
		if(regID != null && !regID.equals("")) {
			Log.w(TAG, "onRegistered!! " + regID);
			CommonUtilities.set_reg_ID(regID);
		}
	}

	@Override
	protected void onUnregistered(Context context, String regID) {
		Log.w(TAG, "onUnregistered!! " + regID);

	}

	public void showToast() {
		Toast.makeText(this, "RegID \ufffd\ufffd\ufffd \ufffd\u03f7\ufffd", Toast.LENGTH_LONG).show();
	}

	private void showMessage(Context context, Intent intent) {
		String title = intent.getStringExtra("title");
		String msg = intent.getStringExtra("msg");
		String ticker = intent.getStringExtra("ticker");

		Intent i = new Intent(context, MainActivity.class);
		// NEW_TASK is needed to start an activity from a service context, and SINGLE_TOP with
		// CLEAR_TOP reuse a running MainActivity instead of stacking a new one.
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_1);
		// Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
		// PendingIntent, whose extras are replaced by the latest intent.
		PendingIntent pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification.Builder builder = new Notification.Builder(context)
				.setAutoCancel(true)
				.setSmallIcon(R.drawable.ic_launcher)
				.setLargeIcon(bm)
				.setTicker(ticker)
				.setWhen(System.currentTimeMillis())
				.setContentTitle(title)
				.setContentText(msg)
				.setContentIntent(pi)
				.setContent(remoteViews);

		remoteViews.setTextViewText(R.id.push_title, title);
		remoteViews.setTextViewText(R.id.push_message, msg);

		builder.setDefaults(Notification.DEFAULT_VIBRATE);
		// The sound URI is built from the package name followed by the raw resource id.
		builder.setSound(Uri.parse("android.resource://com.dorvovio.ga.oxygen/" + R.raw.push_sound));
		builder.setAutoCancel(true);
		builder.setPriority(Notification.PRIORITY_MAX);

		// The fixed notification id 0 makes each new message replace the previous notification
		// instead of adding another.
		nm.notify(0, builder.build());
	}

	/**
	 * The ID is appended to the query string as given, with no escaping, and each call replaces
	 * httpConnect with a new connection that is started at once.
	 */
	public void insertRegistrationID(String ID) {
		String url = INSERT_PAGE + "?"
				+ "regID=" + ID;

		httpConnect = new GCMHttpConnect(url, httpRequest);
		httpConnect.start();
	}
}
