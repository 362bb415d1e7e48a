package cn.callerio.news.ui.homearticle.fragment;

/** The home feed's scroll, passed on to the home tab (the top bar reacts to it). */
public final class HomeFeedScrollDispatcher {
    public interface Listener {
        void onScrollStateChanged(int newState);

        void onScrolled(int dy);
    }

    public static Listener listener;

    private HomeFeedScrollDispatcher() {
    }
}
