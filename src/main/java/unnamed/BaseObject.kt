package unnamed

/** The view models' base. */
typealias BaseObject = androidx.lifecycle.ViewModel
