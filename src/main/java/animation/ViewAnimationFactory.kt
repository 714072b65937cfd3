/*
 * Builds entrance animations for a view by kind: 0 scales up from half size, 1 slides up from
 * below, 2 slides in from the left, and any other value slides in from the right, all ending at
 * the view's resting position.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ViewAnimationFactory(val kind: Int) : AnimatorFactory {
    /**
     * Kind 1 uses factor 1.3, kinds 2 and 3 use 1.8, and any other kind, including 0, uses the
     * default factor of 1.
     */
    val decelerateInterpolator = when (kind) {
        1 -> DecelerateInterpolator(1.3f)
        2, 3 -> DecelerateInterpolator(1.8f)
        else -> DecelerateInterpolator()
    }

    override fun createAnimator(view: View): Animator {
        return when (kind) {
            0 -> {
                val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
                val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
                AnimatorSet().apply {
                    duration = 300
                    interpolator = decelerateInterpolator
                    play(scaleX).with(scaleY)
                }
            }

            // The view starts one measured height below its resting place; if the view has not
            // been measured yet, that height is 0 and nothing moves.
            1 -> ObjectAnimator.ofFloat(
                view,
                "translationY",
                view.measuredHeight.toFloat(),
                0f
            ).apply {
                duration = 400
                interpolator = decelerateInterpolator
            }

            // With a root width of 1080 px, the view starts at translationX -1080, fully past the
            // left edge.
            2 -> ObjectAnimator.ofFloat(
                view,
                "translationX",
                -(view.rootView.width).toFloat(),
                0f
            ).apply {
                duration = 400
                interpolator = decelerateInterpolator
            }

            else -> ObjectAnimator.ofFloat(
                view,
                "translationX",
                (view.rootView.width).toFloat(),
                0f
            ).apply {
                duration = 400
                interpolator = decelerateInterpolator
            }
        }
    }
}
