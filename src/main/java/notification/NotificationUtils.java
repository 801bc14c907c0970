/*
 * Builds and posts a notification whose icon is downloaded from a URL, then reports the display to
 * Flurry. createNotification first fills the shared static NotificationManager, then asks
 * getNotification for a builder. getNotification fetches and decodes the image, fills the
 * collapsed and expanded custom layouts, and on Android 8.0 and later creates the
 * "deep_link_notif" channel if it is missing. If the builder comes back null, nothing is posted
 * and no event is logged. Tapping the notification reopens the Unity activity with the given id in
 * the "deep_link" extra.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class NotificationUtils {

    /**
     * Created lazily on the first createNotification call and reused afterward; getNotification
     * reads it for channel work and is reached only after createNotification has set it.
     */
    private static NotificationManager notifManager;

    /**
     * getNotification downloads the icon on the calling thread, so the same threading limit
     * applies here. The id becomes both the deep link extra and the "id" analytics parameter.
     */
    public static void createNotification(Context context, String name, String notif, String icon,String id) {

        if(notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Intent notificationIntent = new Intent(context, UnityPlayerActivity.class);
        notificationIntent.putExtra("deep_link", id);
        // CLEAR_TOP with SINGLE_TOP lets a running instance of the activity receive the intent
        // through onNewIntent instead of stacking a new copy on top.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every call uses request code 0, so with FLAG_UPDATE_CURRENT an existing pending intent
        // is reused and its extras are replaced by this id. FLAG_ONE_SHOT lets it fire only once,
        // and FLAG_IMMUTABLE is required for pending intents from Android 12 on.
        PendingIntent resultIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder myBuilder = getNotification(context, "deep_link_notif", notif, name, icon, resultIntent);
        Log.e("firebaseNotifTest", "Performing long running task in scheduled job  4");
        if (myBuilder != null) {
            Log.e("firebaseNotifTest", "Performing long running task in scheduled job  5");
            // On Android 8.0 and later the channel's settings decide the sound, so this call
            // matters mainly on older versions.
            myBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            Notification myNotification = myBuilder.build();

            Log.e("firebaseNotifTest", "Performing long running task in scheduled job  6");
            // Because the id is always 0, each new notification from this method replaces the one
            // already on screen.
            notifManager.notify(0, myNotification);

            // The 12-hour clock with the AM/PM marker, so a 2:05 pm send is logged as "02:05 PM".
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
            Calendar calendar = Calendar.getInstance();
            String time = formatter.format(calendar.getTime());
            // These are read from the system Resources, so they give the device locale rather than
            // any locale the app has set on its own resources.
            String language = Resources.getSystem().getConfiguration().locale.getLanguage();
            String country = Resources.getSystem().getConfiguration().locale.getCountry();

            Map<String, String> globalParameters = new HashMap<>();
            globalParameters.put("language", language);
            globalParameters.put("country", country);
            globalParameters.put("notif", notif);
            globalParameters.put("title", name);
            globalParameters.put("time", time);
            globalParameters.put("id", id);
            // The event map carries language, country, text, title, the local send time and the
            // id, so each shown notification can be matched to its deep link.
            callFlurry("FCMnotificationShow", globalParameters, context);


        }
    }

    /**
     * Runs on AsyncTask's default background executor, which keeps the package-manager lookup off
     * the caller's thread. The event is logged only when the installer package name equals the
     * store package checked below. A null installer, as with sideloaded installs, logs nothing.
     */
    private static void callFlurry(String tag, Map<String, String> map, final Context context) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installer != null && installer.equals("com.android.vending")) {
                    FlurryAgent.logEvent(tag, map);
                }
            }
        });
    }

    /**
     * Downloads the icon on the calling thread, so this must not run on the main thread, where
     * Android throws NetworkOnMainThreadException. Any Throwable, including a bad URL or a failed
     * download, and data that does not decode as an image make it return null.
     */
    private static NotificationCompat.Builder getNotification(Context context, String tag, String notif, String name, String icon, PendingIntent contentIntent) {

        try {
            Bitmap myBitmap = null;
            URL url = new URL(icon);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            if (myBitmap == null) {
                return null;
            }

            RemoteViews rvCollapsed;
            RemoteViews rvExpanded;


            // The expanded layout gets the title, text and image, while the collapsed one gets
            // only the text and image, so the title appears only when the notification is
            // expanded.
            rvExpanded = new RemoteViews(context.getPackageName(), R.layout.view_expanded_notification2);
            rvExpanded.setTextViewText(R.id.content_text, notif);
            rvExpanded.setTextViewText(R.id.content_title, name);
            rvExpanded.setImageViewBitmap(R.id.big_icon, myBitmap);

            rvCollapsed = new RemoteViews(context.getPackageName(), R.layout.view_collapsed_notification2);
            rvCollapsed.setTextViewText(R.id.content_text, notif);
            rvCollapsed.setImageViewBitmap(R.id.big_icon, myBitmap);

            int smallIconDrawableId = R.drawable.iconotif;//здесь нужно указать id вашей иконки для уведомлений

            NotificationCompat.Builder myBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created only once. Later calls find it and keep its first
                // settings, including its name, which is the title of the first notification that
                // created it.
                if (null == (notifManager.getNotificationChannel(tag))) {
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel notificationChannel = new NotificationChannel(tag, name, importance);
                    notificationChannel.enableVibration(true);
                    notifManager.createNotificationChannel(notificationChannel);
                }


                // The vibration pattern alternates wait and vibrate times in milliseconds: wait
                // 100, buzz 100, wait 100, buzz 200, wait 100, buzz 500. The light blinks red, 500
                // ms on and 500 ms off.
                myBuilder = new NotificationCompat.Builder(context, tag)
                        .setChannelId(tag)
                        .setAutoCancel(true)
                        .setSmallIcon(smallIconDrawableId)
                        .setTicker(notif)
                        .setCustomBigContentView(rvExpanded)
                        .setCustomContentView(rvCollapsed)
                        .setColor(ContextCompat.getColor(context, R.color.notif_color))
                        .setContentText(notif)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[]{100, 100, 100, 200, 100,
                                500})
                        .setLights(Color.RED, 500, 500);
            } else {
                // Below Android 8.0 there are no channels, so the builder's own sound, vibration
                // and light settings take effect, and the channel id passed to the constructor has
                // no effect.
                myBuilder = new NotificationCompat.Builder(context, tag)
                        .setAutoCancel(true)
                        .setSmallIcon(smallIconDrawableId)
                        .setTicker(notif)
                        .setCustomBigContentView(rvExpanded)
                        .setCustomContentView(rvCollapsed)
                        .setColor(ContextCompat.getColor(context, R.color.notif_color))
                        .setContentText(notif)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[]{100, 100, 100, 200, 100,
                                500})
                        .setLights(Color.RED, 500, 500);
            }
            return myBuilder;
        } catch (Throwable e) {
            // Any failure, including a null or malformed icon URL, lands here and makes
            // createNotification post nothing.
            Log.e("firebaseNotifTest", "Error2: " + e);
            return null;
        }
    }
}
