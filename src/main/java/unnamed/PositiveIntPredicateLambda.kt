/*
 * A suspending predicate that is true only for values above zero.
 */
package unnamed

class PositiveIntPredicateLambda {
    suspend operator fun invoke(value: Int) = value > 0
}
