package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class CollectLambda(
    val source: StateFlow<*>
) {
    // Collects [source] into [scope]; the collection never completes normally.
    suspend operator fun invoke(scope: FlowCollector<Any?>): Nothing {
        val boolRef = Ref.BooleanRef()
        val collector = FlowCollectorLambda(boolRef, scope)
        // Collecting a shared flow only ends by cancellation, hence the Nothing return type.
        source.collect(collector)
    }
}
