package cn.callerio.news.basic.ext

import android.animation.Animator
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

/*
 * The short names an obfuscated build of Lottie gives LottieAnimationView's members, as the first
 * commit's code calls them, each forwarding to the member Lottie 4.2.2 serves under its own name.
 */

/** setAnimationFromJson(json). */
fun LottieAnimationView.aor(json: String) = setAnimationFromJson(json, json.hashCode().toString())

/** playAnimation(). */
fun LottieAnimationView.aor() = playAnimation()

/** addAnimatorUpdateListener(listener). */
fun LottieAnimationView.aor(listener: ValueAnimator.AnimatorUpdateListener) = addAnimatorUpdateListener(listener)

/** setMinAndMaxFrame(min, max). */
fun LottieAnimationView.aor(minFrame: Int, maxFrame: Int) = setMinAndMaxFrame(minFrame, maxFrame)

/** addAnimatorListener(listener). */
fun LottieAnimationView.aor(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

/** removeAnimatorListener(listener). */
fun LottieAnimationView.ftr(listener: Animator.AnimatorListener) = removeAnimatorListener(listener)
