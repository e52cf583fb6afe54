/*
 * Gives a list of GetEmployeesResponseItem its own class, so a JSON library can deserialize a
 * response into it directly; each override only delegates to ArrayList.
 */
package contractor.data.model.melco.employees

class GetEmployeesResponse : ArrayList<GetEmployeesResponseItem>(){
    override fun contains(element: GetEmployeesResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: GetEmployeesResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GetEmployeesResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * removeAt removes by position and throws IndexOutOfBoundsException when out of range; remove
     * matches with the item's data-class equals and returns false if absent.
     */
    override fun removeAt(index: Int): GetEmployeesResponseItem {
        return super.removeAt(index)
    }

    override fun remove(element: GetEmployeesResponseItem): Boolean {
        return super.remove(element)
    }

}
