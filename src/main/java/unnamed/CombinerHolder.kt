/*
 * Exposes one shared three-argument function, cast from EmitFunctionReference's singleton
 * instance.
 */
package unnamed

object CombinerHolder {

    val combiner: Function3<*, *, *, *> = EmitFunctionReference.instance as Function3<*, *, *, *>
}
