/*
 * Handles a loaded List of State: stores it on the activity and appends it to allStates. It then
 * maps all of allStates to KeyValuePair entries keyed by stateXid as an integer string, saves that
 * list in resultHolder and shows it in stateSelector.
 */
package unnamed

import contractor.data.model.KeyValuePair
import contractor.data.model.State
import contractor.ui.view.activity.ProfileEdit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class StatesLoadedHandler(
    val activity: ProfileEdit, val resultHolder: Ref.ObjectRef<Any?>, val allStates: ArrayList<State>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        val loaded = p as List<State>?
        activity.states = loaded!!
        for (state in loaded) {
            allStates.add(state)
        }
        val mapped = allStates.map { state ->
            KeyValuePair(
                state.stateXid.toInt().toString(),
                state.stateName.orEmpty(),
                "",
                0,
                false
            )
        }
        resultHolder.element = mapped
        activity.binding.stateSelector.setItems(mapped, mapped)
    }
}
