/*
 * One listener class serves several unrelated animations: the integer kind chooses what each
 * callback does and how target is cast. Kind 0 clears an ActionBarOverlayLayout's animation fields
 * on cancel or end. Kind 1 ends a TransitionAnimation and detaches itself. Kind 2 forwards start
 * and end to every callback registered on an AnimatedDrawable. Kind 3 updates a SpinnerDrawable on
 * each repeat. Any other kind falls back to the adapter's empty defaults, and a target of the
 * wrong type fails with a ClassCastException at the cast.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.ActionBarOverlayLayout

/**
 * Listener shared by several animations: [kind] selects the behaviour and [target] is the object it acts on.
 */
class AnimationListener(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {
                clearOverlayAnimation(target as ActionBarOverlayLayout)
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                clearOverlayAnimation(target as ActionBarOverlayLayout)
            }
            1 -> {
                (target as TransitionAnimation).end()
                animation.removeListener(this)
            }
            2 -> {
                val drawable = target as AnimatedDrawable
                // The loop walks a copy, so callbacks that add or remove themselves while being
                // notified do not change the list being iterated.
                val callbacks = ArrayList(drawable.callbacks)
                for (i in 0 until callbacks.size) {
                    callbacks[i].onAnimationEnd(drawable)
                }
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            3 -> {
                val drawable = target as SpinnerDrawable
                drawable.alternate = !drawable.alternate
                // every second repeat moves the start angle on by 100 degrees
                if (drawable.alternate) {
                    // For example, an offset of 300 with alternate turning true gives (300 + 100)
                    // % 360 = 40, and when alternate turns false the offset stays as it is.
                    drawable.rotationOffset = (drawable.rotationOffset + 100f) % 360
                }
                drawable.resetPending = false
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            2 -> {
                val drawable = target as AnimatedDrawable
                val callbacks = ArrayList(drawable.callbacks)
                for (i in 0 until callbacks.size) {
                    callbacks[i].onAnimationStart(drawable)
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }

    /** Clears the overlay's running animator and fling flag, which it keeps package-private. */
    private fun clearOverlayAnimation(layout: ActionBarOverlayLayout) {
        for ((name, value) in listOf("mCurrentActionBarTopAnimator" to null, "mAnimatingForFling" to false)) {
            ActionBarOverlayLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.set(layout, value)
        }
    }
}
