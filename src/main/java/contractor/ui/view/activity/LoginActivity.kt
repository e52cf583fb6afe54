/*
 * Sign-in screen. onCreate inflates LoginBinding, gives each of the two buttons a
 * ButtonClickListener told apart by its index, and observes resultState. AuthResultCollector with
 * kind 1 fills that state with the login call's result.
 */
package contractor.ui.view.activity

import unnamed.ApiResultCallback
import unnamed.FunctionObserver
import android.os.Bundle
import androidx.activity.viewModels
import contractor.ui.viewModel.AuthViewModel
import unnamed.BaseActivity
import unnamed.ButtonClickListener
import unnamed.LoginBinding

/** Sign-in: the phone number, to which the backend sends a code by SMS; support for the rest. */
class LoginActivity : BaseActivity(1) {
    val viewModel: AuthViewModel by viewModels()
    lateinit var binding: LoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btn.setOnClickListener(ButtonClickListener(this, 0))
        binding.support.setOnClickListener(ButtonClickListener(this, 1))
        // The observer is tied to the activity's lifecycle, so it gets the latest value when the
        // screen becomes active again.
        viewModel.resultState.observe(this, FunctionObserver(7, ApiResultCallback(this, 7)))
    }
}
