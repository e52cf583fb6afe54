package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs [action] when an animation ends; [kind] selects the variant and [target] is the object it acts on.
 */
class ActionAnimatorListener(
    val action: () -> Unit,
    val target: Any,
    val kind: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            // Runs action, then detaches from the target animator, so action runs once per
            // listener.
            0 -> {
                action()
                (target as Animator).removeListener(this)
            }
            else -> action()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // In kind 1 the target runs at the start and action runs at the end.
            1 -> (target as Function0<*>).invoke()
            else -> super.onAnimationStart(animation)
        }
    }
}
