/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed registration token is saved to shared
 * preferences, and each incoming message becomes a system notification. showNotification takes the
 * title and body from the notification payload first and falls back to the data map, reads an
 * optional numeric id, and builds a notification whose tap opens MainActivity. On Android O and
 * later it creates the channel first, and it posts only while notification permission is granted.
 * The id decides which earlier notification a new one replaces.
 */
package contractor.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.content.ContextCompat;

import contractor.sabahbar.R;
import contractor.ui.view.activity.MainActivity;

import java.util.Objects;

import unnamed.AudioAttributesHelper;
import unnamed.ChannelFactory;
import unnamed.NotificationBuilder;
import unnamed.NotificationChannelHelper;
import unnamed.NotificationManagerWrapper;
import unnamed.NotifyTask;
import unnamed.SideChannelManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        // The token is written under "fcm_token" in the "Preferences" file, replacing any earlier
        // one.
        SharedPreferences.Editor edit = getSharedPreferences("Preferences", MODE_PRIVATE).edit();
        edit.putString("fcm_token", token);
        edit.apply();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // A message carrying both data and a notification is shown once.
        if (remoteMessage.getData().size() > 0) {
            showNotification(remoteMessage);
        } else if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage);
        }
    }

    /**
     * Called for messages with data or a notification part; each field is taken from the
     * notification payload when non-null, otherwise from the data keys body and title, which yield
     * null when those keys are absent.
     */
    public final void showNotification(RemoteMessage remoteMessage) {
        String body = "";
        String title = "";
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null)
            body = remoteMessage.getNotification().getBody();
        else
            body = remoteMessage.getData().get("body");

        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null)
            title = remoteMessage.getNotification().getTitle();
        else
            title = remoteMessage.getData().get("title");

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Posting with an id already shown replaces that notification, so messages without an id
        // all use 0 and each replaces the last; a data id of "42" gives 42, and a non-numeric
        // value makes parseInt throw NumberFormatException.
        int id = 0;
        if (remoteMessage.getData().get("id") != null) {
            String id_str = remoteMessage.getData().get("id");
            Objects.requireNonNull(id_str);
            id = Integer.parseInt(id_str);
        }

        Intent intent = new Intent(this, MainActivity.class);

        // CLEAR_TOP finishes any activities stacked above an existing MainActivity in the task
        // instead of adding another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // All notifications share one PendingIntent (request code 0), which every tap can send.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder builder = new NotificationBuilder(this, channelId);
        builder.notification.icon = R.drawable.ic_stat_ic_notification;

        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        builder.setAutoCancel(true);
        builder.notification.sound = defaultSoundUri;
        // The default stream type leaves the legacy stream unset so the audio attributes below
        // take effect.
        builder.notification.audioStreamType = Notification.STREAM_DEFAULT;
        // The attributes mark the sound as sonification with notification usage, so the system
        // treats it under notification sound rules.
        builder.notification.audioAttributes = AudioAttributesHelper.build(
                AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
        builder.contentIntent = pendingIntent;
        // The highest notification priority, used before channels existed.
        builder.priority = Notification.PRIORITY_MAX;
        // Every notification gets the same group key, letting the system bundle them together.
        builder.groupKey = "contractor.sabahbar.NOTIFICATION_APP";
        builder.color = getResources().getColor(R.color.colorPrimary);
        Notification notification = builder.build();

        NotificationManagerWrapper notificationManager = new NotificationManagerWrapper(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification shows only if its channel exists; creating a channel
            // whose id already exists keeps the earlier channel's user settings.
            NotificationChannel channel = ChannelFactory.newChannel(channelId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.createChannel(notificationManager.manager, channel);
            }
        }

        // Without POST_NOTIFICATIONS granted, nothing is posted; the notification is still built
        // first.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // With the side-channel flag set, the notification is wrapped in a NotifyTask for the
        // shared SideChannelManager's handler, and any copy under the same id is cancelled; the
        // manager is made lazily under sideChannelLock so concurrent callers create just one.
        if (notification.extras != null && notification.extras.getBoolean("android.support.useSideChannel")) {

            NotifyTask task = new NotifyTask(getPackageName(), id, notification);
            synchronized (NotificationManagerWrapper.sideChannelLock) {
                if (NotificationManagerWrapper.sideChannelManager == null) {
                    NotificationManagerWrapper.sideChannelManager = new SideChannelManager(getApplicationContext());
                }
                NotificationManagerWrapper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            notificationManager.manager.cancel(null, id);
        } else {

            notificationManager.manager.notify(null, id, notification);
        }
    }

}
