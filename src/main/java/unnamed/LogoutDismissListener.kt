/*
 * On dialog dismiss, logs the user out from a profile fragment: it removes the token and phone,
 * clears every preference, clears all database tables on the IO dispatcher and opens the login
 * screen. A loaded profile is first passed to the view model's saveProfile.
 */
package unnamed

import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.content.Intent
import android.widget.Toast
import contractor.data.local.AppDatabase
import contractor.ui.view.activity.LoginActivity
import contractor.ui.view.fragment.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutDismissListener(private val profileFragment: ProfileFragment): OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        try {
            // The profile may not have been loaded yet; treat that like a missing profile
            val profile = try {
                profileFragment.profile
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            // Both branches run the same cleanup; only the first saves the profile beforehand.
            if(profile != null){
                profileFragment.viewModel.saveProfile(profile)
                SessionStore.getInstance().remove("token")
                SessionStore.getInstance().remove("phone")
                // clear() drops every key in these preferences and apply() writes in the
                // background.
                val editor = SessionStore.getInstance().preferences.edit()
                editor.apply{
                    clear()
                    apply()
                }
                // This coroutine has its own scope, not tied to the fragment, so table clearing
                // can still run after the login activity starts.
                CoroutineScope(Dispatchers.IO).launch {
                    AppDatabase.instance().clearAllTables()

                }
                // requireContext throws IllegalStateException on a detached fragment; the catch
                // below turns that into a toast.
                profileFragment.startActivity(Intent(profileFragment.requireContext(), LoginActivity::class.java))
            }else{
                SessionStore.getInstance().remove("token")
                SessionStore.getInstance().remove("phone")
                val editor = SessionStore.getInstance().preferences.edit()
                editor.apply{
                    clear()
                    apply()
                }
                CoroutineScope(Dispatchers.IO).launch {
                    AppDatabase.instance().clearAllTables()
                }
                profileFragment.startActivity(Intent(profileFragment.requireContext(), LoginActivity::class.java))
            }
        }catch (e: Exception){
            // A fragment already detached has no context to show the message in.
            Toast.makeText(profileFragment.context ?: return,
                "\u062e\u0631\u0648\u062c \u0634\u0645\u0627 \u0628\u0627 \u062e\u0637\u0627 \u0631\u0648\u0628\u0631\u0648 \u0634\u062f",
                Toast.LENGTH_LONG).show()
        }
    }
}
