/*
 * Handles incoming Firebase Cloud Messaging messages. Only data messages sent to the deeplink
 * topic lead to further work: their title, body, image URL and deep link are passed to
 * NotificationUtils.createNotification on a new thread.
 */
package notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // These are final so the anonymous Runnable below can capture them. Each one is null when
        // its key is missing from the data map.
        final String title, body, image_url, deep_link;
        Log.e("firebaseNotifTest", "From: " + remoteMessage.getFrom());
        // Only messages from the deeplink topic produce a notification
        if (remoteMessage.getFrom() != null && remoteMessage.getFrom().equals("/topics/deeplink")) {
            try {
                // Check if message contains a data payload.
                if (remoteMessage.getData().size() > 0) {
                    Log.e("firebaseNotifTest", "From: " + "1");

                    title = remoteMessage.getData().get("title");
                    body = remoteMessage.getData().get("body");
                    image_url = remoteMessage.getData().get("image_url");
                    deep_link = remoteMessage.getData().get("deep_link");

                    Log.e("firebaseNotifTest", "From: " + "2");

                    // createNotification runs on its own thread. The callback returns right after
                    // start() and does not wait for it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("firebaseNotifTest", "From: " + "11");

                            NotificationUtils.createNotification(getApplicationContext(), title, body, image_url, deep_link);
                        }
                    }).start();
                    Log.e("firebaseNotifTest", "From: " + "9");
                }
            }
            catch (Throwable t) {}
        }
    }

    /**
     * Token refreshes are ignored. The token is neither stored nor sent anywhere here.
     */
    @Override
    public void onNewToken(String token) {}
}
