/*
 * Runs a network task as a Runnable. After checking that the task may run at all, it tries one
 * host per pass until a request succeeds, networkTask.e() returns false or the backoff policy
 * refuses, and it tells the policy about every pass and then about the final outcome. Each pass
 * builds the URL in run and stores it in underlyingTask.fullUrlFormer.c, and processRequest then
 * reads it. processRequest upgrades the URL to https, builds headers and body from
 * requestDataHolder and sends the request through NetworkClient. It then copies the response into
 * responseDataHolder and calls the task's completion or error callbacks.
 */
package com.yandex.metrica.networktasks.impl

import android.net.Uri
import android.text.TextUtils
import com.yandex.metrica.network.NetworkClient
import com.yandex.metrica.network.Request
import com.yandex.metrica.networktasks.api.NetworkTask
import java.util.concurrent.TimeUnit

class f(
    @JvmField val networkTask: NetworkTask,
    @JvmField val rootThreadStateSource: c,
    @JvmField val c: d
) : Runnable {

    override fun run() {
        val backoffPolicy = networkTask.exponentialBackoffPolicy
        val executionPolicy = networkTask.connectionExecutionPolicy
        // If any one of these checks fails, the run ends before any request is made;
        // onShouldNotExecute fires only when networkTask.a(7) returns true.
        if (!rootThreadStateSource.a() || !executionPolicy.canBeExecuted() || !backoffPolicy.canBeExecuted(
                networkTask.underlyingTask.retryPolicyConfig
            )
        ) {
            if (networkTask.a(7)) {
                networkTask.underlyingTask.onShouldNotExecute()
            }
            return
        }
        var canProcessRequest = networkTask.a(3) && networkTask.underlyingTask.onCreateTask()
        var success: Boolean? = null
        while (rootThreadStateSource.a() && canProcessRequest && backoffPolicy.canBeExecuted(networkTask.underlyingTask.retryPolicyConfig)) {
            val requestSuccess = networkTask.a(4)
            if (requestSuccess) {
                // Switch to the next host and build its full url
                val underlyingTask = networkTask.underlyingTask
                // The index is incremented before it is read, so each pass uses the element after
                // the one used last; the URL is built from that element with params that
                // fullUrlFormer.d appends for the config from fullUrlFormer.e.
                underlyingTask.fullUrlFormer.b++
                val fullUrlFormer = underlyingTask.fullUrlFormer
                val uriBuilder = Uri.parse(fullUrlFormer.a[fullUrlFormer.b] as String).buildUpon()
                val config = fullUrlFormer.e.config
                fullUrlFormer.d.appendParams(uriBuilder, config)
                fullUrlFormer.c = uriBuilder.build().toString()
                underlyingTask.onPerformRequest()
            }
            val previousSuccess = if (requestSuccess) {
                processRequest()
            } else {
                // When networkTask.a(4) returns false, no request is sent and the pass counts as a
                // failure.
                if (networkTask.a(6)) {
                    networkTask.underlyingTask.onRequestError(null)
                }
                false
            }
            success = previousSuccess
            // A success ends the loop; after a failure the loop goes on only while networkTask.e()
            // returns true, and the backoff policy hears about every pass.
            canProcessRequest = !previousSuccess && networkTask.e()
            backoffPolicy.onHostAttemptFinished(previousSuccess)
        }
        // success stays null when the loop body never ran, so no final report is made; otherwise
        // only the last pass counts, e.g. a failure followed by a success reports true.
        if (success != null) {
            backoffPolicy.onAllHostsAttemptsFinished(success)
        }
    }

    private fun processRequest(): Boolean {
        // An http URL is sent as https; the URL is taken from fullUrlFormer.c as set by the
        // current pass in run.
        val https = b(networkTask.underlyingTask.fullUrlFormer.c)
        val requestUrl: String? = https.a
        // A null or whitespace-only URL becomes an IllegalArgumentException that names the task
        // and lists fullUrlFormer.a, and the pass counts as failed.
        if (requestUrl == null || TextUtils.isEmpty(requestUrl.trim())) {
            val error = IllegalArgumentException(
                "Task ${networkTask.underlyingTask.description()} url is `$requestUrl`. All hosts = ${networkTask.underlyingTask.fullUrlFormer.a}"
            )
            if (networkTask.a(6)) {
                networkTask.underlyingTask.onRequestError(error)
            }
            return false
        }

        val requestDataHolder = networkTask.underlyingTask.requestDataHolder
        val request = Request.Builder(requestUrl).apply {
            a("Accept", "application/json")
            a("User-Agent", networkTask.g)
            // All values of a header are joined with commas into one header, e.g. values a and b
            // become "a,b".
            requestDataHolder.headers.forEach { (key, values) ->
                a(key, values.joinToString(","))
            }
            // The body, the POST method and the Send-Timestamp and Send-Timezone headers are set
            // only for a POST whose body is non-empty.
            if (NetworkTask.Method.POST == requestDataHolder.a) {
                val body = requestDataHolder.c
                if (body != null && body.isNotEmpty()) {
                    this.c = body
                    this.b = "POST"
                    requestDataHolder.d?.let {
                        // Milliseconds are cut down to whole seconds, e.g. 90500 becomes "90".
                        a(
                            "Send-Timestamp",
                            TimeUnit.MILLISECONDS.toSeconds(it).toString()
                        )
                    }
                    requestDataHolder.e?.let { a("Send-Timezone", it.toString()) }
                }
            }
        }.b()

        // Builder fields a and b both get the one value a.a.
        val timeout = a.a
        val response = NetworkClient.Builder().apply {
            this.a = timeout
            this.b = timeout
            this.c = networkTask.underlyingTask.sslSocketFactory
        }.a().a(request).b()

        with(networkTask.underlyingTask.responseDataHolder) {
            this@with.a = response.b
            this@with.c = response.e_2
            // Field b is copied only when d accepts the value just stored in a; otherwise it keeps
            // its previous value.
            if (d.isResponseValid(this@with.a)) {
                b = response.c
            }
        }

        return if (response.a) {
            var info: Boolean? = null

            // The check of networkTask.b(5, 6) and the write to networkTask.a happen under one
            // lock on networkTask, so no other block synchronized on it can run between them.
            synchronized(networkTask) {
                if (networkTask.b(5, 6)) {
                    info = networkTask.underlyingTask.onRequestComplete()
                    networkTask.a = if (info!!) 5 else 6
                }
            }
            // onPostRequestComplete runs after the lock is released and only if onRequestComplete
            // ran; when networkTask.b(5, 6) returned false, the result is false.
            info?.let { networkTask.underlyingTask.onPostRequestComplete(it) }
            info ?: false
        } else {
            if (networkTask.a(6)) {
                networkTask.underlyingTask.onRequestError(response.f)
            }
            false
        }
    }
}
