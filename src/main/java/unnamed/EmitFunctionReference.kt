package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a collector call to a suspend function taking the collector and the value.
 */
class EmitFunctionReference : suspend (FlowCollector<Any?>, Any?) -> Any? {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? = collector.emit(value)
    companion object {
        @JvmField
        val instance = EmitFunctionReference()
    }
}
