/*
 * Shows a withdraw result in a bottom dialog, with an animated list of progress steps. onCreate
 * fills the texts and button from result. When the dialog is shown, loadSteps inflates one row per
 * progress entry and styles each row by its status. After layout, it starts a chain at step 0. A
 * status 2 step plays a one-shot Lottie and grows a green line, then schedules the next step 200
 * ms after the Lottie ends. A status 1 step loops a loading animation and ends the chain.
 * stepBindings stays index-aligned with stepList. onDetachedFromWindow drops scheduled steps and
 * stops every Lottie.
 */
package cn.callerio.news.ui.newtask.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.HtmlTextUtils
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.databinding.DialogWithdrawFailedPrompt2Binding
import cn.callerio.news.databinding.ItemWithdrawStepBinding
import cn.callerio.news.extensions.isNotEmptyText
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.WithdrawStepItem
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.dialog.BaseBottomDialog
import io.reactivex.disposables.Disposable

/**
 * 提现进度提示弹窗
 *
 * 功能特点：
 * 1. 使用 ViewBinding 直接访问视图
 * 2. 根据进度步骤数据动态生成步骤条目
 * 3. Lottie 动画实现步骤状态变化
 * 4. 通过 postDelayed 逐步执行下一步的状态变化
 */
class WithdrawProgressDialog constructor(
  activity: Context,
  var result: WithDrawRedPacketResult
) : BaseBottomDialog(activity) {

  // ======================
  // ViewBinding
  // ======================

  private val binding by lazy { DialogWithdrawFailedPrompt2Binding.inflate(layoutInflater) }

  // 步骤绑定缓存
  private val stepBindings = mutableListOf<ItemWithdrawStepBinding>()

  // 订阅 Disposable，弹窗关闭时释放
  private var disposable: Disposable? = null

  // 待执行的 Runnable 列表
  private val pendingRunnables = mutableListOf<Runnable>()

  // 动态缓存步骤数据列表
  private lateinit var stepList: List<WithdrawStepItem>

  // loading 动画播放的最大帧
  private val dotSize = 9f

  // 完成动画播放的最大帧
  private val loadingSize = 20f

  // ======================
  // 生命周期
  // ======================

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initDialog(binding.root)

    // 禁止点击外部关闭
    setCanceledOnTouchOutside(false)
    // With both flags off, neither the back key nor an outside tap closes the dialog; only
    // closeButton or actionContainer can.
    setCancelable(false)

    // 设置基础数据
    binding.titleText.text = HtmlTextUtils.parseHtml(result.title)
    binding.moneyText.text = HtmlTextUtils.parseHtml(result.money)
    binding.subTitleText.text = HtmlTextUtils.parseHtml(result.sub_title)
    // The button text is empty when button or its title is null.
    binding.actionButton.text = result.button?.title?.toString() ?: ""
    binding.subPromptTitleText.text = result.description.toString()
    // The prompt is hidden whenever description is not non-empty by isNotEmptyText, even though
    // its text is still set.
    binding.subPromptTitleText.isVisible = result.description.isNotEmptyText()
    // The play icon appears only when the button carries a youthMediaConfig.
    binding.playRewardVideoIcon.isVisible = result.button?.youthMediaConfig != null

    // 设置按钮点击监听
    binding.actionContainer.setOnClickListener {
      // The dialog is dismissed first; navigation follows only when the button's action is
      // non-empty, so a null button just closes.
      dismiss()
      result.button.apply {
        if (this?.action.isNotEmptyText()) {
          NavHelper.navigate(activity, result.button)
        }
      }
    }

    // OnShow 监听
    setOnShowListener { loadSteps() }

    // The caller's dismiss listener stays in place: the subscription is released on detach.

    binding.closeButton.setOnClickListener { dismiss() }
  }

  override fun show() {
    super.show()
  }

  /**
   * 加载步骤数据并绑定到 UI
   */
  private fun loadSteps() {
    // A null progress list becomes empty. Then bindSteps adds no rows, and showStep(0) returns
    // immediately.
    stepList = result.progress ?: ArrayList()

    // 绑定步骤数据
    bindSteps(stepList)

    // 等布局完成后启动第一个步骤
    binding.llSteps.post {
      // Posting on llSteps defers step 0 until after the rows just added have gone through layout.
      showStep(0)
    }

  }

  /**
   * 显示某个步骤的状态（执行动画）
   */
  private fun showStep(index: Int) {
    // This ends the chain after the last step; it also covers the empty list.
    if (index >= stepList.size) return

    val step = stepList[index]
    // Returns quietly if there is no row for this index.
    val bind = stepBindings.getOrNull(index) ?: return

    // Only the status 2 path schedules a further step. Example: with statuses [2,2,1,0], step 0
    // finishes, step 1 runs 200 ms after its Lottie ends, step 2 loops loading and stops the
    // chain, and step 3 keeps its static style.
    when (step.status) {
      1 -> {
        // loading 状态：执行 loading 动画
        animateStepLoading(bind)
      }
      2 -> {
        animateStepDone(index, bind)
      }
    }
  }

  /**
   * 将步骤显示为"已完成"状态（灰线 ➾ 绿色线出现 ➾ 显示标题）
   * 动画结束后延迟 200ms 继续下一步
   */
  private fun animateStepDone(index: Int,bind: ItemWithdrawStepBinding) {
    val lottie = bind.lottieLoading
    val green = bind.progressLineGreen

    // 隐藏灰线，显示 Lottie 动画
    bind.progressLineGray.visibility = View.GONE
    lottie.visibility = View.VISIBLE

    lottie.loop(false)
    // Plays frames 0 to 20 (loadingSize) once.
    lottie.setMinAndMaxFrame(0, loadingSize.toInt())

    green.visibility = View.VISIBLE
    // A top pivot makes scaleY grow the green line downward from its top edge.
    green.pivotY = 0f

    // 属性动画：从 0 放大到 1
    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
      // The line grows over a fixed 500 ms; the next step waits only for the Lottie to end, not
      // for this animator.
      duration = 500
      addUpdateListener { anim ->
        green.scaleY = anim.animatedValue as Float
      }
    }
    animator.start()

    // 启动 Lottie 动画
    lottie.playAnimation()

    // 动画完成后显示标题
    lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // 显示标题文本
        val tvTitle = bind.tvTitle
        showTitle(tvTitle)

        // 如果还有下一步，延迟后继续
        if (index + 1 < stepList.size) {
          val nextIndex = index + 1
          // Each runnable is recorded so onDetachedFromWindow can remove it if the dialog closes
          // within the 200 ms delay.
          ThreadUtils.postDelayed(Runnable { showStep(nextIndex) }.also { pendingRunnables.add(it) }, 200L)
        }
      }
    })
  }

  /**
   * 将步骤显示为"等待中"状态（灰线 ➾ loading，不显示标题）
   */
  private fun animateStepLoading(bind: ItemWithdrawStepBinding) {
    val lottie = bind.lottieLoading

    // 隐藏灰线，显示 loading 动画
    bind.progressLineGray.visibility = View.GONE
    lottie.visibility = View.VISIBLE
    // Loops frames 0 to 9 (dotSize) until cancelAnimation runs on detach.
    lottie.loop(true)
    lottie.setMinAndMaxFrame(0, dotSize.toInt())
    lottie.playAnimation()
  }

  /**
   * 绑定动态生成的步骤数据到 UI
   */
  private fun bindSteps(steps: List<WithdrawStepItem>) {
    // Clearing the cache and the container together keeps row index, binding index and stepList
    // index identical.
    stepBindings.clear()

    binding.llSteps.removeAllViews()

    steps.forEachIndexed { index, step ->
      // 创建子步骤绑定
      val bind = ItemWithdrawStepBinding.inflate(layoutInflater, binding.llSteps, true)
      stepBindings.add(bind)
      // 设置标题、副标题
      bind.tvTitle.text = HtmlTextUtils.parseHtml(step.title)

      // 判断是否有副标题
      val hasDesc = step.desc.isNullOrBlank().not()
      // A non-blank desc gives a 51dp row with the description; otherwise the row is 34dp and the
      // description is hidden.
      if (hasDesc) {
        bind.tvDesc.visibility = View.VISIBLE
        bind.tvDesc.text = HtmlTextUtils.parseHtml(step.desc)
        // 设置高度为 51dp
        bind.root.layoutParams.height = DensityUtils.dpToPx(51F)
      } else {
        bind.tvDesc.visibility = View.GONE
        // 设置高度为 34dp
        bind.root.layoutParams.height = DensityUtils.dpToPx(34F)
      }
      bind.root.requestLayout()
      // 最后一项不显示分割线
      val isLastItem = index == steps.lastIndex
      // The divider is hidden on the last row, so a single step shows no divider.
      bind.dividerLine.visibility = if (isLastItem) {
        View.GONE
      } else {
        View.VISIBLE
      }
      // 绿色进度线初始不可见
      bind.progressLineGreen.visibility = View.INVISIBLE
      // 根据状态显示不同样式
      when (step.status) {
        // A status outside 0 to 2 keeps the row's layout defaults for colour, gray line and
        // loading view.
        0 -> showPendingStep(bind) // 未开始
        1 -> showCurrentStep(bind) // 请求中（loading）
        2 -> showFailedStep(bind)  // 失败
      }
    }
  }

  // ======================
  // 动态步骤状态显示方法
  // ======================

  /**
   * 显示失败状态
   */
  private fun showFailedStep(bind: ItemWithdrawStepBinding) {
    // 标题灰色
    bind.tvTitle.setTextColor(Color.parseColor("#999999"))
    // 显示灰线、隐藏 loading
    bind.progressLineGray.visibility = View.VISIBLE
    bind.lottieLoading.visibility = View.GONE
  }

  /**
   * 显示当前步骤（loading）
   */
  private fun showCurrentStep(bind: ItemWithdrawStepBinding) {
    // 标题黑色
    bind.tvTitle.setTextColor(Color.parseColor("#222222"))
    // 显示灰线、隐藏 loading（由后续 animateStepLoading 控制）
    bind.progressLineGray.visibility = View.VISIBLE
    // All three static styles show the gray line and hide the Lottie. They differ only in title
    // colour: status 1 is dark, while 0 and 2 are gray.
    bind.lottieLoading.visibility = View.GONE
  }

  /**
   * 显示待处理步骤（未开始）
   */
  private fun showPendingStep(bind: ItemWithdrawStepBinding) {
    // 标题灰色
    bind.tvTitle.setTextColor(Color.parseColor("#999999"))
    // 显示灰线、隐藏 loading
    bind.progressLineGray.visibility = View.VISIBLE
    bind.lottieLoading.visibility = View.GONE
  }

  // ======================
  // 标题显示方法
  // ======================

  /**
   * Lottie 动画结束后对标题的处理，当前为空实现
   */
  private fun showTitle(tvTitle: TextView) = Unit

  // ======================
  // 生命周期回调
  // ======================

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // The subscription, if any, is released here rather than in a dismiss listener.
    disposable?.dispose()

    // 清理待执行的 Runnable
    pendingRunnables.forEach { runnable ->
      ThreadUtils.removeCallbacks(runnable)
    }

    // 停止所有 Lottie 动画
    stepBindings.forEach {
      // This stops the looping loading animation of a status 1 row, which would otherwise keep
      // playing.
      it.lottieLoading.cancelAnimation()
    }

  }
}
