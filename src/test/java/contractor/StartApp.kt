/*
 * Drives one app launch from start to end. The stub backend's URL is set as the base-URL property
 * before the launcher activity is built, so the app's first requests go to that backend. The main
 * looper is idled for one second so the first screen can settle before it is read and drawn. It is
 * then idled for three more seconds so that any timed move to another screen can happen.
 */
package contractor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiService
import java.io.File
import java.time.Duration

/**
 * The start command (see README): Android's start of the app under Robolectric, against the stub
 * backend on this machine. It opens the manifest's launcher activity, prints what the first screen
 * says, saves its picture to target/screenshots/first-screen.png, and prints the screen it goes on to.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val backend = StubBackend().start()
        System.setProperty(ApiService.BASE_URL_SETTING, backend.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the run unless the package declares exactly one launcher activity.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = activity.window.decorView
        println("First screen: ${activity.javaClass.simpleName} (application ${app.javaClass.name})")
        texts(root).forEach { println("  shows: $it") }
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screenshots/first-screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // This prints null when no activity was started.
        println("Then: ${shadowOf(activity).nextStartedActivity?.component?.className}")
        backend.stop()
    }

    /**
     * Walks the view tree depth-first. Hidden views are skipped along with all their children. A
     * TextView gives its text, and this includes buttons and edit fields because they are its
     * subclasses. A group is searched child by child in order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
