/*
 * Shows a short, non-cancelable toast-style dialog with a coin amount and a cash amount. About one
 * second later it flies copies of each shown reward icon toward a target view held by
 * RewardFloatManager, then dismisses itself. The static show builds the dialog. onCreate fills the
 * text and visibility and schedules animateRewardIcons. That method calls flyIconsToView once per
 * reward, which posts animateCoinsTo to run after layout. On dismissal the dialog posts a refresh
 * event before the caller's listener runs.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.databinding.ViewTaskCenterRewardToast1Binding
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.ui.reward.RewardFloatManager

class RewardToastDialog private constructor(context: Context, private val score: String, private val redPacket: String) : BaseDialog(
    context) {

    /**
     * Inflated on first access, which is the initDialog call in onCreate, so the views exist
     * before anything reads them.
     */
    private val binding: ViewTaskCenterRewardToast1Binding by lazy {
        ViewTaskCenterRewardToast1Binding.inflate(layoutInflater)
    }

    companion object {
        /**
         * A null context shows nothing. The listener is stored before show() so that the dismiss
         * listener set in onCreate can forward to it.
         */
        fun show(context: Context?, score: String, redPacket: String, listener: DialogInterface.OnDismissListener? = null) {
            if (context == null) {
                return
            }
            RewardToastDialog(context, score, redPacket).apply {
                callerListener = listener
                show()
            }
        }
    }

    private var flying = false

    /** The caller's dismiss listener, run after the refresh event (onCreate sets the dialog's own). */
    private var callerListener: DialogInterface.OnDismissListener? = null

    override fun isIgnoreManger(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel disabled, back press and outside taps do nothing, so the only ways to close
        // are the dismiss calls reached from animateRewardIcons.
        setCancelable(false)
        initDialog(binding.root)
        window?.setWindowAnimations(R.style.DialogAnim_ScaleAnimation)
        window?.attributes?.dimAmount = 0f
        (window?.decorView as? ViewGroup)?.getChildAt(0)?.fitsSystemWindows = false
        // Copies the flags of the `activity` window onto this window, replacing whatever flags it
        // had before.
        window?.attributes?.flags = activity.window.attributes.flags
        setOnDismissListener { postRefreshEvent(it); callerListener?.onDismiss(it) }
        binding.coinValue.text = "+${score}金币"
        binding.moneyValue.text = "+${redPacket}元"
        // A row and its fly icon are shown only when the amount parses above zero. For example,
        // score "0" hides the coin row and redPacket "0.30" keeps the cash row.
        val hasCoin = MoneyUtils.toInt(score) > 0
        binding.coinValueContainer.visibility = if (hasCoin) View.VISIBLE else View.GONE
        binding.coinAnimationIcon1.visibility = if (hasCoin) View.VISIBLE else View.GONE
        val hasMoney = MoneyUtils.parseMoney(redPacket) > 0
        binding.moneyValueContainer.visibility = if (hasMoney) View.VISIBLE else View.GONE
        binding.moneyAnimationIcon1.visibility = if (hasMoney) View.VISIBLE else View.GONE
        // When only cash is shown, its start margin is cleared because there is no coin row before
        // it to space from.
        if (!hasCoin && hasMoney) {
            (binding.moneyValueContainer.layoutParams as? LinearLayout.LayoutParams)?.apply {
                marginStart = 0
            }
        }
        // Waits 1000 ms after creation before the flight starts.
        ThreadUtils.runDelayed({
            animateRewardIcons(hasCoin, this@RewardToastDialog, hasMoney)
        }, 1000)
    }

    private fun postRefreshEvent(it: DialogInterface?) {
        EventBus.getDefault().post(TaskCenterRewardRefreshEvent())
    }

    /**
     * Always called with this dialog as toastDialog. An icon stays visible only if its flight
     * actually started.
     */
    private fun animateRewardIcons(
        hasCoin: Boolean,
        toastDialog: RewardToastDialog,
        hasMoney: Boolean,
    ) {
        val flyCoin: Boolean
        val flyMoney: Boolean
        if (hasCoin) {
            toastDialog.binding.coinAnimationIcon1.visibility = View.VISIBLE
            toastDialog.binding.coinAnimationIcon1.setImageResource(R.drawable.icon_reward_toast_coin)
            flyCoin = toastDialog.flyCoinsToTarget()
            if (!flyCoin) {
                toastDialog.binding.coinAnimationIcon1.visibility = View.GONE
            }
        } else {
            toastDialog.binding.coinAnimationIcon1.visibility = View.GONE
            flyCoin = false
        }

        if (hasMoney) {
            toastDialog.binding.moneyAnimationIcon1.visibility = View.VISIBLE
            flyMoney = toastDialog.flyMoneyToTarget()
            if (!flyMoney) {
                toastDialog.binding.moneyAnimationIcon1.visibility = View.GONE
            }
        } else {
            toastDialog.binding.moneyAnimationIcon1.visibility = View.GONE
            flyMoney = false
        }
        // If neither icon could fly, the dialog closes at once. Otherwise, 1550 ms covers the last
        // of six staggered views: 5 × 150 ms delay plus 800 ms duration.
        if (!flyCoin && !flyMoney) {
            toastDialog.dismiss()
        } else {
            toastDialog.binding.root.postDelayed({ dismissAfterDelay(toastDialog) }, 1550)
        }
    }

    private fun dismissAfterDelay(toastDialog: RewardToastDialog) {
        toastDialog.dismiss()
    }

    /**
     * Flies only when the flyEndPoint in RewardFloatManager.taskTimeWindow exists, is attached and
     * is visible. Otherwise it returns false and nothing is animated.
     */
    private fun flyCoinsToTarget(): Boolean {
        RewardFloatManager.taskTimeWindow
            .findViewById<View>(R.id.flyEndPoint)?.apply {
                if (isAttachedToWindow && visibility == View.VISIBLE) {
                    return flyIconsToView(this, binding.coinAnimationIcon1)
                }
            }
        return false
    }

    /**
     * Same check as flyCoinsToTarget, but against the flyEndPoint in readWithdrawWindowView.
     */
    private fun flyMoneyToTarget(): Boolean {
        RewardFloatManager.readWithdrawWindowView
            .findViewById<View>(R.id.flyEndPoint)?.apply {
                if (isAttachedToWindow && visibility == View.VISIBLE) {
                    return flyIconsToView(this, binding.moneyAnimationIcon1)
                }
            }
        return false
    }

    /**
     * Each call adds five clones next to v and returns true. If both rewards fly, it runs twice
     * and ten clones are added in total.
     */
    private fun flyIconsToView(flyEndPoint: View, v: AppCompatImageView): Boolean {
        val coinSize = DensityUtils.dp(64)
        try {
            // Makes the window ignore focus and touches during the flight so input goes to the
            // windows behind it. Any failure here is swallowed and the flight still proceeds.
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window?.attributes = window?.attributes?.apply {
                dimAmount = 0f
            }
        } catch (e: Throwable) {
        }
        flying = true
        val location = IntArray(2)
        flyEndPoint.getLocationOnScreen(location)
        // The target is the on-screen centre of the end point. For example, location (300, 100)
        // with size 40 × 40 gives (320, 120).
        val endX = location[0] + flyEndPoint.width / 2f
        val endY = location[1] + flyEndPoint.height / 2f


        // 创建金币动画视图
        val coinAnims = ArrayList<AppCompatImageView>()
        val rootContainer = binding.root as ConstraintLayout
        val coinDrawable = v.drawable
        // Each clone copies v's constraint params so it sits exactly over v. A 64 dp square is
        // used only if v's params are not ConstraintLayout ones.
        val imageViewParams =
            v.layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(coinSize, coinSize)

        // Create multiple coins
        coinAnims.add(v)
        for (i in 0..4) { // Create 5 coins for animation
            val coinView: AppCompatImageView = AppCompatImageView(context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(imageViewParams)
                // Each clone gets its own mutated drawable from v's constant state, so changes to
                // one do not reach v or the other clones.
                setImageDrawable(coinDrawable?.constantState?.newDrawable()?.mutate())
                this.visibility = View.VISIBLE
            }


            rootContainer.addView(coinView)
            coinAnims.add(coinView)
        }


        // 等待布局完成后获取坐标并开始动画
        rootContainer.post {
            animateCoinsTo(coinAnims, endX, endY)
        }

        // 隐藏原始金币源（保留位置占位）
        if (v === binding.coinAnimationIcon1) {
            binding.coinIcon.visibility = View.INVISIBLE
        } else {
            binding.moneyIcon.visibility = View.INVISIBLE
        }

        return true
    }

    private fun animateCoinsTo(
        coinAnims: MutableList<AppCompatImageView>,
        endX: Float,
        endY: Float,
    ) {
        val sourceLocation = IntArray(2)
        // The source is the centre of v. All clones share v's params, so this one point stands for
        // every view in the list.
        coinAnims.first().getLocationOnScreen(sourceLocation)
        val sourceX = sourceLocation[0] + coinAnims.first().width / 2f
        val sourceY = sourceLocation[1] + coinAnims.first().height / 2f

        // Position each coin
        val targetDx = endX - sourceX
        val targetDy = endY - sourceY
        coinAnims.forEachIndexed { index, coin ->
            // Stagger animations
            val delay = index * 150L
            val d = ObjectAnimator.ofPropertyValuesHolder(
                coin,
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
                PropertyValuesHolder.ofFloat("translationX", 0f, targetDx),
                PropertyValuesHolder.ofFloat("translationY", 0f, targetDy),
            )
            d.startDelay = delay
            d.duration = 800L
            d.interpolator = AccelerateDecelerateInterpolator()
            d.start()
        }
    }
}
