// Stand-in for AppMetrica's reporter configuration, whose version the decompiled AppMetrica pieces
// were made from is not served (the served mobmetricalib 3.16.2 holds other classes under these
// names): a reporter's settings and the counter configuration built from them.
package com.yandex.metrica

import android.content.ContentValues

/** A reporter's settings: its API key, session timeout, dispatch settings and profile. */
class o(@JvmField val apiKey: String?) {
    @JvmField var sessionTimeout: Int? = null
    @JvmField var a: Int? = null
    @JvmField var b: Int? = null
    @JvmField var logs: Boolean? = null
    @JvmField var statisticsSending: Boolean? = null
    @JvmField var maxReportsInDatabaseCount: Int? = null
    @JvmField var userProfileID: String? = null
}

/** A counter's configuration, kept as values under their keys in [a]. */
class CounterConfiguration {
    @JvmField val a = ContentValues()

    fun g(apiKey: String?) = a.put("DEPRECATED_API_KEY", apiKey)
    fun p(sessionTimeout: Int?) = a.put("SESSION_TIMEOUT", sessionTimeout)
    fun f(interval: Int?) = a.put("DISPATCH_PERIOD", interval)
    fun i(capacity: Int?) = a.put("MAX_REPORTS_COUNT", capacity)
    fun e(logs: Boolean?) = a.put("LOGS", logs)
    fun n(statisticsSending: Boolean?) = a.put("STATISTICS_SENDING", statisticsSending)
    fun m(apiKey: String?) = a.put("API_KEY", apiKey)
}
