/*
 * Callback that takes a loaded city list, stores it on the ProfileEdit screen, appends it to the
 * shared categories list and rebuilds the operator selector's items from all accumulated cities.
 */
package unnamed

import contractor.data.model.IranCities
import contractor.data.model.KeyValuePair
import contractor.ui.view.activity.ProfileEdit
import kotlin.jvm.internal.Ref

class CityListLambda(
    private val binding: ProfileEdit,
    private val operatorList: Ref.ObjectRef<List<KeyValuePair>>,
    private val categories: ArrayList<IranCities>
) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        val list = res as List<IranCities>?
        binding.cityList = list!!
        list.forEach { categories.add(element = it) }

        // Built from all of categories, so cities from earlier calls stay in the list.
        operatorList.element = categories.map {
            KeyValuePair(
                key = it.cityXid.toString(),
                value = it.cityName.orEmpty(),
                desc = "",
                drawableId = 0,
                checked = false
            )
        }
        binding.binding.operatorSelector.updateItems(
            newList = operatorList.element,
            oldList = operatorList.element
        )
    }
}
