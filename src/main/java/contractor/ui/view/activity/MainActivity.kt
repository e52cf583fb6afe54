package contractor.ui.view.activity

import unnamed.BaseActivity

/** The main screen, which the splash opens for a stored session; its own job fills it. */
class MainActivity : BaseActivity()
