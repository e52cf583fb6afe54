// Stand-in for AppMetrica's network-task API, which the served mobmetricalib does not hold: a
// task's state machine and the interfaces of what it runs, with just the members the decompiled
// task runner (networktasks.impl.f) calls.
package com.yandex.metrica.networktasks.api

import android.net.Uri
import javax.net.ssl.SSLSocketFactory

/**
 * A network task: [underlyingTask] run under its policies, [g] its user agent. Its state [a] moves
 * through 3 (created), 4 (request made), and ends at 5 (done), 6 (failed) or 7 (not run).
 */
class NetworkTask(
    val underlyingTask: UnderlyingNetworkTask,
    val exponentialBackoffPolicy: ExponentialBackoffPolicy,
    val connectionExecutionPolicy: ConnectionExecutionPolicy,
    @JvmField val g: String,
) {
    @JvmField var a: Int = 0

    enum class Method { GET, POST }

    /** Moves to [state] unless the task has ended; whether it moved. */
    @Synchronized
    fun a(state: Int): Boolean {
        if (a >= 5) return false
        a = state
        return true
    }

    /** Whether the task is in neither of the states given. */
    @Synchronized
    fun b(vararg states: Int): Boolean = a !in states

    /** Whether another host is left to try. */
    fun e(): Boolean = underlyingTask.fullUrlFormer.b + 1 < underlyingTask.fullUrlFormer.a.size
}

/** What a network task does at each step. */
interface UnderlyingNetworkTask {
    val retryPolicyConfig: Any?
    val fullUrlFormer: FullUrlFormer
    val requestDataHolder: RequestDataHolder
    val responseDataHolder: ResponseDataHolder
    val sslSocketFactory: SSLSocketFactory?
    fun description(): String
    fun onCreateTask(): Boolean
    fun onPerformRequest()
    fun onRequestComplete(): Boolean
    fun onPostRequestComplete(success: Boolean)
    fun onRequestError(error: Throwable?)
    fun onShouldNotExecute()
}

/** Whether a task may run now, and how its hosts' attempts went. */
interface ExponentialBackoffPolicy {
    fun canBeExecuted(retryPolicyConfig: Any?): Boolean
    fun onHostAttemptFinished(success: Boolean)
    fun onAllHostsAttemptsFinished(success: Boolean)
}

/** Whether the connection allows a task to run. */
interface ConnectionExecutionPolicy {
    fun canBeExecuted(): Boolean
}

/** Adds a request's parameters to its url. */
interface ParamsAppender {
    fun appendParams(builder: Uri.Builder, config: Any?)
}

/** Where a request's configuration comes from. */
interface ConfigProvider {
    val config: Any?
}

/** The hosts [a], the one in use [b], the url built for it [c], and how that url is built. */
class FullUrlFormer(@JvmField val a: List<String>, @JvmField val d: ParamsAppender, @JvmField val e: ConfigProvider) {
    @JvmField var b: Int = -1
    @JvmField var c: String? = null
}

/** A request's method [a], body [c], send time [d], time zone [e] and headers. */
class RequestDataHolder {
    @JvmField var a: NetworkTask.Method = NetworkTask.Method.GET
    @JvmField var c: ByteArray? = null
    @JvmField var d: Long? = null
    @JvmField var e: Int? = null
    val headers: MutableMap<String, List<String>> = LinkedHashMap()
}

/** Which status codes carry a body worth keeping. */
interface ResponseValidityChecker {
    fun isResponseValid(code: Int): Boolean
}

/** A response's code [a], body [b] and headers [c], kept when [d] accepts the code. */
class ResponseDataHolder(@JvmField val d: ResponseValidityChecker) {
    @JvmField var a: Int = 0
    @JvmField var b: ByteArray? = null
    @JvmField var c: Map<String, List<String>>? = null
}
