package unnamed

import androidx.lifecycle.MutableLiveData

/** The view models' observable state. */
typealias ProfileStateHolder = MutableLiveData<Any?>
