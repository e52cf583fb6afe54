package unnamed

/**
 * Adapts a collector call to a suspend function taking the collector and the value.
 */
class EmitFunctionReference : suspend (u70<Any?>, Any?) -> Any? {
    override suspend fun invoke(collector: u70<Any?>, value: Any?): Any? = collector.emit(value)
    companion object {
        @JvmField
        val instance = EmitFunctionReference()
    }
}
