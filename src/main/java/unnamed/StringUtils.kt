/*
 * Static string helpers that choose between the standard library's exact comparisons and region
 * matching that ignores case, plus a fixed-end char copy and a literal replace-all.
 */
package unnamed

abstract class StringUtils : StringBase() {

    companion object {
        @JvmStatic
        fun String.startsWithPrefix(prefix: String, ignoreCase: Boolean): Boolean {
            // Ignoring case compares the first prefix.length chars of the string with the prefix.
            return if (!ignoreCase) startsWith(prefix) else regionMatchesAt(
                0,
                0,
                prefix.length,
                prefix,
                ignoreCase
            )
        }

        @JvmStatic
        fun CharSequence.isBlankSequence(): Boolean {
            return all { it.isWhitespace() }
        }

        /**
         * True only for exactly "1"; null and " 1" give false.
         */
        @JvmStatic
        fun isTrueString(s: String?): Boolean = equalsWithCase(s, "1", false)

        @JvmStatic
        fun equalsWithCase(s: String?, other: String?, ignoreCase: Boolean): Boolean {
            // Null equals only null.
            if (s == null) return other == null
            return if (!ignoreCase) s == other else s.equals(other, true)
        }

        @JvmStatic
        fun String.startsWithAt(prefix: String, startIndex: Int, ignoreCase: Boolean): Boolean {
            // Ignoring case compares prefix.length chars starting at startIndex.
            return if (!ignoreCase) startsWith(prefix, startIndex) else regionMatchesAt(
                startIndex,
                0,
                prefix.length,
                prefix,
                ignoreCase
            )
        }

        @JvmStatic
        fun String.regionMatchesAt(
            thisOffset: Int,
            otherOffset: Int,
            length: Int,
            other: String,
            ignoreCase: Boolean
        ): Boolean {
            return regionMatches(thisOffset, other, otherOffset, length, ignoreCase = ignoreCase)
        }

        @JvmStatic
        fun String.endsWithSuffix(suffix: String): Boolean {
            return endsWith(suffix)
        }

        @JvmStatic
        fun copyRange(cs: CharArray, startIndex: Int): String {
            // The copy always ends at index 8: cs of 10 chars with startIndex 3 gives the 5 chars
            // at 3 to 7. cs shorter than 8 throws IndexOutOfBounds, and startIndex above 8 throws
            // IllegalArgument.
            if (startIndex < 0 || 8 > cs.size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: 8, size: ${cs.size}")
            }
            if (startIndex > 8) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: 8")
            }
            return String(cs, startIndex, 8 - startIndex)
        }

        @JvmStatic
        fun String.replaceAllLiteral(oldValue: String, newValue: String): String {
            var index = indexOf(oldValue, 0, false)
            if (index < 0) {
                return this
            }

            // An empty oldValue still moves forward one char each step: "ab" with "" to "x" gives
            // "xaxbx".
            val increment = oldValue.length.takeIf { it >= 1 } ?: 1
            // Sized for one replacement; the builder grows for more. The sum is negative only when
            // it overflows.
            val capacity = this.length - oldValue.length + newValue.length
            if (capacity < 0) {
                throw OutOfMemoryError()
            }

            var sb = StringBuilder(capacity)
            var i = 0
            // Example: "a-b-c" with "-" to "+": match at 1 appends "a+", match at 3 appends "b+",
            // no more matches, then the tail "c" gives "a+b+c".
            do {
                sb.append(this, i, index).append(newValue)
                i = index + oldValue.length
                // Stops once a match reaches the end, which only an empty oldValue can do.
                if (index >= this.length) break
                index = indexOf(oldValue, index + increment, false)
            } while (index > 0)
            sb.append(this, i, this.length)
            return sb.toString()
        }
    }
}
