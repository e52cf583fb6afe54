/*
 * Returns at most the first n characters: "abc".take(5) gives "abc".
 */
package unnamed

public fun String.take(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(0, n.coerceAtMost(length))
}
