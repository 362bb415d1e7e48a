package cn.callerio.news.ui.homearticle;

import com.component.common.base.BaseFragment;

/**
 * The base of the main screen's tab pages (HomeActivity): the page's name for tab tracking and page
 * views, and the calls the host makes: a tab tap, a network back, the page shown again.
 * Java, so that a tab page may take the tab arguments as nullable or not.
 */
public abstract class HomeBaseFragment extends BaseFragment {

    /** The tab's name ("首页", "福利"...) that page durations are reported under. */
    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    /** The page name of the page view sent when the tab is shown. */
    public String getSensorsPageName() {
        return getFragmentName();
    }

    /** A bottom tab was tapped while this page is the current one (newTab) or was (oldTab); oldTab is null on the first select. */
    public void onTabClick(HomeActivity.TabId newTab, HomeActivity.TabId oldTab) {
    }

    /** The network came back while this page is shown. */
    public void notifyNetChange() {
    }

    /** Sets the status bar for this page. */
    public void initStatusBar() {
    }

    /** The page is on screen again: shown as the current tab (the host resumes only the current tab). */
    public void onVisible() {
        initStatusBar();
    }

    public boolean isHomeFragment() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible();
        }
    }
}
