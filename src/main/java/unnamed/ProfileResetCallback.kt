@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

class ProfileResetCallback(val host: ViewModelHolder) {
    /**
     * The hint value is ignored, so every call just runs host.action.
     */
    suspend operator fun invoke(value: HintValue) {
        host.action.invoke()
    }
}

/** What a ProfileResetCallback runs. */
interface ViewModelHolder {
    val action: () -> Unit
}
