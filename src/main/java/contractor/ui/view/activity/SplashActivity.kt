/*
 * Runs the splash screen: it inflates the splash layout, checks that its four required views
 * exist, and fades in the logo and version label. It then creates the connection watcher and the
 * two update dialogs, and observes the AuthViewModel's message, error and loading states through
 * handlers tied to this activity. onVersionChecked asks the server for a profile check only when a
 * profile and a stored phone and token all exist; otherwise it launches a delay coroutine.
 * openNextScreen and navigate both send the user to MainActivity when the session store holds both
 * token and phone, or to LoginActivity when either is missing, and both finish the splash.
 */
package contractor.ui.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import contractor.data.model.Profile
import contractor.sabahbar.R
import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ConnectionWatcher
import unnamed.SplashCancelListener
import unnamed.DialogRetryTask
import unnamed.ErrorDialog
import unnamed.FunctionObserver
import unnamed.SessionStore
import unnamed.SplashDelayCoroutine
import unnamed.SplashBinding
import unnamed.SplashResultHandler

/**
 * Lint warns about custom splash activities; the warning is suppressed so this activity can act as
 * its own launch screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(6) {
    /**
     * The view model is created lazily on first access, is scoped to this activity and survives
     * configuration changes.
     */
    val authViewModel: AuthViewModel by viewModels()
    lateinit var binding: SplashBinding
    lateinit var connectionWatcher: ConnectionWatcher
    /**
     * Stays null unless something sets it; onVersionChecked treats null as "no stored profile" and
     * skips the profile check.
     */
    var profile: Profile? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var forceUpdateDialog: DialogRetryTask
    lateinit var optionalUpdateDialog: DialogRetryTask
    lateinit var fadeIn: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDefaultNightMode is app-wide, so this forces light mode on every later screen, not
        // only the splash.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Holds the ID of the view currently being looked up, so the exception at the end names
        // the first one missing. For example, if the indicator is found but the logo is not, it
        // reads R.id.logo when the throw runs.
        var missingId = R.id.indicator
        val indicator = ViewBindings.findChildViewById(view, R.id.indicator) as CircularProgressIndicator?
        if (indicator != null) {
            missingId = R.id.logo
            val logo = ViewBindings.findChildViewById(view, R.id.logo) as ShapeableImageView?
            if (logo != null) {
                missingId = R.id.text_companyName
                val companyName = ViewBindings.findChildViewById(view, R.id.text_companyName) as TextView?
                if (companyName != null) {
                    missingId = R.id.text_version
                    val version = ViewBindings.findChildViewById(view, R.id.text_version) as TextView?
                    if (version != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        val root = view as ConstraintLayout
                        binding = SplashBinding(root, indicator, logo, companyName, version)
                        setContentView(root)

                        fadeIn = AnimationUtils.loadAnimation(this@SplashActivity, R.anim.fade_in)
                        AnimationUtils.loadAnimation(this@SplashActivity, R.anim.fade_out)
                        // The same fadeIn Animation instance is started on both the logo and the
                        // version label.
                        binding.logo.startAnimation(fadeIn)
                        binding.version.text = "نسخه %s".format("1.5.2-sabahbar")
                        // The label is made visible before the fade starts so the animation can be
                        // seen.
                        binding.version.visibility = View.VISIBLE
                        binding.version.startAnimation(fadeIn)

                        connectionWatcher = ConnectionWatcher(this@SplashActivity, 0)
                        // These are two separate dialog instances; only the optional one gets a
                        // cancel listener here.
                        optionalUpdateDialog = DialogRetryTask(this@SplashActivity, 1)
                        forceUpdateDialog = DialogRetryTask(this@SplashActivity, 0)
                        optionalUpdateDialog.setOnCancelListener(SplashCancelListener(this))

                        // Observers use the activity as lifecycle owner, so they receive values
                        // only while it is started and are removed on destroy.
                        authViewModel.messageState.observe(this, FunctionObserver(7, SplashResultHandler(this, 0)))
                        authViewModel.logout()

                        // This updates the security provider synchronously on the main thread.
                        // Both failure types are caught, so the splash carries on whether or not
                        // the install succeeds.
                        try {
                            ProviderInstaller.installIfNeeded(this)
                        } catch (e: GooglePlayServicesRepairableException) {
                            GooglePlayServicesUtil.getErrorDialog(e.connectionStatusCode, this, 0)
                        } catch (e: GooglePlayServicesNotAvailableException) {
                            Log.e("SecurityException", "Google Play Services not available.")
                        }

                        authViewModel.errorState.observe(this@SplashActivity, FunctionObserver(7, SplashResultHandler(this, 1)))

                        authViewModel.loadingState.observe(this@SplashActivity, FunctionObserver(7, SplashResultHandler(this, 2)))
                        // Returning here skips the throw below, which is reached only when a
                        // lookup returned null.
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * This returns the same instance as forceUpdateDialog, so reading it before onCreate throws in
     * the same way.
     */
    val mandatoryUpdateDialog: DialogRetryTask get() = forceUpdateDialog

    /** Tells an inactive or refused account; closing it goes on to the next screen. */
    val notActivatedDialog by lazy {
        // Built once, on first access, with this activity as context, so it should be read only
        // after the activity exists.
        ErrorDialog(this, "حساب کاربری شما غیرفعال می باشد", "پروفایل خود را تکمیل و جهت فعال سازی با پشتیبانی تماس حاصل نمایید. 01234567890")
            .apply { setOnDismissListener { openNextScreen() } }
    }

    /** After the stored profile is read: the version check, answered in errorState. */
    fun onProfileLoaded() = authViewModel.checkVersion()

    /** With a stored profile and session, the profile check, answered in loadingState; else on after the delay. */
    fun onVersionChecked() {
        val phone = SessionStore.getInstance().getString("phone")
        val token = SessionStore.getInstance().getString("token")
        // All three values must be non-null to run the profile check. With a profile and a phone
        // but no token, for example, control goes to onProfileCheckFailed.
        if (profile != null && phone != null && token != null) authViewModel.checkProfile(phone, token) else onProfileCheckFailed()
    }

    /** Without an answer on the profile, the stored session decides the next screen after the delay. */
    fun onProfileCheckFailed() {
        // Because the coroutine runs in lifecycleScope, it is cancelled if the activity is
        // destroyed before the delay ends.
        lifecycleScope.launch(block = SplashDelayCoroutine(this))
    }

    /** The optional update is put off. */
    fun handleDialogCancel() = onVersionChecked()

    fun openNextScreen() {
        // This checks that the keys exist, unlike onVersionChecked, which checks for non-null
        // values. A stored token without a phone goes to login.
        if (SessionStore.getInstance().contains("token") && SessionStore.getInstance().contains("phone")) {
            Log.i("info", "token: ***")
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            // finish removes the splash from the back stack, so pressing back does not return to
            // it.
            finish()
        } else {
            val intent = Intent(this@SplashActivity, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun navigate(activity: SplashActivity) {
            if (SessionStore.getInstance().contains("token") && SessionStore.getInstance().contains("phone")) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            } else {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
        }
    }
}
