package cn.callerio.news.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import cn.callerio.news.basic.utils.DensityUtils

/** The app's looping attention animations (guide hand, light rotation, button pulse, bubble float); each is started. */
class AnimUtils {

    /** Bubble floats 6 dp up and back, forever. */
    fun startLuckBubbleAnim(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -DensityUtils.dpToPx(6).toFloat(), 0f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            start()
        }

    companion object {

        /** Guide hand taps: moves [distanceDp] dp along both axes and back, forever if [repeat]. */
        @JvmStatic
        fun showGuideHeadAnim(view: View, distanceDp: Int, repeat: Boolean): ValueAnimator {
            val d = DensityUtils.dpToPx(distanceDp).toFloat()
            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, d),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, d)
            ).apply {
                duration = 500
                repeatMode = ValueAnimator.REVERSE
                repeatCount = if (repeat) ValueAnimator.INFINITE else 1
                start()
            }
        }

        /** Full turns every [duration] ms, forever (the light behind a reward). */
        @JvmStatic
        @JvmOverloads
        fun rotationAnimated(view: View, duration: Long = 3000L): Animator =
            ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                start()
            }

        /** Scales to 110 % and back every [duration] ms, forever. */
        @JvmStatic
        fun scaleIconAnimated(view: View, duration: Long): Animator = animScale(view, duration, ValueAnimator.INFINITE, 1f, 1.1f, 1f)

        @JvmStatic
        fun animScale(view: View, duration: Long, repeatCount: Int, vararg scales: Float): ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales)
            ).apply {
                this.duration = duration
                this.repeatCount = repeatCount
                start()
            }
    }
}
