package unnamed

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

@JvmField
internal val poolingContainerListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag

@JvmField
internal val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

/**
 * Visits every descendant view and gives any view without a listener holder an empty one under the
 * holder tag.
 */
internal fun View.notifyPoolingContainers() {
    for (v in allViews) {
        val child = v as View
        val tag = poolingContainerListenerHolderTag
        val holder = child.getTag(tag) as ListenerHolder? ?: run {
            val listenerHolder = ListenerHolder()
            child.setTag(tag, listenerHolder)
            listenerHolder
        }
        val listeners = holder.listeners
        val end = listeners.lastIndex
        if (-1 < end) {
            // any registered listener ends the walk with an exception
            checkListener(listeners[end])
            throw NullPointerException()
        }
    }
}
