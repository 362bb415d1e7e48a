/*
 * Binds one market task into a RecyclerView row: icon, title, reward, requirement and prompt text,
 * description and one action button. bind fills the row and then calls updateActionButton, which
 * chooses the button's label, colour, progress and drawable from taskType, status, install and
 * download state and trial progress. The button's click handler decides what to do from the label
 * it currently shows. Every label written by updateActionButton, updateDownloadState and
 * startCountdown therefore also selects the action string passed to the callback.
 * updateDownloadState lets a caller move the label and progress with download events between
 * binds.
 */
package cn.callerio.news.ui.market.viewHolder

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.PackageHelper
import cn.callerio.news.basic.utils.ResourceUtils
import cn.callerio.news.basic.utils.TaskUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.ItemMarketTaskBinding
import cn.callerio.news.extensions.addUnderline
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnSafeClickListener
import cn.callerio.news.extensions.setTexts
import cn.callerio.news.ui.market.model.MarketTask

/**
 * Holds the generated view binding and rewrites every view it touches on each bind, so a recycled
 * row takes on the new task's values for those views.
 */
class MarketTaskHolder(val binding: ItemMarketTaskBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The optional callback receives the task and one of the action strings "Agreement",
     * "Permission", "StartDownload", "ResumeDownload", "PauseDownload", "Install", "Trial",
     * "Award" or "NextTask". When it is null, clicks do nothing.
     */
    fun bind(marketTask: MarketTask,
             function: ((marketTask: MarketTask, action: String) -> Unit)?) {
        // The icon is loaded only when the task has a non-empty icon, using a 4dp value converted
        // to pixels. With no icon, no load is issued.
        if (marketTask.icon.isNullOrEmpty().not()) {
            ImageLoader.getInstance().loadImage(
                    binding.marketTaskIcon,
                    marketTask.icon,
                    4f.dp2px(),
                    true
            )
        }
        binding.marketTaskTitle.text = "- ${marketTask.title} -"
        binding.marketTaskReward.text = marketTask.rewardCoins.toString()
        // The duration is passed as the same string that bindRequireText interpolates, so the
        // highlight length matches the digits shown.
        bindRequireText(marketTask, marketTask.durationSeconds.toString())
        bindPromptText(marketTask)
        // taskType 1 is the download-and-install kind. It shows the permission and agreement links
        // and a one-line developer/title/version description. Every other type hides the links
        // with INVISIBLE, so they still take up their space.
        if (marketTask.taskType == 1) {
            binding.marketTaskPermission.visibility = View.VISIBLE
            binding.marketTaskAgreement.visibility = View.VISIBLE
            binding.marketTaskDesc.maxLines = 1
            // Developer "A", title "T" and version "1.0" give "A | T1.0(版本号)". A null developer
            // gives two leading spaces before "T1.0(版本号)", because both the name and the bar
            // collapse to empty strings.
            binding.marketTaskDesc.text = "${marketTask.developer ?: ""} ${
                if (marketTask.developer.isNullOrEmpty().not()) "|" else ""
            } ${marketTask.title}${marketTask.version}(版本号)"
        } else {
            binding.marketTaskPermission.visibility = View.INVISIBLE
            binding.marketTaskAgreement.visibility = View.INVISIBLE
            binding.marketTaskDesc.maxLines = 2
            val splice = SpannableString("试玩成功，即可领取大额金币奖励\n每日奖励无上限")
            // Span ends are exclusive. 9..13 colours the four characters 大额金币, and 18..23 colours
            // 奖励无上限 up to the end of the 23-character string.
            splice.setSpan(ForegroundColorSpan(Color.parseColor("#FFFB4D55")), 9, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            splice.setSpan(ForegroundColorSpan(Color.parseColor("#FFFB4D55")), 18, 23, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.marketTaskDesc.text = splice
        }
        binding.marketTaskAgreement.addUnderline()
        binding.marketTaskAgreement.setOnSafeClickListener { function?.invoke(marketTask, "Agreement") }
        binding.marketTaskPermission.addUnderline()
        binding.marketTaskPermission.setOnSafeClickListener { function?.invoke(marketTask, "Permission") }
        updateActionButton(marketTask)
        // The branches test the exact labels set elsewhere in this class. "已下载" and "还需试玩" are
        // prefixes because those labels carry a changing number. A label that matches no branch
        // makes the click do nothing.
        binding.marketTaskAction.setOnClickListener {
            val actionText = binding.marketTaskAction.actionText
            when {
                actionText == "立即下载" -> function?.invoke(marketTask, "StartDownload")
                actionText == "继续下载" -> function?.invoke(marketTask, "ResumeDownload")
                actionText.startsWith("已下载") -> function?.invoke(marketTask, "PauseDownload")
                actionText == "立即安装" -> function?.invoke(marketTask, "Install")
                actionText == "立即试玩" -> function?.invoke(marketTask, "Trial")
                actionText.startsWith("还需试玩") -> function?.invoke(marketTask, "Trial")
                actionText == "立即领奖" -> function?.invoke(marketTask, "Award")
                actionText.startsWith("奖励已到账") -> function?.invoke(marketTask, "NextTask")
            }
        }
    }

    /**
     * Public, so it can refresh only the button without rebinding the row. A status other than 0,
     * 1 or 2 leaves the button as it was.
     */
    fun updateActionButton(marketTask: MarketTask) {
        if (marketTask.taskType == 1) {
            // 需下载安装的任务
            when (marketTask.status) {
                // The reward states 1 and 2 look the same for both task types. Only the label
                // differs, and that label decides whether a click means "Award" or "NextTask".
                1 -> {
                    // 可领奖
                    binding.marketTaskAction.actionText = "立即领奖"
                    binding.marketTaskAction.progress = 100
                    binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF4055"))
                    binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
                }
                2 -> {
                    // 已领奖
                    binding.marketTaskAction.actionText = "奖励已到账 继续赚钱"
                    binding.marketTaskAction.progress = 100
                    binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF4055"))
                    binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
                }
                0 -> {
                    // For an installed app, the trial state decides the label. If the app is
                    // missing, the download URL is checked for an already downloaded APK. If it is
                    // missing and there is no URL, the button is not changed.
                    if (TaskUtils.isAppInstalled(marketTask.packageName)) {
                        // Only a started trial with time left counts down. Once trialSeconds
                        // reaches durationSeconds, the button offers the trial again.
                        if (marketTask.trialDone && marketTask.trialSeconds < marketTask.durationSeconds) {
                            // 试玩中，显示剩余试玩时间
                            startCountdown(marketTask)
                            // startCountdown only animates the label. Progress, colour and
                            // drawable are set right after it, so they are in place while the
                            // countdown text changes.
                            binding.marketTaskAction.progress = 100
                            binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF6600"))
                            binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_trial_layer))
                        } else {
                            binding.marketTaskAction.actionText = "立即试玩"
                            binding.marketTaskAction.progress = 100
                            binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF5F2B"))
                            binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_progress_layer))
                        }
                    } else if (marketTask.url.isNullOrEmpty().not()) {
                        // A finished download offers "立即安装", which dispatches "Install". Otherwise
                        // "立即下载" dispatches "StartDownload".
                        val isDownloaded = PackageHelper.isApkDownloaded(
                                marketTask.url)
                        if (isDownloaded) {
                            binding.marketTaskAction.actionText = "立即安装"
                            binding.marketTaskAction.progress = 100
                            binding.marketTaskAction.setTextColor(Color.parseColor("#FF899EFF"))
                            binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_install_layer))
                        } else {
                            binding.marketTaskAction.actionText = "立即下载"
                            binding.marketTaskAction.progress = 100
                            binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF5F2B"))
                            binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_progress_layer))
                        }
                    }
                }
            }
        } else {
            // Types other than 1 have no install step, so status 0 goes straight to the trial
            // check.
            when (marketTask.status) {
                1 -> {
                    // 可领奖
                    binding.marketTaskAction.actionText = "立即领奖"
                    binding.marketTaskAction.progress = 100
                    binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF4055"))
                    binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
                }
                2 -> {
                    // 已领奖
                    binding.marketTaskAction.actionText = "奖励已到账 继续赚钱"
                    binding.marketTaskAction.progress = 100
                    binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF4055"))
                    binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
                }
                0 -> {
                    // The same trial test as the install path. trialDone with 20 of 60 seconds
                    // used counts down. With 60 of 60 used, "立即试玩" is offered again.
                    if (marketTask.trialDone && marketTask.trialSeconds < marketTask.durationSeconds) {
                        // 试玩中，显示剩余试玩时间
                        startCountdown(marketTask)
                        binding.marketTaskAction.progress = 100
                        binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF6600"))
                        binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_trial_layer))
                    } else {
                        binding.marketTaskAction.actionText = "立即试玩"
                        binding.marketTaskAction.progress = 100
                        binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF5F2B"))
                        binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_progress_layer))
                    }
                }
            }
        }
    }

    /**
     * "paused" changes only the label, so the bar keeps its last percent. "pending" and "loading"
     * give "已下载…" labels, and a click on those dispatches "PauseDownload". Any other state resets
     * to "立即下载" at progress 0, and only "failed" also shows a toast.
     */
    fun updateDownloadState(downloadState: String, percent: Int) {
        when (downloadState) {
            "success" -> {
                binding.marketTaskAction.actionText = "立即安装"
                binding.marketTaskAction.progress = 100
                binding.marketTaskAction.setTextColor(Color.parseColor("#FF899EFF"))
                binding.marketTaskAction.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_market_task_action_install_layer))
            }
            "paused" -> {
                binding.marketTaskAction.actionText = "继续下载"
            }
            "pending" -> {
                binding.marketTaskAction.actionText = "已下载0%"
                binding.marketTaskAction.progress = 0
            }
            "loading" -> {
                // percent is used both as the label number and as the progress value. For example,
                // 45 gives "已下载45%" with the bar at 45.
                binding.marketTaskAction.actionText = "已下载${percent}%"
                binding.marketTaskAction.progress = percent
            }
            else -> {
                if (downloadState == "failed") {
                    YouthToastUtils.showToast("下载任务启动失败，请您稍后再试~")
                }
                binding.marketTaskAction.actionText = "立即下载"
                binding.marketTaskAction.progress = 0
            }
        }
    }

    // 用动画从总时长递减到剩余试玩时间
    private fun startCountdown(task: MarketTask) {
        // Runs the value from 0 to trialSeconds over 800 ms and shows durationSeconds minus it.
        // With durationSeconds 60 and trialSeconds 20, the label counts down from "还需试玩60秒" to
        // "还需试玩40秒".
        val animator = ValueAnimator.ofInt(0, task.trialSeconds.toInt())
        // ofInt yields Int animated values, which is why the update listener can cast
        // animatedValue to Int.
        animator.duration = 800L
        animator.addUpdateListener {
            // Each frame writes a label starting with "还需试玩", so a click during or after the
            // countdown dispatches "Trial".
            binding.marketTaskAction.actionText = "还需试玩${task.durationSeconds - (it.animatedValue as Int)}秒"
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // 重复时再挂上结束监听，结束时刷新剩余时间
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.marketTaskAction.clearAnimation()
                        binding.marketTaskAction.actionText = "还需试玩${task.durationSeconds - task.trialSeconds}秒"
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }

            // The outer end callback does nothing. The label keeps the text from the last update
            // frame, which has the value trialSeconds and so shows durationSeconds minus
            // trialSeconds.
            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    private fun bindRequireText(task: MarketTask, time: String) {
        // Only promptText "YYT" or "HL" gets the built-in, highlighted wording. Any other value
        // shows the task's own requirement text, or an empty string when it is null.
        if (task.promptText == "YYT" || task.promptText == "HL") {
            binding.marketTaskRequire.text = if (task.taskType == 1) {
                SpannableString("下载安装，使用手机号注册并登录，浏览体验各功能${task.durationSeconds}秒，返回本页面即可完成").also {
                    // The fixed prefix is 23 characters, so the span starts right at the duration.
                    // time must be the same string as the interpolated durationSeconds; for example,
                    // 30 gives 23..25.
                    it.setSpan(ForegroundColorSpan(Color.parseColor("#FFFB4D55")), 23,
                            23 + time.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                SpannableString("浏览体验各功能${task.durationSeconds}秒，返回本页面即可完成。").also {
                    // "浏览体验各功能" is 7 characters, so the highlight starts at the first digit of the
                    // duration. For example, 120 colours characters 7..10.
                    it.setSpan(ForegroundColorSpan(Color.parseColor("#FFFB4D55")), 7,
                            7 + time.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        } else {
            // setTexts is given an empty string rather than null when the task has no requirement.
            binding.marketTaskRequire.setTexts(task.requirement ?: "")
        }
    }

    private fun bindPromptText(task: MarketTask) {
        // The same promptText check as bindRequireText, so the requirement and prompt always come
        // from the same source.
        if (task.promptText == "YYT" || task.promptText == "HL") {
            binding.marketTaskPrompt.text = if (task.taskType == 1) {
                SpannableString("安装时，请点击“继续安装”，千万不要点击“应用市场安装”，否则无法获得奖励。").also {
                    // 7..13 covers the quoted “继续安装” including both quote marks.
                    it.setSpan(ForegroundColorSpan(Color.parseColor("#FFFB4D55")), 7,
                            13, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                SpannableString("点击“立即试玩”后才开始计时哦！").also {
                    // 2..8 covers the quoted “立即试玩”, the same label the trial button shows.
                    it.setSpan(ForegroundColorSpan(Color.parseColor("#FFFB4D55")), 2,
                            8, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        } else {
            // Falls back to an empty string when prompt is null.
            binding.marketTaskPrompt.setTexts(task.prompt ?: "")
        }
    }

}
