/*
 * Drives the game's reminder and push notification code inside Robolectric and checks the
 * notifications it posts. Before each test the game activity starts, and a local HTTP server
 * serves a 7×5 magenta PNG and an HTML page, counting every request. Reminders are made by writing
 * the preference values the receiver reads, calling NotifReceiver.onReceive directly and idling
 * the main looper. Pushes go through MyFirebaseMessagingService or
 * NotificationUtils.createNotification. Posted notifications are read back from the shadow
 * NotificationManager, and their RemoteViews are inflated so texts, layout ids and the first pixel
 * of the picture can be compared with the app's resources.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Native graphics mode gives real pixels, PNG encoding and decoding, which every getPixel
 * comparison below relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsTest {
    private Application app;
    private ActivityController<UnityPlayerActivity> game;
    /**
     * One counter is shared by every served path, so tests can tell from it whether any download
     * was tried at all, for example 1 after a successful push and 0 after an ignored one.
     */
    private final AtomicInteger imageRequests = new AtomicInteger();
    private HttpServer server;
    /**
     * Holds the ephemeral port chosen when the server binds, so it is rebuilt in each setUp.
     */
    private String imageUrl;

    @Before
    public void startGameAndImageServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The game runs (App's app-open ad needs an activity to show on when it loads).
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // The 7-pixel width and the magenta fill let the push test tell the downloaded bitmap
        // apart from the drawable resources that reminders show.
        Bitmap cat = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        cat.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        cat.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, and a backlog of 0 leaves the backlog at the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/cat.png", png.toByteArray());
        // Serves bytes that are not an image, so a push pointing here fetches successfully but
        // cannot be decoded.
        serve("/page.html", "<html>Lily</html>".getBytes());
        server.start();
        imageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/cat.png";
    }

    @After
    public void stopImageServer() {
        // A delay of 0 stops the server at once and frees its port before the next test binds
        // again.
        server.stop(0);
    }

    @Test
    public void reminderShowsAKindTextWithItsPictureAndOpensTheGame() throws Exception {
        // getReceiverInfo throws if the manifest does not declare the receiver, so this proves the
        // system could deliver the alarm broadcast.
        assertNotNull(app.getPackageManager().getReceiverInfo(new ComponentName(app, NotifReceiver.class), 0));

        Notification n = remind(0, "eat");

        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), open.getComponent().getClassName());
        // not_id indexes the notifications string array; the kind "eat" must pick an index from 6
        // to 8 and the picture notif_img_2.
        int notId = open.getIntExtra("not_id", -1);
        assertTrue(notId >= 6 && notId <= 8);
        assertEquals(notifications()[notId], text(n.bigContentView, R.id.content_text));
        assertEquals(colour("notif_img_2"), picture(n.bigContentView).getPixel(0, 0));
    }

    @Test
    public void deeplinkPushShowsTheDownloadedPictureAndCarriesTheLink() throws Exception {
        // Resolving the messaging event action against the manifest proves the service is
        // registered to receive pushes.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onMessageReceived(push("/topics/deeplink", imageUrl));

        // The service posts from its own thread after onMessageReceived returns, so the test polls
        // every 20 ms for up to 10 s instead of idling the looper.
        long deadline = System.currentTimeMillis() + 10000;
        while (notification(0) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Notification n = notification(0);
        // Exactly one request means the picture was fetched once and not retried or fetched again
        // for the expanded view.
        assertEquals(1, imageRequests.get());
        assertEquals("Lily", text(n.bigContentView, R.id.content_title));
        assertEquals("A gift is waiting", text(n.bigContentView, R.id.content_text));
        Bitmap downloaded = picture(n.contentView);
        assertEquals(7, downloaded.getWidth());
        assertEquals(Color.MAGENTA, downloaded.getPixel(0, 0));
        // The deep link travels as an extra on the intent the notification opens.
        assertEquals("cat://shop", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("deep_link"));
    }

    @Test
    public void openedNotificationsBecomeTheRunningGamesIntent() throws Exception {
        // Position 2 with kind "wc" must yield a not_id from 9 to 11; send() on the PendingIntent
        // is recorded as a started activity.
        remind(2, "wc").contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // SINGLE_TOP makes the system hand the intent to the running activity's onNewIntent
        // instead of stacking a new game.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // Reading getIntent afterwards only sees the new extras if the activity stores the
        // delivered intent.
        game.newIntent(opened);
        int notId = game.get().getIntent().getIntExtra("not_id", -1);
        assertTrue(notId >= 9 && notId <= 11);

        // What the messaging service's thread runs.
        NotificationUtils.createNotification(app, "Lily", "A gift is waiting", imageUrl, "cat://shop");
        // Pushes are posted under id 0, reminders under 101009, so the two never replace each
        // other.
        notification(0).contentIntent.send();
        game.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals("cat://shop", game.get().getIntent().getStringExtra("deep_link"));
    }

    @Test
    public void eachKindTakesATextFromItsRangeAndItsPicture() {
        // The four arrays run in parallel: first and last bound not_id inclusively, and pictures
        // names the notif_img index. For example "sleep" and "wakeup" share 12 to 14 with picture
        // 4, while the empty and the unknown kind "dance" both fall back to id 1 and picture 0.
        String[] kinds = {"opste", "play", "eat", "wc", "sleep", "wakeup", "", "dance"};
        int[] first = {0, 3, 6, 9, 12, 12, 1, 1};
        int[] last = {2, 5, 8, 11, 14, 14, 1, 1};
        int[] pictures = {0, 1, 2, 3, 4, 4, 0, 0};
        for (int i = 0; i < kinds.length; i++) {
            Notification n = remind(0, kinds[i]);
            int notId = shadowOf(n.contentIntent).getSavedIntent().getIntExtra("not_id", -1);
            assertTrue(kinds[i], notId >= first[i] && notId <= last[i]);
            assertEquals(notifications()[notId], text(n.bigContentView, R.id.content_text));
            assertEquals(colour("notif_img_" + pictures[i]), picture(n.bigContentView).getPixel(0, 0));
        }
    }

    @Test
    public void coinsReminderShowsAGeneralText() {
        Notification n = remind(0, "novcici");
        // A default of 0 makes the check fail if the extra is absent, so -1 must be set
        // explicitly.
        assertEquals(-1, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("not_id", 0));
        assertTrue(List.of(notifications()).subList(0, 3).contains(text(n.bigContentView, R.id.content_text)));
    }

    @Test
    public void pictureLayoutsBelowAndroid8AreTheCollapsedAndExpandedOnes() {
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to 25 through reflection; the finally block restores it so later tests in
        // the same run see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            Notification n = remind(1, "play");
            NotificationUtils.createNotification(app, "Lily", "A gift is waiting", imageUrl, "cat://shop");
            for (Notification shown : new Notification[]{n, notification(0)}) {
                assertEquals(R.layout.view_collapsed_notification2, shown.contentView.getLayoutId());
                assertEquals(R.layout.view_expanded_notification2, shown.bigContentView.getLayoutId());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void notifPositionPicksTheLayoutsAndUnsetOrUnknownShowsNothing() {
        // Without a stored position nothing is posted, since remind skips the write and the
        // receiver finds no value.
        assertNull(remind(null, "play"));

        Notification n = remind(0, "play");
        assertEquals(R.layout.view_collapsed_notification, n.contentView.getLayoutId());
        assertEquals(R.layout.view_expanded_notification, n.bigContentView.getLayoutId());
        assertEquals(app.getString(R.string.app_name), text(n.contentView, R.id.content_title));

        n = remind(1, "play");
        assertEquals(R.layout.view_collapsed_notification2, n.contentView.getLayoutId());
        assertEquals(R.layout.view_expanded_notification2, n.bigContentView.getLayoutId());
        assertEquals(colour("notif_img_1"), picture(n.contentView).getPixel(0, 0));

        n = remind(2, "play");
        assertEquals(R.layout.view_collapsed_notification, n.contentView.getLayoutId());
        // Position 2 sets no expanded view, so its collapsed view carries the same text as
        // EXTRA_TEXT.
        assertNull(n.bigContentView);
        assertEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT), text(n.contentView, R.id.content_text));

        assertNull(remind(3, "play"));
    }

    @Test
    public void messagesFromOtherSendersAreNotShown() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onMessageReceived(push("/topics/news", imageUrl));

        // There is nothing to poll for when no notification is expected, so a fixed half-second
        // wait lets the service thread run before checking that nothing happened.
        Thread.sleep(500);
        assertEquals(0, imageRequests.get());
        assertNull(notification(0));
    }

    @Test
    public void pushWhosePictureCannotBeFetchedIsNotShown() {
        // gone.png has no context on the server, so the request fails; page.html downloads but
        // cannot be decoded. Both calls run on the test thread and neither may post.
        NotificationUtils.createNotification(app, "Lily", "A gift is waiting", imageUrl.replace("cat.png", "gone.png"), "cat://shop");
        NotificationUtils.createNotification(app, "Lily", "A gift is waiting", imageUrl.replace("cat.png", "page.html"), "cat://shop");

        assertNull(notification(0));
    }

    private void serve(String path, byte[] body) {
        // Every request is counted, then the full body length is declared before the bytes are
        // written and the exchange closed.
        server.createContext(path, exchange -> {
            imageRequests.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /**
     * "from" is the sender the service filters on; only "/topics/deeplink" leads to a
     * notification.
     */
    private static RemoteMessage push(String from, String imageUrl) {
        Bundle data = new Bundle();
        data.putString("from", from);
        data.putString("title", "Lily");
        data.putString("body", "A gift is waiting");
        data.putString("image_url", imageUrl);
        data.putString("deep_link", "cat://shop");
        return new RemoteMessage(data);
    }

    /** Stores what the game writes, then delivers the alarm's broadcast as the system does. */
    private Notification remind(Integer notifPosition, String kind) {
        // Cancelling first ensures the notification read back under 101009 comes from this call,
        // not from an earlier loop iteration.
        app.getSystemService(NotificationManager.class).cancelAll();
        if (notifPosition != null) {
            // commit writes synchronously, so the receiver reads the new values in the same
            // thread.
            app.getSharedPreferences("RATE_MANAGER_DATA", 0).edit().putInt("notifPosition", notifPosition).commit();
        }
        app.getSharedPreferences(app.getPackageName() + ".v2.playerprefs", 0).edit()
                .putString("notifikacijaTip", kind).commit();
        new NotifReceiver().onReceive(app, new Intent(app, NotifReceiver.class));
        // Idling the main looper runs any work the receiver posted before the notification is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return notification(101009);
    }

    private Notification notification(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    private String[] notifications() {
        return app.getResources().getStringArray(R.array.notifications);
    }

    private View show(RemoteViews views) {
        // apply inflates the RemoteViews into a real view tree, with the FrameLayout serving only
        // as the parent for layout parameters.
        return views.apply(app, new FrameLayout(app));
    }

    private String text(RemoteViews views, int id) {
        return ((TextView) show(views).findViewById(id)).getText().toString();
    }

    private Bitmap picture(RemoteViews views) {
        // Casts assume big_icon holds a bitmap-backed drawable; any other drawable fails the test
        // with a ClassCastException.
        return ((BitmapDrawable) ((ImageView) show(views).findViewById(R.id.big_icon)).getDrawable()).getBitmap();
    }

    private int colour(String drawable) {
        Resources res = app.getResources();
        // Decodes the drawable named by the string and returns its top-left pixel as the colour a
        // notification picture must match.
        return BitmapFactory.decodeResource(res, res.getIdentifier(drawable, "drawable", app.getPackageName())).getPixel(0, 0);
    }
}
