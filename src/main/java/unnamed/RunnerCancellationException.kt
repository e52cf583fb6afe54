package unnamed

import java.util.concurrent.CancellationException

/**
 * [CancellationException] that carries the [Runner] it was raised for.
 */
internal class RunnerCancellationException(@JvmField val runner: Runner) : CancellationException()
