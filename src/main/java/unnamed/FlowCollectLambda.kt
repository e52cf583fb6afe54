/*
 * Adapts a two-argument suspend block into a one-argument function by always passing the bound
 * owner first.
 */
package unnamed

class FlowCollectLambda(private val block: suspend (ViewModelRef, Any?) -> Unit,private val owner: ViewModelRef) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        block(owner, value)
    }
}
