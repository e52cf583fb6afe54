package unnamed

class EqualsFunction : Function2<Any?, Any?, Boolean> {
    override fun invoke(a: Any?, b: Any?): Boolean {
        // Uses ==, so two nulls are equal; otherwise it calls equals.
        return a == b
    }

    companion object {
        /** Shared instance; the function keeps no state. */
        @JvmField
        val instance = EqualsFunction()
    }
}
