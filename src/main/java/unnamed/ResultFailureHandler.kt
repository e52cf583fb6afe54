/*
 * Failure callback that releases the request's tag on the owner; any mode but 0 first writes that
 * tag through ResultOwner.tagUpdater.
 */
package unnamed

class ResultFailureHandler(private val owner: ResultOwner,private val request: ResultRequest,private val mode: Int) : (Throwable) -> Unit {
  override fun invoke(cause: Throwable) {
    when (mode) {
      0 -> owner.release(request.tag)
                else -> {
        ResultOwner.tagUpdater.set(owner, request.tag)
        owner.release(request.tag)

    }
    }
  }

}
