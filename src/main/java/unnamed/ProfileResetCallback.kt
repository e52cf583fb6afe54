package unnamed

class ProfileResetCallback(val host: ViewModelHolder) {
    /**
     * The hint value is ignored, so every call just runs host.action.
     */
    suspend operator fun invoke(value: HintValue) {
        host.action.invoke()
    }
}
