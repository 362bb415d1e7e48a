/*
 * Hosts one fragment in a bare FrameLayout. start builds an Intent with the fragment's class name
 * and an optional argument bundle, and onCreate turns that name back into an instance through the
 * fragment factory and adds it to the container. When the activity is recreated, the fragment
 * manager restores the fragment itself. startWithBundle and launch are other entry points that
 * both go through start.
 */
package cn.callerio.news.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.ui.reward.impl.RewardBenefit
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

/**
 * A page that hosts one fragment, named by class, with its arguments. Opened without a fragment,
 * it shows the withdraw page.
 */
class MoreActivity : SwipeBackActivity() {

    /** The reward scene of the hosted page (RewardFloatManager shows its float windows by it); none by default. */
    var rewardModel: RewardBenefit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.more_container })
        // After recreation the restored fragment is already in the container, so adding another
        // here would stack a second copy.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: DEFAULT_FRAGMENT
        val fragment = try {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        } catch (e: Fragment.InstantiationException) {
            finish()
            return
        }
        fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
        // commitNow attaches the fragment before onCreate returns.
        supportFragmentManager.beginTransaction().add(R.id.more_container, fragment).commitNow()
    }

    companion object {
        const val EXTRA_FRAGMENT = "more_fragment"
        const val EXTRA_ARGS = "more_args"

        /** The withdraw page (ui.newtask.WithDrawFragmentNew), by name. */
        const val DEFAULT_FRAGMENT = "cn.callerio.news.ui.newtask.WithDrawFragmentNew"

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity?, fragment: Class<out Fragment>? = null, args: Bundle? = null) {
            // Without an activity, the application context starts the page, which Android only
            // allows with FLAG_ACTIVITY_NEW_TASK.
            val context: Context = activity ?: MyApp.getAppContext()
            val intent = Intent(context, MoreActivity::class.java)
                .putExtra(EXTRA_FRAGMENT, fragment?.name ?: DEFAULT_FRAGMENT)
            if (args != null) intent.putExtra(EXTRA_ARGS, args)
            if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithBundle(activity: Activity?, fragment: Class<out Fragment>?, args: Bundle?) = start(activity, fragment, args)

        @JvmStatic
        fun launch(activity: Activity?) = start(activity)
    }
}
