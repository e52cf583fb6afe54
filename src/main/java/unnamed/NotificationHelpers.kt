package unnamed

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat

/**
 * A notification being built, its parts set as fields (MyFirebaseMessagingService's form of
 * NotificationCompat.Builder); [build] makes it with the channel given.
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    /**
     * Only icon, sound, audioStreamType and audioAttributes are read from this notification; build
     * carries them over to the one it returns.
     */
    @JvmField val notification = Notification()
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var priority = 0
    @JvmField var groupKey: String? = null
    @JvmField var color = 0
    /**
     * Private, so it can only be changed through setAutoCancel; it is false until then.
     */
    private var autoCancel = false

    fun setAutoCancel(autoCancel: Boolean) {
        this.autoCancel = autoCancel
    }

    fun build(): Notification {
        val built = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setAutoCancel(autoCancel)
            .setSound(notification.sound)
            .setPriority(priority)
            .setGroup(groupKey)
            .setColor(color)
            .build()
        // These are set after build, so the built notification always ends up with this
        // notification's stream type and attributes, whatever setSound had put there.
        built.audioStreamType = notification.audioStreamType
        built.audioAttributes = notification.audioAttributes
        return built
    }

    /**
     * For limitLength, a 6,000-character text comes back as its first 5,120 characters; null and
     * shorter texts are returned unchanged.
     */
    companion object {
        /** Texts longer than a notification keeps are cut to that length. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}

/** The system's notification manager, and the side channel shared by the app's posts. */
class NotificationManagerWrapper(context: Context) {
    @JvmField val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        /**
         * These live in the companion, so every wrapper shares one lock and one manager; the
         * manager starts out null.
         */
        @JvmField val sideChannelLock = Any()
        @JvmField var sideChannelManager: SideChannelManager? = null
    }
}

/** A notification to post: package, id and the notification. */
class NotifyTask(val packageName: String, val id: Int, val notification: Notification)

/** Posts the notifications handed to its [handler] (message 0, a NotifyTask) on the main thread. */
class SideChannelManager(context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Messages whose what is not 0, or whose obj is not a NotifyTask, are dropped but still
     * reported as handled.
     */
    @JvmField val handler = Handler(Looper.getMainLooper()) { message ->
        val task = message.obj as? NotifyTask
        // Posted with a null tag, so a task with an id already shown replaces that notification.
        if (message.what == 0 && task != null) manager.notify(null, task.id, task.notification)
        true
    }
}

/** The app's notification channel under its id, at high importance as the notifications' priority. */
@TargetApi(26)
object ChannelFactory {
    /**
     * The id is also the channel's name, so users see the id in the system settings.
     */
    @JvmStatic
    fun newChannel(channelId: String) = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
}

/**
 * TargetApi only silences lint; callers must check for API 26 before calling.
 */
@TargetApi(26)
object NotificationChannelHelper {
    @JvmStatic
    fun createChannel(manager: NotificationManager, channel: NotificationChannel) = manager.createNotificationChannel(channel)
}

/**
 * Each call hands back the builder, so the calls can be chained.
 */
object AudioAttributesHelper {
    @JvmStatic
    fun newBuilder() = AudioAttributes.Builder()

    @JvmStatic
    fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder = builder.setContentType(contentType)

    @JvmStatic
    fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

    @JvmStatic
    fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
