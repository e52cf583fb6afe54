// Stand-in for the parts of AppMetrica's reporter that the decompiled reporter (impl.ob.l1) and
// log formatter (impl.ob.Il) name, from an AppMetrica version that is not served: a reporter holds
// its context, settings and helpers; nothing is sent anywhere.
package com.yandex.metrica.impl.ob

import android.content.Context
import com.yandex.metrica.CounterConfiguration

/** A reporter's storage of reports. */
class A3

/** A reporter's context: its package and API key. */
class T1(private val reporterKey: Any?) {
    /** The key the reporter's service provider is made for. */
    fun b(): Any? = reporterKey
}

/** A reporter's session settings: its storage, counter configuration and profile. */
class Q1(@JvmField val storage: A3, @JvmField val configuration: CounterConfiguration, @JvmField val profileId: String?)

/** The storage provider of [context]. */
class A0(@JvmField val context: Context)

/** The executors a reporter runs on. */
class Ol

/** AppMetrica's process-wide state. */
class P {
    /** The reporters' executors. */
    fun j(): Ol = executors

    companion object {
        private val instance = P()
        private val executors = Ol()

        @JvmStatic
        fun g(): P = instance
    }
}

/** Makes a reporter's service provider. */
class Mg {
    /** The service provider for [key] and [apiKey]. */
    fun a(key: Any?, apiKey: String?, main: Boolean): Any? = listOf(key, apiKey, main)
}

/** Makes a reporter's crash handler from its two handlers. */
class Lg(@JvmField val first: Any?, @JvmField val second: Any?)

/** Collects events. */
class S6

/** Collects locations. */
class N6

/** Follows activities. */
class H6

/** Gives external data. */
class F6

/** Follows whether the app is in the foreground, with [storage]. */
class n6(@JvmField val storage: A0)

/** A reporter: what it is made with. */
open class B(
    @JvmField val context: Context,
    @JvmField val reporterContext: T1,
    @JvmField val sessionSettings: Q1,
    @JvmField val storageProvider: A0,
    @JvmField val executorProvider: Ol,
    @JvmField val serviceProvider: Any?,
    @JvmField val exceptionHandlerFactory: Lg,
    @JvmField val eventCollector: S6,
    @JvmField val locationCollector: N6,
    @JvmField val activityMonitor: H6,
    @JvmField val externalDataProvider: F6,
    @JvmField val foregroundTracker: n6,
)

/** A billing library's configuration. */
class i

/** AppMetrica's small checks. */
object A2 {
    /** The tag, or an empty one. */
    @JvmStatic
    fun a(value: String?): String = value.orEmpty()

    /** Whether an optional setting is given. */
    @JvmStatic
    fun a(value: Any?): Boolean = value != null
}
