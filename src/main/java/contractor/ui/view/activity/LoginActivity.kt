package contractor.ui.view.activity

import unnamed.BaseActivity

/** The sign-in screen, which the splash opens without a stored session; its own job fills it. */
class LoginActivity : BaseActivity()

typealias AuthActivity = LoginActivity
