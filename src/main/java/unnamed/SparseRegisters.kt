/*
 * Keeps ten int slots and a bitmask of which are set. mergeFrom copies only the set slots from
 * another instance, and getResult reads slot 7 or 65535 when it is unset.
 */
package unnamed

class SparseRegisters {

    var mask: Int = 0

    val values = IntArray(maxIndex)

    fun setValue(index: Int, value: Int) {
        // An index outside 0..9 is ignored, so the mask and the array stay unchanged.
        if (index >= 0 && index < values.size) {
            mask = mask or (1 shl index)
            values[index] = value
        }
    }

    fun mergeFrom(other: SparseRegisters) {
        for (i in 0 until SparseRegisters.maxIndex) {
            // Example: other.mask 0x81 copies slots 0 and 7.
            if ((1 shl i) and other.mask != 0) {
                setValue(i, other.values[i])
            }
        }
    }

    // Value at index 7 if it has been set, otherwise 65535.
    fun getResult(): Int {
        return if ((mask and 0x80) != 0) {
            values[7]
        } else {
            65535
        }
    }


    companion object {
        const val maxIndex = 10
    }

}
