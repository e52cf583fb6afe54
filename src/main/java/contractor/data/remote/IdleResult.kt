/*
 * ApiResult singleton that equals only itself, with a constant hash and the text Idle.
 */
package contractor.data.remote


object IdleResult : ApiResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is IdleResult
    }

    override fun hashCode(): Int = 1095629640

    override fun toString(): String = "Idle"
}
