package unnamed

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

@JvmField
internal val poolingContainerListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag

@JvmField
internal val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

/**
 * Visits every descendant view, gives any view without a listener holder an empty one under the
 * holder tag, and tells each registered listener, the last added first, that its view is released.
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
        var end = listeners.lastIndex
        while (-1 < end) {
            checkListener(listeners[end--])
        }
    }
}
