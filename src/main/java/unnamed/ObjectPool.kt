/*
 * Fixed-capacity, stack-ordered pool. release pushes an instance while room remains, and acquire
 * pops the most recently released one. A nonzero mode adds a check that rejects an instance
 * already pooled.
 */
package unnamed

open class ObjectPool(maxPoolSize: Int, private val mode: Int) : androidx.core.util.Pools.Pool<Any> {

    private val pool: Array<Any?>

    init {
        require(maxPoolSize > 0) {
            "The max pool size must be > 0"
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    /**
     * size counts the filled slots from index 0; every slot at index size or above is null.
     */
    private var size = 0
    override fun release(instance: Any): Boolean {
        // Only the checking mode rejects an instance that is already pooled
        if (mode != 0 && contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        var addedToPool = false
        // When the pool is full, the instance is not stored and false is returned. For example,
        // capacity 2 already holding 2 instances rejects a third.
        return if (size < pool.size) {
            pool[size] = instance
            size++
            addedToPool = true
            addedToPool
        } else {
            addedToPool
        }
    }

    /**
     * Matching is by identity with ===, so an equal but distinct object counts as absent.
     */
    private operator fun contains(instance: Any): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            size--;
            val instance = pool[size]
            // Clearing the slot means the pool no longer references an object once it has been
            // handed out.
            pool[size] = null
            return instance
        }
        return null;
    }
}
