// Stand-in for the parts of AppMetrica's network-task runner that the served mobmetricalib does
// not hold: the root thread's state, the runner's companion, and the request timeout.
package com.yandex.metrica.networktasks.impl

/** Whether the thread that runs tasks is still alive. */
fun interface c {
    fun a(): Boolean
}

/** The runner's companion state, one per run. */
class d

/** The requests' timeout, in milliseconds. */
object a {
    @JvmField val a: Int = 60_000
}
