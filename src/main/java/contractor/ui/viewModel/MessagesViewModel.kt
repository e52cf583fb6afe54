package contractor.ui.viewModel

import unnamed.BaseObject
import unnamed.MessageDao
import unnamed.ProfileStateHolder

class MessagesViewModel(val repository: MessageDao) : BaseObject() {
    /**
     * Nothing here fills this holder; it stays empty until something else writes to it.
     */
    val messages = ProfileStateHolder()
}
