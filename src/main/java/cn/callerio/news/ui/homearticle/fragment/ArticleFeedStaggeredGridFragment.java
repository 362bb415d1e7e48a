/*
 * Shows one channel's articles as a two-column staggered grid. The first fill comes from an
 * in-memory page cache, a stored local list or the network, and more pages are appended as the
 * user scrolls near the end. onActivityCreated and onResume both call loadFromCacheOrNetwork for
 * the first load; every feed-page request goes through requestFeed. Its replies pass through
 * showFeedData into setupAdapter, which builds the adapter and layout manager when none exists, or
 * into updateFeedList. The flags isDataLoading, canLoadMore and isFirstLoad are shared by the
 * scroll listener, the request callbacks and posted runnables, keeping one request in flight and
 * stopping repeated appends, while a media-request callback refreshes visible cells whose media
 * slot becomes ready.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.AccountEvent;
import cn.callerio.news.basic.event.EventBus;
import cn.callerio.news.basic.config.PreloadConfig;
import cn.callerio.news.basic.utils.BackgroundUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.basic.utils.LogHelper;
import cn.callerio.news.basic.utils.ThreadUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.apppkg.FeedCacheHelper;
import cn.callerio.news.apppkg.IdleTaskUtils;
import cn.callerio.news.apppkg.MoneyUtils;
import cn.callerio.news.config.AppConstants;
import cn.callerio.news.listener.FeedListener;
import cn.callerio.news.listener.FragmentEventListener;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.insert.ModuleMediaInsertHelper;
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.LastArticleConfig;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.config.HomeStyleConfig;
import cn.callerio.news.model.event.FontSizeChangeEvent;
import cn.callerio.news.model.event.ListLoadCompleteEvent;
import cn.callerio.news.network.RxTransformers;
import cn.callerio.news.network.ServerUrls;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.point.sensors.SensorsTracker;
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorRefreshParam;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;
import cn.callerio.news.ui.homearticle.articledetail.BaseDetailFragment;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.local.preload.ArticlePreloader;
import cn.callerio.news.ui.homearticle.dialog.HomeDialogHelper;
import cn.callerio.news.ui.homearticle.helper.FeedLocalCache;
import cn.callerio.news.ui.homearticle.helper.HomeFeedPreloader;
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment;
import cn.callerio.news.ui.reward.RewardFloatManager;
import cn.callerio.news.ui.reward.impl.RewardBenefit;
import cn.callerio.news.ui.splash.helper.SplashHelper;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.MultipleStatusView;
import cn.callerio.news.view.adapter.ArticleClickListener;
import cn.callerio.news.view.recyclerview.DividerItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.component.common.utils.DeviceScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Receives numbered events through onFragmentEvent and reports tips, load completion and
 * scroll-to-top requests back through the FeedListener set with setFeedListener.
 */
public class ArticleFeedStaggeredGridFragment extends BaseDetailFragment implements FragmentEventListener {

    private final static java.lang.String TAG = "ArticleFeedStaggeredGridFragment";
    private RecyclerView recyclerView;
    private ArticleFeedAdapter feedAdapter;
    /**
     * Static, so every instance of this fragment shares it: each load-more request sends the
     * current value and then increments it, e.g. first request sends 1, next sends 2.
     */
    public static int loadMorePage = 1;
    /**
     * Also static and shared; each refresh request sends the current value and then decrements it,
     * so the first sends 0 and the next sends -1.
     */
    public static int refreshPage = 0;
    /**
     * The posted runnables are kept in fields so onDestroyView can remove them from the
     * RecyclerView's queue before the views go away.
     */
    private Runnable restoreRunnable;
    private Runnable retryRunnable;
    private Runnable unlockRunnable;
    /**
     * Set at the start of onAttach; the lifecycle debug logs print time elapsed since then.
     */
    private long startTime;

    /**
     * 频道id
     */
    private String catId;
    /**
     * 二级分类id
     */
    private String secondCatId;
    /**
     * 频道名称
     */
    private String catName;

    /**
     * 是否首页频道
     */
    private boolean isHomeChannel;
    /**
     * 是否排行榜频道
     */
    private boolean isHotChannel;
    /**
     * Set by a pull refresh and cleared in showContent once a refresh request finishes.
     */
    private boolean isRefreshing = false;

    /**
     * True from the moment requestFeed starts a request until finishLoading; while set,
     * requestFeed, checkLoadMore and the first load all return early.
     */
    private boolean isDataLoading;
    /**
     * Cleared when a load-more is posted; set again by a successful append in updateFeedList or
     * one second after a non-refresh request ends.
     */
    private boolean canLoadMore = true;

    private MultipleStatusView statusView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Gates loadFromCacheOrNetwork: cleared by any network response or by showing the local cache,
     * and set again when the view is destroyed.
     */
    private boolean isFirstLoad = true;
    private FeedListener feedListener;
    /**
     * Cursor (behot_time and oid) for the first network request; read in the background by
     * loadRefreshTimeCache or on demand by requestNetworkFeed.
     */
    private LastArticleConfig lastArticle;
    /**
     * Zero means the stored refresh time has not been read yet; loadLocalList resets it to zero so
     * the next check reads it again.
     */
    private long lastRefreshTime = 0L;
    /**
     * Created in setupAdapter; checkLoadMore falls back to reading it from the RecyclerView when
     * this is still null.
     */
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Ids are stored as strings via String.valueOf, so a channel id of 0 becomes "0", which
     * onCreate treats as the home channel.
     */
    public static ArticleFeedStaggeredGridFragment newInstance(ChannelItem channelid, ChannelItem secondCatId) {
        ArticleFeedStaggeredGridFragment fragment = new ArticleFeedStaggeredGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catId", String.valueOf(channelid.id));
        bundle.putString("catName", channelid.name);
        bundle.putString("itemCatId", String.valueOf(secondCatId.id));
        bundle.putString("itemCatName", secondCatId.name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Taken before super.onAttach so the log below measures the base class's attach work.
        startTime = System.currentTimeMillis();
        super.onAttach(context);
        LogHelper.Logger.debug(TAG, "onAttach 消耗时间  -->" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Bounds the walk in bindParentFragment to five ancestor levels.
     */
    private int maxParentDepth = 5;
    private int parentDepth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The observer is added before super.onCreate; on resume and pause it acts only once an
        // adapter exists, while on destroy it always removes the media callback.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                if (feedAdapter != null) {
                    feedAdapter.onLifecycleResume();
                    registerMediaCallback();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (feedAdapter != null) {
                    feedAdapter.onLifecyclePause();
                    unregisterMediaCallback();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unregisterMediaCallback();
            }
        });
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            catId = bundle.getString("catId");
            catName = bundle.getString("catName");
            // Defaults to "0", which the cache-key code treats as having no second category and
            // falls back to catId.
            secondCatId = bundle.getString("itemCatId", "0");
        }
        // Without arguments catId stays null, so both channel flags are false.
        isHomeChannel = "0".equals(catId);
        isHotChannel = "20030".equals(catId);
        // Registered at creation so media results arriving before the first resume are still seen;
        // preloadCache then reads the stored refresh time off the main thread.
        registerMediaCallback();
        preloadCache();
        LogHelper.Logger.debug(TAG, "onCreate preLoadData 消耗时间  -->" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout supplies status_view, recyclerView and refreshLayout, which onViewCreated
        // looks up.
        return inflater.inflate(R.layout.fragment_article_feed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusView = view.findViewById(R.id.status_view);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A pull on the feed reloads its first page.
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        LogHelper.Logger.debug(TAG, "onViewCreated 消耗时间2 -->" + catId + "|" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tapping the empty view or the no-network view both start the first-page network request
        // again.
        statusView.setOnEmptyClickListener(this::onEmptyClick);
        statusView.setOnNoNetworkClickListener(this::onNoNetworkClick);
        // Only ids collected here make checkMediaVisible react; an empty id is not added.
        String positionId = ModuleMediaConfigHelper.loadArticleFeedInsertPositionId();
        if (!TextUtils.isEmpty(positionId)) {
            this.mediaPositionIds.add(positionId);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogHelper.Logger.debug("MediaPreload", "onScrollStateChanged newState -->" + newState);
                // Written on each state change and read by checkMediaVisible and the account-event
                // handler.
                isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (feedAdapter != null) {
                    feedAdapter.onScrollStateChanged(newState);
                }
                // Only the home channel forwards scroll events to the shared dispatcher listener.
                if (isHomeChannel) {
                    if (HomeFeedScrollDispatcher.listener != null) {
                        HomeFeedScrollDispatcher.listener.onScrollStateChanged(newState);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (feedAdapter != null) {
                        // Posted to the main thread, where the adapter and layout state are read;
                        // loadMediaAt posts the actual item refresh.
                        BackgroundUtils.runOnMain(this::runMediaPreload);
                    }
                    // Each time scrolling stops, article detail preloading runs for the cells now
                    // visible.
                    preloadData();
                }
            }

            private void runMediaPreload() {
                preloadVisibleMedia();
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (RewardFloatManager.INSTANCE.isRewardEnabled()) {
                    String source = RewardBenefit.Source.LIST.getValue();
                    RewardFloatManager.INSTANCE.switchScene(source);
                    // The flag is cleared right away, so only the first scroll switches the reward
                    // scene until the flag is set again; each scroll starts timing (or resumes it).
                    RewardFloatManager.INSTANCE.startTaskTiming(1, false);
                    RewardFloatManager.setRewardEnabled(false);
                }
                LogHelper.Logger.debug("MediaPreload", "onScrolled -->" + dy);
                if (feedAdapter != null) {
                    // Media binding is turned off during fast scrolls: if the configured speed
                    // were 50, dy of 80 gives false and dy of -30 gives true.
                    feedAdapter.canBindMedia = Math.abs(dy) <= ModuleMediaConfigHelper.loadArticleFeedBindScrollSpeed();
                    // A dy of 0 counts as downward (1).
                    feedAdapter.setScrollDirection(dy < 0 ? -1 : 1);
                }
                if (isHomeChannel) {
                    if (HomeFeedScrollDispatcher.listener != null) {
                        HomeFeedScrollDispatcher.listener.onScrolled(dy);
                    }
                }
                checkLoadMore(recyclerView, dy);
            }
        });

        // Runs the first load; onResume calls it again, where isFirstLoad and isDataLoading stop a
        // second fill.
        loadFromCacheOrNetwork();
        bindParentFragment(getParentFragment());
    }

    private void onEmptyClick(View view) {
        requestNetworkFeed();
    }

    private void onNoNetworkClick(View view) {
        requestNetworkFeed();
    }

    /**
     * Walks up the ancestor chain, incrementing parentDepth at each level and stopping at a null
     * parent or once parentDepth reaches maxParentDepth; the counter is never reset, so all calls
     * share the same budget of five.
     */
    private void bindParentFragment(Fragment parentFragment) {
        if (parentDepth < maxParentDepth) {
            parentDepth++;
            if (parentFragment != null) {
                bindParentFragment(parentFragment.getParentFragment());
            }
        }
    }

    /**
     * The previous refreshType is logged before being reset to 0, so the log shows what triggered
     * the pull.
     */
    public void onRefresh() {
        isRefreshing = true;
        LogHelper.Logger.debug(TAG, "onRefresh -->" + refreshType);
        refreshType = 0;
        refreshFromNetwork();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.Logger.error(TAG, "onStart 消耗时间  -->" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.Logger.debug(TAG, "onPause");
        // Runs alongside the lifecycle observer's onLifecyclePause, which fires on the same pause
        // event.
        if (feedAdapter != null) {
            feedAdapter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.Logger.debug(TAG, "article feed onResume: " + feedAdapter + "==" + SplashHelper.getStatus());
        loadFromCacheOrNetwork();
    }

    @Override
    public void onDestroyView() {
        // Pending runnables would touch views and the adapter, so they are removed before the view
        // is torn down, along with all scroll listeners.
        if (recyclerView != null) {
            if (restoreRunnable != null) recyclerView.removeCallbacks(restoreRunnable);
            if (retryRunnable != null) recyclerView.removeCallbacks(retryRunnable);
            if (unlockRunnable != null) recyclerView.removeCallbacks(unlockRunnable);
            recyclerView.clearOnScrollListeners();
        }
        if (feedAdapter != null) {
            feedAdapter.onDestroy();
            feedAdapter.setArticleClickListener(null);
            feedAdapter.release();
            feedAdapter = null;
            // Reset so that, when the view is created again, loadFromCacheOrNetwork fills the new
            // list.
            isFirstLoad = true;
        }
        ZqModel.getLoginModel().onDetach();
        super.onDestroyView();
    }

    private void refreshFromNetwork() {
        // With no network, showNoNetwork runs 250 ms later, showing a tip and finishing as a
        // refresh so the pull header closes.
        if (!YouthNetworkUtils.isNetworkAvailable()) {
            retryRunnable = this::showNoNetwork;
            recyclerView.postDelayed(retryRunnable, 250);
            return;
        }
        if (isHomeChannel) {
            HomeFeedPreloader.preload();
        } else if (isHotChannel) {
            // Fire-and-forget. The stored hot list only decides whether the hot header row is
            // inserted on the next setup or refresh.
            getCompositeDisposable().add(
                    ApiService.getService()
                            .hotRankList(3, 12)
                            .subscribe(ArticleFeedStaggeredGridFragment::saveHotChannelList, Throwable::printStackTrace));
        }
        // Refresh cursors come from the first row (behot time and oid); a load-more cursor of -1
        // makes requestFeed treat this as a refresh.
        if (feedAdapter != null) {
            requestFeed(catId, feedAdapter.getFirstBehotTime(), -1, feedAdapter.getFirstOid(), null);
        }
    }

    private void showNoNetwork() {
        // The delayed runnable can fire after detachment, so the tip is skipped then.
        if (!isDetached()) {
            String info = DeviceScreenUtils.getStr(R.string.no_network_info);
            showTip(info);
            finishLoading(true);
        }
    }

    /**
     * Stores the returned items as JSON; only whether a value is stored is checked later by
     * setupAdapter and updateFeedList.
     */
    private static void saveHotChannelList(BaseResponseModel baseResponseModel) throws Exception {
        String json = JsonUtils.INSTANCE.toJson((List) baseResponseModel.getItems());
        YouthSpUtils.INSTANCE.getFeedHotsChannelList().set(json);
    }

    /**
     * Upward scrolls are ignored. Example: 40 items, first visible position 32, 8 visible
     * children: 40-32=8 is under 10, so the next page is preloaded when PreloadConfig is enabled,
     * and 8 <= 8+2, so a load-more is posted.
     */
    private void checkLoadMore(RecyclerView recyclerView, int dy) {
        if (dy < 0) {
            return;
        }
        if (isDataLoading) {
            return;
        }
        if (layoutManager == null) {
            layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        }
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Sized for the two spans; only the first span's first visible position is used.
        int[] firstPosition = new int[2];
        firstPosition = layoutManager.findFirstVisibleItemPositions(firstPosition);
        int position = firstPosition[0];

        if (PreloadConfig.enabled && (totalItemCount - position) < 10) {
            FeedCacheHelper.preloadNextPage(catId);
        }

        if ((totalItemCount - position) <= (visibleItemCount + 2) && feedAdapter != null && canLoadMore) {
            List<String> list = SplashHelper.getAppConfig().getFilter_retry_catid();
            if (list != null && !list.isEmpty() && list.contains(catId)) {
                // For channels in the filter list, a list that fits on one screen (total equals
                // visible) is marked with load status 2 and no request is made.
                if (totalItemCount == visibleItemCount) {
                    feedAdapter.setLoadStatus(2);
                    return;
                }
            }
            // Cleared before posting so the scroll events that follow do not post loadData again.
            canLoadMore = false;
            recyclerView.post(this::loadData);
        }
    }

    private void showTip(String tip) {
        // Tips are shown only when a listener is set and the fragment is visible.
        if (feedListener != null && isVisible()) {
            feedListener.onShowTip(tip);
        }
    }

    /**
     * 加载更多
     */
    private void loadData() {
        // Takes a page already fetched into nextPageCache before asking the network; without
        // network it finishes as a load-more (scheduling the unlock) and sets load status 3.
        if (feedAdapter == null) {
            return;
        }
        if (YouthNetworkUtils.isNetworkAvailable()) {
            feedAdapter.setLoadStatus(1);
            // The cache entry is removed only when non-empty; an empty entry stays and the network
            // request below follows.
            if (FeedCacheHelper.nextPageCache.containsKey(catId)) {
                ArrayList<Article> list = FeedCacheHelper.nextPageCache.get(catId);
                if (!list.isEmpty() && feedAdapter != null) {
                    FeedCacheHelper.nextPageCache.remove(catId);
                    updateFeedList(list, catId, false);
                    LogHelper.Logger.debug("FeedCacheHelper", "加载更多展示预加载数据");
                    return;
                }
            }
            // Holds the last row's oid, sent as loadMoreTopId, while the last behot time is the
            // load-more cursor and -1 the refresh cursor.
            String behotTime = feedAdapter.getLastOid();
            requestFeed(catId, -1, feedAdapter.getLastBehotTime(), null, behotTime);
        } else {
            finishLoading(false);
            feedAdapter.setLoadStatus(3);
        }
    }

    /**
     * Only one request runs at a time. The refresh flag is 0 only when refreshCursor is -1 and
     * loadMoreCursor is not: (-1, 1700) gives 0, (1700, -1) gives 1, and (-1, -1) gives 1. The
     * server receives refresh ^ 1, so a load-more sends 1.
     */
    private void requestFeed(String categoryId, long refreshCursor, long loadMoreCursor, String refreshTopId, String loadMoreTopId) {
        LogHelper.Logger.debug(TAG, "有网络，isDataLoading:" + isDataLoading);
        if (isDataLoading) {
            return;
        }
        isDataLoading = true;
        // The full-screen loading view appears only when no rows are shown yet.
        if (feedAdapter == null || feedAdapter.getDataCount() == 0) {
            statusView.showLoading();
        }
        // 1 为刷新，0 为加载更多
        int refresh = (-1 == refreshCursor && -1 != loadMoreCursor) ? 0 : 1;
        // The page argument uses post-increment or post-decrement, so the current static value is
        // sent before it changes.
        ApiService.getService()
                .getUrlArticleList(ServerUrls.getArticleUrl(), categoryId, refresh ^ 1, refresh == 1 ? refreshCursor : loadMoreCursor, refresh == 1 ? refreshTopId : loadMoreTopId, "1453", refresh == 1 ? refreshPage-- : loadMorePage++, secondCatId)
                // Replies arrive on an io thread; the list and status views are updated on main.
                .compose(RxTransformers.applySchedulers())
                .doFinally(() -> onRequestFinished(refresh == 1))
                .doOnSubscribe(this::addDisposable)
                .subscribe(new BlockingBaseObserver() {

                    @Override
                    public void onNext(Object objectBaseResponseModel) {
                        handleResponse((BaseResponseModel) objectBaseResponseModel);
                    }

                    public void handleResponse(BaseResponseModel<ArrayList<Article>> baseResponseModel) {
                        // Any response, even an empty one, ends the first-load phase.
                        isFirstLoad = false;
                        long serverTime = MoneyUtils.parseLong(baseResponseModel.server_time);
                        // Falls back to the device clock when the parsed server time is not
                        // positive.
                        HomeDialogHelper.serverTime = serverTime > 0 ? serverTime : System.currentTimeMillis();
                        List<Article> articleList = baseResponseModel.getItems();
                        // An empty refresh shows the empty view only if the list has nothing; an
                        // empty load-more marks load status 2.
                        if (articleList.isEmpty()) {
                            if (refresh == 1) {
                                if (feedAdapter == null || feedAdapter.isDataEmpty()) {
                                    statusView.showEmpty();
                                }
                            } else {
                                feedAdapter.setLoadStatus(2);
                            }
                        } else {
                            showFeedData(baseResponseModel, categoryId, refresh == 1);
                        }
                        // Tracked for every non-failing response, empty or not.
                        SensorsTracker.track(new SensorRefreshParam(refresh == 1, categoryId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.Logger.error(TAG, "Feed流数据加载失败 -->");
                        // A failed load-more sets load status 4; a failed refresh shows the error
                        // view only when the list is empty, so existing rows stay visible.
                        if (refresh != 1) {
                            feedAdapter.setLoadStatus(4);
                            return;
                        }
                        if (feedAdapter == null || feedAdapter.isDataEmpty()) {
                            statusView.showError();
                        }
                    }
                });
    }

    /**
     * Runs from doFinally after success or error; isClear is true for refresh requests.
     */
    private void onRequestFinished(boolean isClear) throws Exception {
        finishLoading(isClear);
    }

    private void addDisposable(Disposable disposable) throws Exception {
        getCompositeDisposable().add(disposable);
    }

    /**
     * 展示数据
     */
    private void showFeedData(BaseResponseModel<ArrayList<Article>> baseResponseModel, String categoryId, boolean refreshFeed) {
        LogHelper.Logger.debug(TAG, "convertData start");
        ArrayList<Article> items = ArticleUtils.initArticleType(baseResponseModel.getItems());
        boolean isCutRefreshList = refreshFeed;

        int position = 0;
        for (Iterator<Article> it = items.iterator(); it.hasNext(); ) {
            Article post = it.next();
            // Label order: placed_top items get the pinned label, the home channel gets its fixed
            // label, otherwise the article's own catname or this channel's name.
            post.content_channel = "placed_top".equals(post.scene_id) ? "置顶" : isHomeChannel ? "推荐" : !TextUtils.isEmpty(post.catname) ? post.catname : catName;
            post.statisticsPosition = position++;
            post.thirdCategory = baseResponseModel.content_category;
            post.catid = categoryId;
            post.a = categoryId;
            post.second_channel_id = secondCatId;
            post.behot_time = YouthDateUtils.getHotTime(post.behot_time);
            if (post.article_type == 10 && SplashHelper.isAdHidden()) {
                it.remove();
            }
        }
        // Only refreshes are saved locally, keyed by the second category id unless it is null or
        // "0"; the saved list has no media slots or hot header yet.
        if (isCutRefreshList) {
            String saveCatId = secondCatId != null && !secondCatId.equals("0") ? secondCatId : categoryId;
            FeedLocalCache.save(saveCatId, items);
        }
        // With an adapter present and every item removed, nothing changes on screen.
        if (feedAdapter == null) {
            if (!items.isEmpty()) {
                setupAdapter(items, true);
            } else {
                statusView.showEmpty();
            }
        } else {
            if (!items.isEmpty()) {
                updateFeedList(items, categoryId, refreshFeed);
            }
        }
    }


    /**
     * Counts articles before media slots and the hot header are inserted, so the tip reports
     * server items: 10 articles plus a header still shows 10.
     */
    private void setupAdapter(ArrayList<Article> items, boolean isShowTip) {
        if (statusView.isStatusShown()) {
            statusView.showContent();
        }
        int updateSize = items.size();
        ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(items);
        if (isHotChannel) {
            if (YouthSpUtils.INSTANCE.getFeedHotsChannelList().hasValue()) {
                items.add(0, new Article(ArticleFeedAdapter.TYPE_HOT_HEADER));
            }
        }
        feedAdapter = new ArticleFeedAdapter(mAct, items, 0, catId, true);
        // 动态设置分割线

        int left = SizeUtils.dp2px(15.0F);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mAct, 1, new HashSet<>(Arrays.asList(9, 31, 102, 104, 105, 110)));

        Drawable drawable = DeviceScreenUtils.getDrawable2(R.drawable.divider);

        // The divider is inset 15 dp on both sides.
        itemDecoration.setDrawable(new InsetDrawable(drawable, left, 0, left, 0));
        recyclerView.addItemDecoration(itemDecoration);

        // Wraps the two-column layout manager so an IndexOutOfBoundsException thrown during a
        // scroll-state change is logged instead of propagating.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public void onScrollStateChanged(int state) {
                try {
                    super.onScrollStateChanged(state);
                } catch (IndexOutOfBoundsException e) {
                    LogHelper.Logger.error(TAG, "StaggeredGridLayoutManager onScrollStateChanged IndexOutOfBoundsException" + e.getMessage());
                }
            }
        };
        // Lets the grid move items between spans to close gaps left by differing cell heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        // Adds 7 dp spacing across the two columns.
        recyclerView.addItemDecoration(new StaggeredSpacingItemDecoration(2, UiUtil.dp2px(7)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(feedAdapter);

        feedAdapter.setOnRetryClickListener(this::onRetryClick);
        feedAdapter.initialize();
        feedAdapter.setLayoutManager(layoutManager);
        // The adapter's refresh callback scrolls to the top with refreshType 2.
        feedAdapter.setOnRefreshListener(this::loadMore);
        feedAdapter.setOnUserClickListener(this::openUserHome);
        feedAdapter.setArticleClickListener(new ArticleClickListener() {
            @Override
            public void onArticleClick(View view, Article article, int article_position) {
                // NClick filters rapid repeat taps. Topics, active items and articles whose type
                // is not 0, 2 or 8 each open their own page; the rest open the detail screen.
                if (NClick.isNotFastClick()) {
                    if (article.isTopic()) {
                        SensorsTracker.trackTopicClick(article);
                        TopicDetailFragment.startActivity(requireContext(), article.id, article.scene_id);
                    } else if (article.isActive()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConstants.KEY_TITLE, article.title);
                        bundle.putString("url", article.url);
                        MoreActivity.start(getActivity(), X5WebViewFragment.class, bundle);
                    } else if (article.article_type != 0 && 2 != article.article_type && 8 != article.article_type) {
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConstants.KEY_TITLE, article.title);
                        bundle.putString("url", article.url);
                        bundle.putString(AppConstants.KEY_THUMB, article.thumb);
                        MoreActivity.start(getActivity(), WebViewAdFragment.class, bundle);
                    } else {
                        // Before opening details, the article is tagged with this channel and,
                        // unless pinned, the feed scene id.
                        article.catid = catId;
                        if (!"placed_top".equals(article.scene_id)) {
                            article.scene_id = "feed_news_home";
                        }
                        if (article.isVideo()) {
                            ContentCommonActivity.startVideo(getActivity(), article, false, null, false, 0);
                        } else {
                            ContentCommonActivity.start(getActivity(), article);
                        }
                    }
                }
            }

            @Override
            public void delete(View view, int pos, Article a, int type, int subtype, String ctype, String trackInfo) {
                ToastUtils.toast(R.string.dismiss_info);
                LogHelper.Logger.debug(TAG, "delete-> position: " + pos);
                // The row is removed at once; the report is sent without waiting, and its failure
                // is only printed.
                feedAdapter.removeItem(pos);
                SensorsTracker.track(new SensorNotInterestedParam(a, ctype, trackInfo));
                ApiService.getService()
                        .reportUser(a.id, type, subtype, a.source_type, a.ctype)
                        .subscribe(() -> { }, Throwable::printStackTrace);
            }
        });
        // False for the local cache, so the refresh time is updated only for network or preloaded
        // first pages.
        if (isShowTip) {
            showTip(DeviceScreenUtils.getStr(R.string.update_item, updateSize));
            ArticleUtils.updataRefreshTime(catId);
        }
        // 通知其他页面数据加载完毕
        EventBus.getDefault().post(new ListLoadCompleteEvent(false));
        // After the first fill, starts the visible-article preload and the media-config preloads
        // for other screens.
        preloadData();
        ModuleMediaConfigHelper.handleModuleListFlowPreloadList("ArticleDetailSpecialListFlow");
        BrowseMediaManager.INSTANCE.preloadBrowseMediaConfig();
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward");
    }

    private void onRetryClick(View view) {
        loadData();
    }

    /**
     * Registered as the adapter's refresh callback; it only scrolls to the top and records
     * refreshType 2.
     */
    private void loadMore() {
        scrollToTopAndRefresh(2);
    }

    private void openUserHome(Article article, int position) {
        if (article != null) {
            UserHomeActivity.start(requireContext(), article.account_id, article.source_type, article.scene_id);
        }
    }

    /**
     * 更新并且加载更多数据
     *
     * @param items     {@link ArrayList<Article>}
     * @param isRefresh 是否是刷新
     */
    private void updateFeedList(ArrayList<Article> items, String categoryId, boolean isRefresh) {
        // Counted before slots and header are inserted so the tip reports server items only.
        int updateSize = items.size();

        if (isRefresh) {
            // Media held by the old rows is released before clearItems drops them.
            recycleMobMedia();
            ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(items);
            if (isHotChannel) {
                if (YouthSpUtils.INSTANCE.getFeedHotsChannelList().hasValue()) {
                    items.add(0, new Article(ArticleFeedAdapter.TYPE_HOT_HEADER));
                }
            }
            feedAdapter.clearItems();// 频道刷新 重置数据
            feedAdapter.setItems(items);
            showTip(DeviceScreenUtils.getStr(R.string.update_item, updateSize));
            ArticleUtils.updataRefreshTime(categoryId);//更新刷新时间
        } else {
            ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(items);
            feedAdapter.addItems(items);
            canLoadMore = true;
            feedAdapter.setLoadStatus(0);
        }
        preloadData();
    }

    /**
     * The pull header closes in both cases; a refresh updates the visible content, while a
     * load-more reopens loading one second later.
     */
    private void finishLoading(boolean isRefresh) {
        isDataLoading = false;
        // The pull's header closes once the request it waited for (or the one in flight) is over.
        refreshLayout.finishRefresh();
        if (isRefresh) {
            showContent();
        } else {
            scheduleUnlockLoadMore();
        }
    }

    /**
     * 显示内容
     */
    private void showContent() {
        if (feedListener != null && isVisible()) {
            feedListener.onLoadFinished();
        }
        // The empty, error or no-network view a refresh just showed stays while the list is empty.
        if (statusView.isStatusShown() && feedAdapter != null && !feedAdapter.isDataEmpty()) {
            statusView.showContent();
        }
        if (isRefreshing) {
            isRefreshing = false;
        }
    }

    /**
     * The delay keeps a failed or empty load-more from being retried on every scroll frame; the
     * runnable is kept so onDestroyView can remove it.
     */
    private void scheduleUnlockLoadMore() {
        unlockRunnable = this::enableLoadMore;
        recyclerView.postDelayed(unlockRunnable, 1000);
    }

    private void enableLoadMore() {
        canLoadMore = true;
    }

    private int refreshType;

    /**
     * Event 3 scrolls to top with type 1; events 2 and 6 check whether a refresh is due (6 also
     * needs a view); event 5 scrolls to top only when the home style config's backspace refresh
     * flag is 1. Others are ignored.
     */
    @Override
    public void onFragmentEvent(int eventID, Bundle bundle) {
        switch (eventID) {
            case 3:
                if (feedAdapter != null) {
                    scrollToTopAndRefresh(1);
                }
                break;
            case 2: {
                if (feedAdapter != null && isVisible()) {
                    restoreRefreshState();
                }
            }
            break;
            case 5: {
                HomeStyleConfig config = SplashHelper.getHomeStyleConfig();
                if (config != null) {
                    int home_back_refresh = config.getBackspace_refresh_config();
                    if (home_back_refresh == 1 && feedAdapter != null && isVisible()) {
                        scrollToTopAndRefresh(1);
                    }
                }
            }
            break;
            case 6: {
                if (feedAdapter != null && isVisible() && getView() != null) {
                    restoreRefreshState();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * scrollRefresh
     *
     */
    private void scrollToTopAndRefresh(int ref) {
        refreshType = ref;
        recyclerView.stopScroll();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
        if (feedListener != null && isVisible()) {
            feedListener.onScrollToTop(0, 250, 1.0F, false);
        }
    }

    /**
     * Order: in-memory first page (falling back to the next-page entry when the first page is
     * empty), used only when no adapter exists; then, without network, the local list or the error
     * view; with network but before the refresh time, the local list or a request when it is
     * empty; otherwise a network request.
     */
    private void loadFromCacheOrNetwork() {
        // Runs only until the first network response, or a shown local cache, sets isFirstLoad to
        // false. Later resumes do nothing.
        if (isFirstLoad) {
            if (!isDataLoading) {
                if (FeedCacheHelper.firstPageCache.containsKey(catId)) {
                    ArrayList<Article> listArr = FeedCacheHelper.firstPageCache.get(catId);
                    if (listArr.isEmpty()) {
                        listArr = FeedCacheHelper.nextPageCache.get(catId);
                        FeedCacheHelper.nextPageCache.remove(catId);
                    }
                    if (listArr != null && !listArr.isEmpty()) {
                        FeedCacheHelper.firstPageCache.remove(catId);
                        if (feedAdapter == null) {
                            setupAdapter(listArr, true);
                            LogHelper.Logger.debug("FeedCacheHelper", "展示预加载数据");
                            LogHelper.Logger.debug(TAG, "展示预加载数据");
                            return;
                        }
                    }
                }
                if (!YouthNetworkUtils.isNetworkAvailable()) {
                    LogHelper.Logger.debug(TAG, "无网络，加载缓存数据");
                    loadLocalList(false);
                } else {// 有网络
                    // Zero means loadRefreshTimeCache has not filled it yet, so it is read here.
                    if (lastRefreshTime == 0) {
                        lastRefreshTime = ArticleUtils.getRefreshTime2(catId);
                    }
                    if (!ArticleUtils.isReadyReferensh(lastRefreshTime)) {
                        LogHelper.Logger.debug(TAG, "有网络，没到刷新时间，加载缓存数据");
                        loadLocalList(true);
                    } else {
                        // The request itself runs later, once IdleTaskUtils runs
                        // checkLoginAndLoad.
                        requestNetworkFeed();
                        if (!ArticleUtils.isReadyReferensh(lastRefreshTime)) {
                            loadLocalList(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载本地缓存列表
     *
     * @param whenNoCache 无缓存时 是否加载网络
     */
    private void loadLocalList(boolean whenNoCache) {
        lastRefreshTime = 0L;
        String saveCatId = secondCatId != null && !secondCatId.equals("0") ? secondCatId : catId;
        ArrayList<Article> listArr = FeedLocalCache.load(saveCatId);
        if (!listArr.isEmpty()) {
            if (feedAdapter == null) {
                setupAdapter(listArr, false);
                // The cache shown is the first load: the onResume call after onActivityCreated
                // must not append it again.
                isFirstLoad = false;
            }
            else {
                updateFeedList(listArr, catId, false);
            }
        }
        else {
            if (whenNoCache) {
                requestNetworkFeed();
            }
            else statusView.showError();
        }
    }

    /**
     * 检查本地无缓存读取网络数据
     */
    private void requestNetworkFeed() {
        // Loaded on demand because loadRefreshTimeCache fills it only when a refresh is due.
        if (this.lastArticle == null) lastArticle = ArticleUtils.getLastAritcle(catId);
        // Handed to IdleTaskUtils.runWhenIdle instead of being requested directly.
        IdleTaskUtils.runWhenIdle(this::checkLoginAndLoad);
    }

    /**
     * Requests only when a user id exists; otherwise the error view is shown on the UI thread. The
     * cursor comes from lastArticle with load-more set to -1, so this is a refresh.
     */
    private void checkLoginAndLoad() {
        if (!TextUtils.isEmpty(MyApp.getUser().getUserId())) {
            LogHelper.Logger.debug(TAG, "有网络，loadNetWork");
            requestFeed(catId, lastArticle.behot_time, -1, lastArticle.oid, null);
        }
        else {
            ThreadUtils.runOnUiThread(this::showError);
        }
    }

    private void showError() {
        statusView.showError();
    }

    /**
     * 预加载缓存
     */
    private void preloadCache() {
        // Runs on a background thread, writing lastRefreshTime and lastArticle that main-thread
        // code later reads.
        ThreadUtils.runOnBackground(this::loadRefreshTimeCache);
    }

    private void loadRefreshTimeCache() {
        lastRefreshTime = ArticleUtils.getRefreshTime2(catId);
        if (ArticleUtils.isReadyReferensh(lastRefreshTime)) {
            lastArticle = ArticleUtils.getLastAritcle(catId);
        }
    }

    /**
     * Reads the stored refresh time for this channel; if the activity is finishing it stops, and
     * if a refresh is due it scrolls to the top with type 3 after 500 ms.
     */
    private void restoreRefreshState() {
        lastRefreshTime = YouthSpUtils.INSTANCE.channelRefreshCache(catId).get();
        if (isActFinish()) return;
        if (ArticleUtils.isReadyReferensh(lastRefreshTime)) {
            restoreRunnable = this::restoreScroll;
            recyclerView.postDelayed(restoreRunnable, 500);
        }
    }

    private void restoreScroll() {
        scrollToTopAndRefresh(3);
    }

    /**
     * 预加载数据
     */
    private void preloadData() {
        // Skipped entirely when AppUtil.canPreLoadData returns false; otherwise the scan runs
        // through BackgroundUtils.executeIdle.
        if (!AppUtil.canPreLoadData()) {
            return;
        }
        BackgroundUtils.executeIdle(this::preloadVisibleArticles);
    }

    /**
     * Scans from the first span's first visible position to the larger of both spans' last: first
     * [4,5] and last [11,12] scan 4..12. Rows without an id and media rows (with positionId) are
     * skipped.
     */
    private void preloadVisibleArticles() {
        if (recyclerView == null || !isVisible()) {
            return;
        }
        if (feedAdapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The feed is a two-column staggered grid: the visible range spans both columns.
        if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
            return;
        }
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        // Passing null lets the layout manager allocate an array sized to its span count.
        int m = gridLayoutManager.findFirstVisibleItemPositions(null)[0];
        int[] last = gridLayoutManager.findLastVisibleItemPositions(null);
        int n = Math.max(last[0], last[1]);
        for (int i = m; i <= n; i++) {
            Article article = feedAdapter.getArticle(i);
            if (article == null || TextUtils.isEmpty(article.id)) {
                continue;
            }
            if (TextUtils.isEmpty(article.positionId)) {
                ArticlePreloader.preload(article);
            }
        }
    }

    /**
     * Subscriptions follow this fragment's lifecycle; only the home channel reacts to account
     * changes, by scrolling to the top with type 4 and, when idle, loading visible media.
     */
    @Override
    protected void onRegisterEvent() {
        EventBus eventBus = EventBus.getDefault();
        eventBus.subscribe(getLifecycle(), FontSizeChangeEvent.class, this::onFontSizeChanged);
        if (isHomeChannel) {
            eventBus.subscribe(getLifecycle(), AccountEvent.class, (AccountEvent account) -> {
                scrollToTopAndRefresh(4);
                if (isScrollIdle && feedAdapter != null) {
                    BackgroundUtils.runOnMain(this::preloadVisibleMedia);
                }
            });
        }
    }

    @Override
    public void initStatusBar() {
    }

    public void onFontSizeChanged(FontSizeChangeEvent event) {
        if (feedAdapter != null) {
            feedAdapter.onFontSizeChanged();
        }
    }

    public void setFeedListener(FeedListener feedListener) {
        this.feedListener = feedListener;
    }

    /* ***************************************************media cache *************************************************** */
    /**
     * 信息流填充广告
     */
    private final HashSet<String> mediaPositionIds = new HashSet<>();

    /**
     * Shared by registerMediaCallback and unregisterMediaCallback, so one instance is added and
     * removed; another feed's callback under the same id stays.
     */
    private final ModuleMediaRequestCallback mediaRequestCallback = new ModuleMediaRequestCallback("ListFlow") {

        @Override
        public void mobMediaRequestSuccess(String mode, String positionId) {
            super.mobMediaRequestSuccess(mode, positionId);
            // The visibility check runs on the main thread, where the adapter and layout state are
            // read.
            BackgroundUtils.runOnMain(() -> checkMediaVisible(positionId, mode));
        }

        // Scans from the first span's first visible position to the second span's last and
        // refreshes only the first media row that wants this notification, so one cell is updated
        // per callback.
        private void checkMediaVisible(String positionId, String mode) {
            if (!isScrollIdle) return;
            if (!mediaPositionIds.contains(positionId)) return;
            if (feedAdapter == null) return;
            if (layoutManager == null) return;
            if (TextUtils.isEmpty(mode)) return;
            if (TextUtils.isEmpty(positionId)) return;
            int[] firstVisibleItemPositions = new int[2];
            int[] lastVisibleItemPositions = new int[2];
            firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
            lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
            for (int position = firstVisibleItemPositions[0]; position <= lastVisibleItemPositions[1]; position++) {
                Article itemData = feedAdapter.getArticle(position);
                if (itemData == null) continue;
                if (TextUtils.isEmpty(itemData.positionId)) continue;
                boolean notifyMedia = itemData.checkMobListFlowMediaNotify(positionId);
                if (!notifyMedia) continue;
                loadMediaAt(position);
                return;
            }
        }
    };

    /**
     * Starts true so media checks work before any scroll; the scroll listener updates it.
     */
    private boolean isScrollIdle = true;

    private void registerMediaCallback() {
        ModuleMediaCacheManager.insertMobMediaRequestCallback(mediaRequestCallback);
    }

    private void unregisterMediaCallback() {
        ModuleMediaCacheManager.removeMobMediaRequestCallback(mediaRequestCallback);
    }

    /**
     * Releases media held by slot rows that have media, before a refresh clears them.
     */
    private void recycleMobMedia() {
        if (feedAdapter != null && feedAdapter.getItems().size() > 0) {
            for (Article bean : feedAdapter.getItems()) {
                if (TextUtils.isEmpty(bean.positionId)) continue;
                boolean isMediaNull = bean.checkMobListFlowMediaNull();
                if (isMediaNull) continue;
                bean.recycleMobListFlowMedia();
            }
        }
    }

    /**
     * Unlike checkMediaVisible, refreshes every visible slot that has no media and passes its
     * initial check, not just the first.
     */
    private void preloadVisibleMedia() {
        if (layoutManager == null) return;
        if (feedAdapter == null) return;
        int[] firstVisibleItemPositions = new int[2];
        int[] lastVisibleItemPositions = new int[2];
        firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
        lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
        for (int i = firstVisibleItemPositions[0]; i <= lastVisibleItemPositions[1]; i++) {
            Article itemData = feedAdapter.getArticle(i);
            if (itemData == null) continue;
            if (TextUtils.isEmpty(itemData.positionId)) continue;
            if (!itemData.checkMobListFlowMediaNull()) continue;
            boolean checkInitial = itemData.checkFeedMixinMobInitial();
            if (!checkInitial) continue;
            loadMediaAt(i);
        }
    }

    /**
     * Notifying the adapter while RecyclerView computes layout throws IllegalStateException, so
     * the refresh is dropped then; other exceptions are only printed.
     */
    private void loadMediaAt(int position) {
        try {
            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                BackgroundUtils.runOnMain(() -> notifyMediaChanged(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebinds just this cell so its media view is redrawn.
     */
    private void notifyMediaChanged(int position) {
        LogHelper.Logger.error("MobListFlowCache", "刷新信息流广告数据位置: Position=" + position);
        if (feedAdapter != null) {
            feedAdapter.notifyItemChanged(position);
        }
    }
}
