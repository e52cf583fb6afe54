/*
 * Wraps a FragmentActivity as a fragment container and exposes it as both activity and context,
 * together with a Handler and an AppFragment.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class ActivityHost(activity: FragmentActivity) : androidx.fragment.app.FragmentContainer()
{
	@JvmField
	val activity: Activity = activity

	@JvmField
	val context: Context = activity

	@JvmField
	val handler: Handler = Handler()

	@JvmField
	val fragmentManagerHelper = AppFragment()

	fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int, options: Bundle?)
	{
		// Only requestCode -1 is accepted, so no result is requested; any other value throws
		// before anything is started.
		when(requestCode)
		{
			-1    -> {}
			else ->  throw IllegalStateException(
		"Starting activity with a requestCode requires a FragmentActivity host")
		}
		androidx.core.content.ContextCompat.startActivity(context, intent, options)
	}
}
