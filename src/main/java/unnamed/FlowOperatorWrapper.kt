/*
 * Applies one of three collectors to a source flow by mode: 0 uses TakeWhileCollector and 1 uses
 * FunctionCollector, both with a FlowPredicate payload, and any other mode uses a MappingCollector
 * with a ValueMapper. The payload is cast per mode, so a mismatched payload throws
 * ClassCastException on collect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FlowOperatorWrapper(private val source: Flow<Any?>, private val payload: Any?, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val stopped = Ref.BooleanRef()
                source.collect(TakeWhileCollector(stopped, downstream, payload as FlowPredicate))
            }

            1 -> {
                val functionCollector = FunctionCollector(payload as FlowPredicate, downstream)
                try {
                    source.collect(functionCollector)
                } catch (e: AbortFlowException) {
                    // Only this collector's own abort is swallowed; aborts from other collectors
                    // propagate to their owners.
                    if (e.owner !== functionCollector) {
                        throw e
                    }
                }
            }

            else -> {
                source.collect(MappingCollector(downstream, payload as ValueMapper))
            }
        }
    }
}
