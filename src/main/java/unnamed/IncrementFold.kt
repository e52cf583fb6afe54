/*
 * A fold step that counts coroutine context elements and ignores what each element holds.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

val incrementCount: (Int, CoroutineContext.Element) -> Int = { count, _ -> count + 1 }
