/*
 * Checks the messaging service's two entry points under Robolectric. onNewToken stores the token
 * in the "Preferences" shared preferences under "fcm_token". onMessageReceived posts a single
 * notification with the message's title and body that opens MainActivity, under the numeric id
 * taken from the message's "id" data. It posts nothing when POST_NOTIFICATIONS is denied. The
 * getters below run again on each read, so each use of service builds a new service and each use
 * of posted reads the manager's current list.
 */
package contractor.service

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import contractor.ui.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: each use creates and starts a new service instance.
     */
    private val service get() = Robolectric.setupService(MyFirebaseMessagingService::class.java)
    /**
     * Read fresh on each access, so it reflects whatever has been posted up to that moment.
     */
    private val posted get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A message as the platform hands it over: a notification part with [title] and [body], and data. */
    private fun message(title: String, body: String, id: String) = RemoteMessage(Bundle().apply {
        // This flag makes RemoteMessage treat the bundle as carrying a notification part, which it
        // reads from the gcm.notification keys below.
        putString("gcm.n.e", "1")
        putString("gcm.notification.title", title)
        putString("gcm.notification.body", body)
        // A plain data entry; the posting test expects the notification id to be this value as a
        // number, 7.
        putString("id", id)
    })

    @Test
    fun aNewTokenIsStoredWhereTheDeviceRegistrationReadsIt() {
        service.onNewToken("token-1")
        // Mode 0 is MODE_PRIVATE; this is the same file and key that MainActivityTest writes
        // before the device registration reads it.
        assertEquals("token-1", app.getSharedPreferences("Preferences", 0).getString("fcm_token", null))
    }

    @Test
    fun aMessageIsPostedWithItsTitleAndBodyAndOpensTheMainScreen() {
        // The grant has to come first: the last test shows that with the permission denied nothing
        // is posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(message("بار جدید", "پیشنهاد تازه", "7"))

        // Data and notification parts post under the one id: the user sees one notification.
        assertEquals(1, posted.size)
        val notification = posted.last()
        assertEquals("بار جدید", shadowOf(notification).contentTitle)
        assertEquals("پیشنهاد تازه", shadowOf(notification).contentText)
        // The target is read from the pending intent's saved intent, so this checks where a tap on
        // the notification leads.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A null tag with id 7, the message's data id, finds the same notification; a later
        // message with that id would replace it.
        assertEquals(notification, manager.getNotification(null, 7))
    }

    @Test
    fun withTheNotificationPermissionRefusedNothingIsPosted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(message("بار جدید", "پیشنهاد تازه", "7"))
        // An empty list means the permission is checked before anything is built or posted.
        assertTrue(posted.isEmpty())
    }
}
