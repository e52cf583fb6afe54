package unnamed

import android.content.SharedPreferences

/**
 * The app's preferences (the default SharedPreferences, set by App.onCreate): the session's
 * token, phone and name.
 */
object SessionStore {
    /**
     * This must be set before any other member runs; until then every call throws.
     */
    lateinit var preferences: SharedPreferences

    @JvmStatic
    fun getInstance(): SessionStore = this

    /**
     * This returns null when the key was never stored.
     */
    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * apply() writes to disk later, but the value reads back at once. Storing null removes the
     * key.
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun contains(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) = preferences.edit().remove(key).apply()
}

/** A stored string that must be there: its absence throws, naming the [expression] that read it. */
object PreferenceReader {
    @JvmStatic
    fun readString(key: String, expression: String): String =
        SessionStore.getString(key) ?: throw NullPointerException("$expression must not be null")
}
