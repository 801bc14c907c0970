/*
 * Builds and posts one local reminder notification each time the broadcast arrives. The reminder
 * kind is read from shared preferences and mapped to a text from R.array.notifications and to a
 * drawable. The result is wrapped with an intent that reopens UnityPlayerActivity and carries the
 * text index as not_id. The notifPosition preference chooses one of three layouts, and with no
 * valid value nothing is posted. After posting, two Flurry events are logged on a background
 * thread, only for Play Store installs. The builder methods use mContext and notifManager, which
 * onReceive sets, so onReceive must run before them.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.BuildConfig;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Broadcast Receiver that handles local notifications.
 */
public class NotifReceiver extends BroadcastReceiver {
    /**
     * Fetched lazily in onReceive. On API 26 and later the builder methods use it to look up or
     * create the channel, so it must be set before they run.
     */
    private NotificationManager notifManager;

    /**
     * Replaced on every onReceive. The builders read it, and so does the background task in
     * callFlurry.
     */
    private Context mContext;
    /**
     * The text chosen for the current notification. It is reused for the ticker, the content text
     * and both Flurry events.
     */
    String notify;

    /**
     * The raw kind string read from preferences. It is empty when the key was never written.
     */
    String notifikacijaTip;
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.e("notifikacijaTip3" , "onReceive: ");

            int notifyID = intent.getIntExtra("notifID", 0);
            mContext = context;

            String[] notifications = mContext.getResources().getStringArray(R.array.notifications);
            notify = "";
            Log.e("ALARMNotifReceiver" , "notify start: " + notify);
            // A value from 0 to 2, drawn up front. Only the NOVCICI case uses it.
            int rn0 = new Random().nextInt(3);
            Log.e("rn redni broj##" , "rn redni broj!! : " + rn0);

            String NOTIFIKACIJA_TIP = "notifikacijaTip";

            // The kind comes from the shared-preferences file named after the package plus
            // ".v2.playerprefs". Something outside this class must write the key there.
            String mSharedPrefName = mContext.getPackageName() + ".v2.playerprefs";
            SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mSharedPrefName, Context.MODE_PRIVATE);
            notifikacijaTip = mSharedPreferences.getString(NOTIFIKACIJA_TIP, "");
            final int PLAY = 0,EAT=1,WC =2,SLEEP=3, WAKEUP=4, NOVCICI = 5,  OPSTE = 6;
            int notifikacijaId = -1;
            Log.e("notifikacijaTip3" , "notifikacijaTip!: " + notifikacijaTip );

            // An unknown or empty string matches no case. notifikacijaId then stays -1 and the
            // default branch below runs.
            switch (notifikacijaTip) {
                case "play":
                    notifikacijaId = PLAY;
                    break;
                case "eat":
                    notifikacijaId = EAT;
                    break;
                case "wc":
                    notifikacijaId = WC;
                    break;
                case "sleep":
                    notifikacijaId = SLEEP;
                    break;
                case "wakeup":
                    notifikacijaId = WAKEUP;
                    break;
                case "novcici":
                    notifikacijaId = NOVCICI;
                    break;
                case "opste":
                    notifikacijaId = OPSTE;
                    break;
            }
            int rn, imgId;
            // Each kind picks one of three texts from R.array.notifications: OPSTE and NOVCICI 0–2,
            // PLAY 3–5, EAT 6–8, WC 9–11, and SLEEP and WAKEUP 12–14. The default always uses index 1,
            // so the array needs at least 15 entries. imgId selects the drawable notif_img_<imgId>.
            switch (notifikacijaId) {
                case PLAY:
                    rn = new Random().nextInt(3) + 3;
                    notify = notifications[rn];
                    Log.e("notifikacijaTip" , "notifikacijaTip PLAY!! : " + notifikacijaTip + "  notify: " + notify);
                    imgId = 1;
                    break;
                case EAT:
                    rn = new Random().nextInt(3) + 6;
                    notify = notifications[rn];
                    Log.e("notifikacijaTip" , "notifikacijaTip eat!! : " + notifikacijaTip + "  notify: " + notify);

                    imgId = 2;
                    break;
                case WC:
                    rn = new Random().nextInt(3) + 9;
                    notify = notifications[rn];
                    Log.e("notifikacijaTip" , "notifikacijaTip wc!! : " + notifikacijaTip + "  notify: " + notify);
                    imgId = 3;
                    break;
                case SLEEP:
                    rn = new Random().nextInt(3) + 12;
                    notify = notifications[rn];
                    Log.e("notifikacijaTip" , "notifikacijaTip sleep!! : " + notifikacijaTip + "  notify: " + notify);
                    imgId = 4;
                    break;
                case WAKEUP:
                    rn = new Random().nextInt(3) + 12;
                    notify = notifications[rn];
                    Log.e("notifikacijaTip" , "notifikacijaTip wakeup!! : " + notifikacijaTip);
                    imgId = 4;
                    break;
                case NOVCICI:
                    Log.e("notifikacijaTip" , "notifikacijaTip novcici!! : " + notifikacijaTip);
                    // The text comes from rn0, so it has the same 0–2 range as OPSTE. Because rn
                    // is -1, both the not_id extra and the Flurry id become -1 for this kind.
                    notify = notifications[rn0];
                    rn = -1;
                    imgId = 0;
                    break;
                case OPSTE:
                    rn = new Random().nextInt(3);
                    notify = notifications[rn];

                    Log.e("notifikacijaTip" , "notifikacijaTip redni broj rn1 !! : " + notifikacijaTip);
                    Log.e("ALARMNotifReceiver rn1:" , "rn1: " + rn);
                    imgId = 0;
                    break;
                default:

                    // The default branch always uses index 1 and the generic image 0.
                    rn = 1;
                    notify = notifications[rn];

                    Log.e("ALARMNotifRec default:" , "default notif: " + notify);
                    imgId = 0;
            }
            Intent returnIntent = new Intent(context, UnityPlayerActivity.class);
            // not_id carries the chosen text index back to the activity. CLEAR_TOP with SINGLE_TOP
            // reuses an existing instance of the activity instead of stacking a new one.
            returnIntent.putExtra("not_id", rn);
            returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Every notification uses request code 0, so it shares one PendingIntent slot.
            // FLAG_UPDATE_CURRENT replaces the old extras with the new not_id, ONE_SHOT lets the
            // intent fire once, and IMMUTABLE sets the mutability flag that newer Android versions
            // require.
            int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent launchIntent = PendingIntent.getActivity(context, 0, returnIntent, flags);

            if (notifManager == null) {
                notifManager = (NotificationManager) mContext
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Type 0 uses the layout with the image and the app-name title, 1 uses the alternative
            // image layouts, and 2 uses the text-only layout. Any other value, including -1 when
            // unset, returns before anything is posted or logged.
            int notifTip = getNotifType();
            NotificationCompat.Builder nb;
            if (notifTip == 0) {
                nb = getNotification(mContext, "gc_channel", notify, "GC channel", "notif_img_" + imgId, launchIntent);
            } else if (notifTip == 1) {
                nb = getNotification2(mContext, "gc_channel", notify, "GC channel", "notif_img_" + imgId, launchIntent);
            } else if (notifTip == 2) {
                nb = getNotification3(mContext, "gc_channel", notify, "GC channel", launchIntent);
            } else {
                return;
            }

            // The device's default notification sound is attached to the builder.
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            nb.setSound(uri);
            Notification n = nb.build();
            // The ID is fixed, so each new reminder replaces one that is still shown instead of
            // adding a second.
            notifManager.notify(BuildConfig.Notif_ID, n);
            //FLURRY
            DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            String time = dateFormat.format(Calendar.getInstance().getTime());
            String language, country;
            // The locale comes from the system resources, so it reports the device's language and
            // country rather than any override inside the app.
            Locale current = Resources.getSystem().getConfiguration().locale;
            language = current.getLanguage();
            country = current.getCountry();
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put("language", language);
            eventParams.put("country",  country);
            eventParams.put("notif",  notify);
            eventParams.put("time",  time);
            // The index is sent as text, for example "7" for an EAT reminder, or "-1" for NOVCICI.
            eventParams.put("id",  "" + rn);
            callFlurry("notificationShow", eventParams);
            Map<String, String> eventParams2 = new HashMap<>();
            eventParams2.put("id", "" + rn);
            eventParams2.put("notif",  notify);
            // The second event carries only the index and the text, without locale or time.
            callFlurry("notificationShowAll", eventParams2);
        } catch (Throwable t) {}
    }


    /**
     * Builds a notification with an app-name title and the text in the collapsed view, and the
     * text plus the drawable named imgname in the expanded view. The context parameter is used
     * only for the accent color. Everything else comes from mContext, and on API 26 and later
     * notifManager must also be set.
     */
    public NotificationCompat.Builder getNotification(Context context, String CHANNEL_ID, String notif, String CHANNEL_DESC, String imgname, PendingIntent launchIntent) {
        NotificationCompat.Builder notification;

        RemoteViews smallView = new RemoteViews(mContext.getPackageName(), R.layout.view_collapsed_notification);
        smallView.setTextViewText(R.id.content_text, notif);
        final String title = mContext.getResources().getString(R.string.app_name);
        smallView.setTextViewText(R.id.content_title, title);
        // getIdentifier resolves the drawable by name, for example "notif_img_2" for an EAT
        // reminder. It returns 0 when no drawable has that name.
        int resIcon = mContext.getResources().getIdentifier(imgname, "drawable", mContext.getPackageName());

        RemoteViews bigView = new RemoteViews(mContext.getPackageName(), R.layout.view_expanded_notification);
        bigView.setTextViewText(R.id.content_text, notif);
        bigView.setImageViewResource(R.id.big_icon, resIcon);

        // Channels exist only from API 26. The first call creates "gc_channel" with default
        // importance and vibration, and later calls find it and reuse it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(CHANNEL_ID);
            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_DESC, importance);
                notificationChannel.enableVibration(true);

                notifManager.createNotificationChannel(notificationChannel);
            }

            // The vibrate pattern alternates waiting and buzzing in milliseconds: wait 100, buzz
            // 100, wait 100, buzz 200, wait 100, buzz 500. The red light blinks 500 ms on and 500
            // ms off.
            notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setChannelId(CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.iconotif)
                .setTicker(notif)
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                    .setColor(ContextCompat.getColor(context, R.color.notif_color))
                .setContentText(notif)

                .setContentIntent(launchIntent)
                    .setVibrate(new long[]{100, 100, 100, 200, 100, 500})
                .setLights(Color.RED, 500, 500);
        } else {
            // Before API 26 the same builder is made without setChannelId or channel creation.
            notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.iconotif)
                .setTicker(notif)
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                    .setColor(ContextCompat.getColor(context, R.color.notif_color))

                .setContentText(notif)
                .setContentIntent(launchIntent)
                    .setVibrate(new long[]{100, 100, 100, 200, 100, 500})
                    .setLights(Color.RED, 500, 500);

        }

        return notification;
    }

    /**
     * Both custom views show the text and the image, but neither sets a title view. On API 26 and
     * later the builder also sets the app name as the content title.
     */
    public NotificationCompat.Builder getNotification2(Context context, String CHANNEL_ID, String notif, String CHANNEL_DESC, String imgname, PendingIntent launchIntent) {
        NotificationCompat.Builder notification;

        int resIcon = mContext.getResources().getIdentifier(imgname, "drawable", mContext.getPackageName());

        RemoteViews bigView = new RemoteViews(mContext.getPackageName(), R.layout.view_expanded_notification2);
        bigView.setTextViewText(R.id.content_text, notif);
        bigView.setImageViewResource(R.id.big_icon, resIcon);

        RemoteViews smallView = new RemoteViews(mContext.getPackageName(), R.layout.view_collapsed_notification2);
        smallView.setTextViewText(R.id.content_text, notif);
        smallView.setImageViewResource(R.id.big_icon, resIcon);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(CHANNEL_ID);
            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_DESC, importance);
                notificationChannel.enableVibration(true);

                notifManager.createNotificationChannel(notificationChannel);
            }
            notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.iconotif)
                    .setTicker(notif)
                    .setCustomBigContentView(bigView)
                    .setCustomContentView(smallView)
                    .setColor(ContextCompat.getColor(context, R.color.notif_color))

                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(notif)

                    .setContentIntent(launchIntent)
                    .setVibrate(new long[]{100, 100, 100, 200, 100, 500})
                    .setLights(Color.RED, 500, 500);
        } else {
            notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.iconotif)
                    .setTicker(notif)
                    .setCustomBigContentView(bigView)
                    .setCustomContentView(smallView)
                    .setColor(ContextCompat.getColor(context, R.color.notif_color))
                    .setContentText(notif)
                    .setContentIntent(launchIntent)
                    .setVibrate(new long[]{100, 100, 100, 200, 100, 500})
                    .setLights(Color.RED, 500, 500);

        }

        return notification;
    }

    /**
     * Only a collapsed view with title and text is set, with no image and no expanded view, so
     * this method takes no image name.
     */
    public NotificationCompat.Builder getNotification3(Context context, String CHANNEL_ID, String notif, String CHANNEL_DESC, PendingIntent launchIntent) {
        NotificationCompat.Builder notification;

        RemoteViews smallView = new RemoteViews(mContext.getPackageName(), R.layout.view_collapsed_notification);
        smallView.setTextViewText(R.id.content_text, notif);
        final String title = mContext.getResources().getString(R.string.app_name);
        smallView.setTextViewText(R.id.content_title, title);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(CHANNEL_ID);
            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_DESC, importance);
                notificationChannel.enableVibration(true);

                notifManager.createNotificationChannel(notificationChannel);
            }

            notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.iconotif)
                    .setTicker(notif)
                    .setCustomContentView(smallView)
                    .setColor(ContextCompat.getColor(context, R.color.notif_color))
                    .setContentText(notif)

                    .setContentIntent(launchIntent)
                    .setVibrate(new long[]{100, 100, 100, 200, 100, 500})
                    .setLights(Color.RED, 500, 500);
        } else {
            notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.iconotif)
                    .setTicker(notif)
                    .setCustomContentView(smallView)
                    .setColor(ContextCompat.getColor(context, R.color.notif_color))

                    .setContentText(notif)
                    .setContentIntent(launchIntent)
                    .setVibrate(new long[]{100, 100, 100, 200, 100, 500})
                    .setLights(Color.RED, 500, 500);

        }

        return notification;
    }

    /**
     * Reads the int notifPosition from the RATE_MANAGER_DATA preferences. It is -1 when the key is
     * absent, which makes both onReceive and callFlurry stop.
     */
    private int getNotifType() {
        // Notification type per user
        int notifType;

        SharedPreferences mSharedPreferences = mContext.getSharedPreferences("RATE_MANAGER_DATA", Context.MODE_PRIVATE);
        if (mSharedPreferences != null) {
            notifType = mSharedPreferences.getInt("notifPosition", -1);
        } else {
            notifType = -1;
        }

        return notifType;
    }

    /**
     * Runs on AsyncTask's background executor and reads the type again. It adds a suffix per type:
     * 0 adds "hlex", 1 adds "yt" and 2 adds "hl". For example, notificationShow with type 1
     * becomes notificationShowyt, and any other type logs nothing.
     */
    public void callFlurry(final String name, final Map<String, String> eventParams) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                String eventName = name;
                int notifTip = getNotifType();
                if (notifTip == 0) {
                    eventName += "hlex";
                } else if (notifTip == 1) {
                    eventName += "yt";
                } else if (notifTip == 2) {
                    eventName += "hl";
                } else {
                    return;
                }

                // The installer package is null for apps installed outside a store. Events are
                // logged only when the installer is the Play Store package.
                String installer = mContext.getPackageManager()
                        .getInstallerPackageName(mContext.getPackageName());

                if(installer != null && installer.equals("com.android.vending")) {
                    FlurryAgent.logEvent(eventName, eventParams);
                }
            }
        });
    }
}
