/*
 * Fills the cargo form's city and state pickers when a list of cities arrives. Each call appends
 * the received cities to the shared cities list, turns the whole list into key/value items kept in
 * resultRef, and gives them to both city spinners. When the owner already holds cargo entries,
 * each spinner's first list is instead the distinct origin or target cities of those entries.
 * Last, it observes the states list, whose values LiveDataObserverLambda feeds to both state
 * spinners.
 */
package unnamed

import contractor.data.model.IranCities
import contractor.data.model.KeyValuePair
import contractor.data.model.State
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class CityObserverLambda(
    private val owner: CargoRegisterFragment,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val cities: MutableList<IranCities>,
    private val originCities: ArrayList<KeyValuePair>,
    private val targetCities: ArrayList<KeyValuePair>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Must run while the fragment's binding is set, since every spinner call goes through
     * binding!!; the value must be a List of IranCities or the cast throws.
     */
    override fun invoke(value: Any?): Any {
        val received = value as List<IranCities>
        owner.pendingItems = received
        val cargoList = owner.dataList
        if (cargoList.isEmpty()) {
            // cities is never cleared here, so a second emission adds its cities again after the
            // first.
            for (i in received) {
                cities.add(i)
            }

            val tempList = cities
            val destination = ArrayList<KeyValuePair>(tempList.size)
            // Key is the city id as text and value the name, with a null name becoming empty.
            for (item in tempList) {
                destination.add(
                    KeyValuePair(
                        item.cityXid.toString(),
                        item.cityName.orEmpty(),
                        "",
                        0,
                        false
                    )
                )
            }
            resultRef.element = destination
            // With no cargo entries, both spinners get the full city list for both arguments.
            owner.binding!!.spinnerStartCity.setItems(resultRef.element as ArrayList<KeyValuePair>, resultRef.element as ArrayList<KeyValuePair>)
            owner.binding!!.spinnerStopCity.setItems(resultRef.element as ArrayList<KeyValuePair>, resultRef.element as ArrayList<KeyValuePair>)
        } else {
            for (i in received) {
                cities.add(i)
            }

            val tempList = cities
            val destination = ArrayList<KeyValuePair>(tempList.size)
            for (item in tempList) {
                destination.add(
                    KeyValuePair(
                        item.cityXid.toString(),
                        item.cityName.orEmpty(),
                        "",
                        0,
                        false
                    )
                )
            }
            resultRef.element = destination

            // Add each cargo's origin city once
            val lastIndex1 = cargoList.size - 1
            // Distinctness is by city name against originCities, which keeps entries from earlier
            // calls; e.g. cargo cities A, B, A add two items, and a later call with B adds none.
            if (lastIndex1 >= 0) {
                var i = 0
                while (true) {
                    var contains = false
                    if (!originCities.isEmpty()) {
                        var i_ = 0
                        while (i_ <= originCities.size - 1) {
                            if (originCities[i_].value == cargoList[i].cityName) {
                                contains = true
                                break
                            } else if (i_ == originCities.size - 1) {
                                break
                            }
                            i_++
                        }
                    }
                    if (!contains) {
                        // The key comes from cityCode while the match used cityName; toString()
                        // turns a null name into the text null.
                        originCities.add(
                            KeyValuePair(
                                cargoList[i].cityCode.toString(),
                                cargoList[i].cityName.toString(),
                                "",
                                0,
                                false
                            )
                        )
                    }
                    if (i == lastIndex1) break
                    i++
                }
            }

            // The distinct origin cities go first and the full city list second.
            owner.binding!!.spinnerStartCity.setItems(originCities, resultRef.element as ArrayList<KeyValuePair>)

            // Add each cargo's target city once
            val lastIndex = cargoList.size - 1
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var contains = false
                    if (!targetCities.isEmpty()) {
                        var i_ = 0
                        while (i_ <= targetCities.size - 1) {
                            // Same search as for origins, by target city name against
                            // targetCities.
                            if (targetCities[i_].value == cargoList[i].targetCityName) {
                                contains = true
                                break
                            } else if (i_ == targetCities.size - 1) {
                                break
                            }
                            i_++
                        }
                    }
                    if (!contains) {
                        targetCities.add(
                            KeyValuePair(
                                cargoList[i].targetCityCode.toString(),
                                cargoList[i].targetCityName.toString(),
                                "",
                                0,
                                false
                            )
                        )
                    }
                    if (i == lastIndex) break
                    i++
                }
            }

            owner.binding!!.spinnerStopCity.setItems(targetCities, resultRef.element as ArrayList<KeyValuePair>)
        }

        (owner.statesViewModel.states).observe(owner.viewLifecycleOwner, FunctionObserver(8, LiveDataObserverLambda(owner, 0)))

        return Unit
    }
}

/** The states' table into the form's origin and destination state pickers. */
class LiveDataObserverLambda(private val owner: CargoRegisterFragment, private val kind: Int) : (Any?) -> Any? {
    /**
     * Maps each State to an item keyed by its id through toInt and named by its state name, or
     * empty text if that is null.
     */
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val states = (value as List<State>).map { KeyValuePair(it.stateXid.toInt().toString(), it.stateName.orEmpty(), "", 0, false) }
        // Each state spinner gets its own ArrayList copy, so the two pickers do not share one
        // list.
        owner.binding!!.spinnerStartState.setData(ArrayList(states))
        owner.binding!!.spinnerStopState.setData(ArrayList(states))
        return Unit
    }
}
