package unnamed

/** What a closed sheet tells the screen that opened it. */
interface BillSheetOwner {
    /**
     * This carries no data, so the owner must read any result on its own.
     */
    fun onAction()
}

/** An action handed on to the screen that asked for it. */
interface ActionListener {
    fun onAction()
}

/** Which of the contractor's cargo a list shows; LOAD gets its info text. */
enum class CargoState { LOAD }
