/*
 * Bundles a Room statement pool, a menu-item wrapper cache and array helpers on one set of untyped
 * fields. The RoomDatabase constructor prepares acquire and release, which share one lazily
 * compiled statement guarded by a flag. The Context constructor prepares wrapMenuItem, and
 * copyValues relies on the abstract size and getValue.
 */
package unnamed

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedStatement {
    // These fields are shared by the statement, menu-wrapping and collection helpers,
    // so what each one holds depends on the constructor that was used.
    @JvmField
    var database: Any? = null

    @JvmField
    var inUse: Any? = null

    @JvmField
    var cachedStatement: Any? = null

    constructor()

    /**
     * The flag starts false so the first acquire gets the cached statement, and compiling waits
     * until the statement is first needed.
     */
    constructor(database: RoomDatabase) {
        this.database = database
        inUse = AtomicBoolean(false)
        cachedStatement = lazy { compileStatement() }
    }

    constructor(context: Context) {
        this.database = context
        cachedStatement = null
    }

    /**
     * Must be called off the main thread. Whoever flips the flag from false to true gets the
     * shared statement, and while it is out, each other caller gets a newly compiled one.
     */
    fun acquire(): SupportSQLiteStatement {
        (database as RoomDatabase).assertNotMainThread()
        return if ((inUse as AtomicBoolean).compareAndSet(false, true)) {
            (cachedStatement as Lazy<*>).value as SupportSQLiteStatement
        } else {
            compileStatement()
        }
    }

    fun compileStatement(): SupportSQLiteStatement {
        return (database as RoomDatabase).compileStatement(getSql())
    }

    abstract val tracker: androidx.room.InvalidationTracker

    abstract fun getSql(): String

    /**
     * Only handing back the shared statement frees it for the next acquire.
     */
    fun release(statement: SupportSQLiteStatement) {
        if (statement === (cachedStatement as Lazy<*>).value) {
            (inUse as AtomicBoolean).set(false)
        }
    }

    /**
     * Support items are wrapped once each, and the wrapper is cached in a map made on first use,
     * so later calls return the same wrapper. Other items come back unchanged.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        var item = item
        if (item is SupportMenuItem) {
            val sItem = item
            if (inUse == null) {
                inUse = SimpleArrayMap<Any?, Any?>()
            }
            var wrappedItem: MenuItem? = (inUse as SimpleArrayMap<Any?, Any?>).getOrDefault(sItem, null) as MenuItem?
            if (wrappedItem == null) {
                wrappedItem = MenuItemWrapperICS(database as Context, sItem)
                (inUse as SimpleArrayMap<Any?, Any?>).put(sItem, wrappedItem)
            }
            item = wrappedItem
        }
        return item
    }

    /**
     * A too-short array is replaced by a new one of the same component type. If data is longer
     * than size, the slot after the last value is nulled. Example: size 3 with a 5-slot array
     * fills slots 0 to 2, nulls slot 3 and leaves slot 4 as it was.
     */
    fun copyValues(offset: Int, data: Array<Any?>): Array<Any?> {
        var data = data
        val size = this.size
        if (data.size < size) {
            data = java.lang.reflect.Array.newInstance(
                data.javaClass.componentType!!, size
            ) as Array<Any?>
        }
        for (i in 0 until size) {
            data[i] = getValue(i, offset)
        }
        if (data.size > size) {
            data[size] = null
        }
        return data
    }

    abstract fun setValue(index: Any?, value: Any?)

    abstract fun removeAt(index: Int)

    abstract fun replaceAt(index: Int, value: Any?): Any?

    abstract fun reset()

    abstract fun getValue(index: Int, offset: Int): Any?

    abstract val size: Int

    abstract fun indexOf(value: Any?): Int

    abstract fun lastIndexOf(value: Any?): Int

    companion object {
        @JvmStatic
        fun retainKeys(map: MutableMap<*, *>, keys: Collection<Any?>): Boolean {
            val size = map.size
            val iter = map.keys.iterator()
            while (iter.hasNext()) {
                if (!keys.contains(iter.next())) {
                    iter.remove()
                }
            }
            return size != map.size
        }

        @JvmStatic
        fun setEquals(set: Set<Any?>, o: Any?): Boolean {
            if (set === o) {
                return true
            }
            if (o is Set<*>) {
                val s = o
                try {
                    return set.size == s.size && set.containsAll(s)
                } catch (ignored: NullPointerException) {
                    return false
                } catch (ignored: ClassCastException) {
                    return false
                }
            }
            return false
        }
    }
}
