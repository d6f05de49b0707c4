/*
 * Checks GCMIntentService's three paths. A RECEIVE intent becomes notification 0, built on the
 * push_1 layout from its title, msg and ticker extras. A REGISTRATION intent stores its id in
 * CommonUtilities.reg_ID. insertRegistrationID posts an id to the push page over HTTP and then
 * shows a toast. Robolectric builds the service, and the tests hand it intents directly through
 * onHandleIntent.
 */
package com.dorvovio.ga.oxygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.GameServers;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	@Test
	public void a_push_posts_notification_0_and_other_actions_post_nothing() {
		Context context = RuntimeEnvironment.getApplication();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class).create().get();

		// Only the RECEIVE action posts. An OTHER action with the same extras reaches onMessage
		// but posts nothing.
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.OTHER").putExtra("title", "T"));
		assertEquals(0, shadowOf(nm).size());

		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.putExtra("title", "Hearts are full").putExtra("msg", "Come back and play").putExtra("ticker", "New hearts"));
		Notification n = shadowOf(nm).getNotification(0);
		assertEquals(1, shadowOf(nm).size());
		assertEquals("New hearts", n.tickerText.toString());
		assertEquals(R.drawable.ic_launcher, n.getSmallIcon().getResId());
		assertEquals(R.layout.push_1, n.contentView.getLayoutId());
		View view = n.contentView.apply(context, null);
		assertEquals("Hearts are full", ((TextView) view.findViewById(R.id.push_title)).getText().toString());
		assertEquals("Come back and play", ((TextView) view.findViewById(R.id.push_message)).getText().toString());
		// The sound is a resource uri of this package; the next line checks which resource the id
		// names rather than relying on the number.
		assertEquals("android.resource://com.dorvovio.ga.oxygen/2130968602", n.sound.toString());
		assertEquals("push_sound", context.getResources().getResourceEntryName(Integer.parseInt(n.sound.getLastPathSegment())));
		assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void registration_stores_the_id_and_an_empty_id_keeps_the_old_one() throws Exception {
		Host.start();
		// Host.start's call to GCMRegistrar.register queued this REGISTRATION intent, which
		// carries a made-up registration_id.
		Intent registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("com.google.android.c2dm.intent.REGISTRATION", registration.getAction());
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class, registration).create().get();
		service.onHandleIntent(registration);
		assertEquals(registration.getStringExtra("registration_id"), CommonUtilities.reg_ID);

		// An empty id, an error and an unregistered intent each leave reg_ID at the first id.
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", ""));
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE"));
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("unregistered", "x"));
		assertEquals(registration.getStringExtra("registration_id"), CommonUtilities.reg_ID);
	}

	@Test
	public void insert_registration_id_reaches_the_push_page_then_toasts() throws Exception {
		GameServers servers = Host.servers();
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class).create().get();
		service.insertRegistrationID("reg-p3");
		// The toast comes after the HTTP request has been answered and goes through the main
		// looper, so the loop runs until one shows.
		Host.loop(() -> ShadowToast.getLatestToast() != null);

		assertTrue(servers.push_page_ids.contains("reg-p3"));
		assertEquals("RegID \ufffd\ufffd\ufffd \ufffd\u03f7\ufffd", ShadowToast.getTextOfLatestToast());
	}
}
