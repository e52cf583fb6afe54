package unnamed

/**
 * Collects the adapter's single-cargo flow and hands every item to a collector bound to
 * the fragment and the adapter.
 *
 * @param adapterCargo The adapter that holds the cargo source.
 * @param fragmentCargo The fragment that receives the items.
 */
suspend fun collectCargoList(
    adapterCargo: CargoListAdapter,
    fragmentCargo: CargoListFragment
) {
    // Every update of the pages keeps the rows shown as the fragment's cargo list; this returns only when that flow
    // completes.
    adapterCargo.onPagesUpdatedFlow.collect { fragmentCargo.cargoList = adapterCargo.snapshot().items }
}
