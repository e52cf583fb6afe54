package unnamed

import java.io.IOException

class StreamTask(
    name: String,
    @JvmField val connection: Http2Connection,
    @JvmField val streamId: Int,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Task(name, true){

    private fun removeStreamWithError() {
        val listener = connection.listener
        val errorCode = payload as ErrorCode
        listener.javaClass
        // currentPushRequests is guarded by the connection's lock.
        synchronized(connection) {
            connection.currentPushRequests.remove(streamId)
        }
    }

    override fun execute(): Long {
        when(kind)
        {
            0 ->
            {
                removeStreamWithError()
                // -1 means this task is not scheduled again.
                return -1L
            }
            1 ->
            {
                connection.apply {
                    try
                    {
                        writer.rstStream(streamId, payload as ErrorCode)
                    }
                    catch(e: IOException) {
                        // A failed reset write fails the whole connection.
                        connection.failConnection(e)
                    }
                }
                return -1L
            }
            else ->
            {
                val listener = connection.listener
                val list = payload as List<*>
                listener.javaClass
                try {
                    // The pushed stream is cancelled before it is forgotten. If the write throws,
                    // its id stays in currentPushRequests.
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL)
                    synchronized(connection) {
                        connection.currentPushRequests.remove(streamId)
                    }
                }
                catch (e: IOException)
                {
                    // A failed cancel of the pushed stream is ignored
                }
                return -1L
            }
        }
    }
}
