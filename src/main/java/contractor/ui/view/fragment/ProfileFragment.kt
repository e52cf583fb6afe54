/*
 * Drives a profile screen whose view binding exists only between onCreateView and onDestroyView.
 * onViewCreated calls logout on the AuthViewModel, shows the phone stored in SessionStore, opens
 * ProfileEdit from the manage-accounts row, and shows an ErrorDialog from the logout row.
 * Dismissing that dialog starts LoginActivity and finishes the task's activities. createImageFile
 * supplies a uniquely named JPEG temp file in the app cache.
 */
package contractor.ui.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import contractor.data.local.AppDatabase
import contractor.data.model.Profile
import contractor.ui.view.activity.LoginActivity
import contractor.ui.view.activity.ProfileEdit
import contractor.ui.viewModel.AuthViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import unnamed.ErrorDialog
import unnamed.FragmentProfileBinding
import unnamed.SessionStore
import unnamed.BaseFragment

@AndroidEntryPoint
class ProfileFragment : BaseFragment(3) {
    private var binding: FragmentProfileBinding? = null

    @Inject
    lateinit var database: AppDatabase
    var profile: Profile? = null
    val viewModel: AuthViewModel by viewModels()

    /**
     * The timestamp prefix plus the random digits File.createTempFile inserts before ".jpg" keep
     * names unique even for two calls in the same second; the file is created empty in cacheDir,
     * and an IOException from that creation propagates to the caller.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val directory = requireContext().cacheDir
        val image = File.createTempFile(imageFileName, ".jpg", directory)
        return image
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to container, because the fragment manager
        // adds the returned root itself.
        binding = FragmentProfileBinding.inflate(layoutInflater, container, false);
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding views it outlives; any
        // binding!! reached after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.logout()
        viewModel.messageState.observe(
            viewLifecycleOwner,
            Observer { result ->
            })

        val dialog = ErrorDialog(requireContext(), viewModel)
        dialog.setOnDismissListener {

            // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity instance instead of
            // stacking a new one.
            val intent = Intent(requireContext(), LoginActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(intent)
            // finishAffinity runs after startActivity, so the login screen is already requested
            // when this activity and those below it with the same affinity are finished, leaving
            // no back path to the profile.
            requireActivity().finishAffinity()
        }


        val phone = SessionStore.getInstance().getString("phone")
        binding!!.textMobile.text = phone


        binding!!.layoutLogout.setOnClickListener {
            dialog.show()
        }

        binding!!.layoutManageAccounts.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileEdit::class.java))
        }

        binding!!.imgProfile.setOnClickListener {
        }

    }
}
