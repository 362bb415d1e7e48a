/*
 * Points Lottie's task executor at the app's background executor, unless the splash config's
 * thread_num_switch is 0.
 */
package cn.callerio.news.apppkg

import cn.callerio.news.basic.utils.BackgroundUtils
import cn.callerio.news.ui.splash.helper.SplashHelper
import com.airbnb.lottie.LottieTask

fun configureLottieExecutor() {
    if (SplashHelper.getConfig().thread_num_switch == 0) {
        return
    }
    LottieTask.EXECUTOR = BackgroundUtils.getExecutor()
}
