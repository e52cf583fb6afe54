/*
 * Builds the Runnable f for a task, pairing it with a new d.
 */
package com.yandex.metrica.networktasks.impl

import com.yandex.metrica.networktasks.api.NetworkTask

object e {
    @JvmStatic
    fun a(task: NetworkTask, rootThreadStateSource: c): f {
        return f(task, rootThreadStateSource, d())
    }
}
