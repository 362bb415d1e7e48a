/*
 * Shows reading-detail records in three RecordItemView lists, one for each 1-based type, under a
 * tab bar inside a StickyScrollView, with a collapsible tips text above them. onActivityCreated
 * sets up the title bar, tab switching and the tips toggle, and builds the three lists. It then
 * loads one copy response followed by three record pages in sequence, sending each page to its own
 * list. The shared type field names the visible list: scroll changes go to that list, and a tab
 * switch carries the previous list's scroll offset over to the new one. A one-shot global-layout
 * callback sizes the lists and restores the tips state saved in preferences.
 */
package cn.callerio.news.ui.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.model.Record
import cn.callerio.news.model.RecordDes
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsPageListener
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.view.FrameView
import cn.callerio.news.view.RecordItemView
import cn.callerio.news.view.StickyScrollView
import cn.callerio.news.view.TabsLayout
import com.component.common.base.BaseFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecordDetailFragment : BaseFragment(), ViewTreeObserver.OnGlobalLayoutListener, SensorsPageListener, StickyScrollView.ScrollListener, RecordItemView.RecordItemListener {

    private val titleBarContainer: TitleBar by lazy { requireView().findViewById<TitleBar>(R.id.titlebar_container) }
    private val tabLayout: View by lazy { requireView().findViewById<View>(R.id.tab_layout) }
    private val topContent: View by lazy { requireView().findViewById<View>(R.id.top_content) }
    private val tabsLayout: TabsLayout by lazy { requireView().findViewById<TabsLayout>(R.id.tabs) }
    private val frameView: FrameView by lazy { requireView().findViewById<FrameView>(R.id.frameView) }
    private val tips: TextView by lazy { requireView().findViewById<TextView>(R.id.show_des) }
    private val desMore: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.des_more) }
    private val up: ImageView by lazy { requireView().findViewById<ImageView>(R.id.up) }
    private val viewpager: FrameLayout by lazy { requireView().findViewById<FrameLayout>(R.id.show_record) }
    private val arrowTips: TextView by lazy { requireView().findViewById<TextView>(R.id.arrow_tips) }
    private val scrollView: StickyScrollView by lazy { requireView().findViewById<StickyScrollView>(R.id.nest_scroll) }
    private val container: FrameLayout by lazy { requireView().findViewById<FrameLayout>(R.id.fl_material_read_schedule_container) }
    /**
     * 1-based type of the list being shown; every use indexes recordItemViews with type - 1, so
     * type 1 reads element 0 and type 3 reads element 2. It comes from the "indexCheck" argument
     * and is overwritten on each tab selection.
     */
    var type = 1

    /**
     * Set only in onGlobalLayout and stays 0 before that, so a tab switch before the first layout
     * takes the posted-scroll branch for any positive offset.
     */
    var topContentHeight = 0
        private set
    /**
     * Filled in onActivityCreated with the views for types 1, 2 and 3 in that order; the scroll,
     * page and layout callbacks read it without checking that it has been assigned.
     */
    lateinit var recordItemViews: MutableList<RecordItemView>


    /**
     * Passes the scroll view's vertical offset t to the visible list, which stores it as the
     * offset a later tab switch copies.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val view = recordItemViews[type - 1]
        view.setScrollOffset(t)
    }

    /**
     * Hides the list of the reported type unless it is the current one; the current list is left
     * untouched.
     */
    override fun onPageChanged(type: Int) {
        if (type != this.type) {
            recordItemViews[type - 1].view.visibility = View.GONE
        }
    }

    /**
     * Each list gets the frame height minus 90dp as its content height; for example, a 1500px
     * frame at 3x density gives 1500 - 270 = 1230px. The top content height is also captured here
     * for tab switching.
     */
    override fun onGlobalLayout() {
        val contentHeight = frameView.height - ColorUtils.dpToPx(90.0)
        for (recordItemView in recordItemViews) {
            //设置列表内容的高度
            recordItemView.contentHeight = contentHeight
        }
        topContentHeight = topContent.height

        //设置小提醒文字的状态
        val first = SP2Util.getBoolean("is_first_record", true)
        tips.visibility = if (first) View.VISIBLE else View.GONE
        if (first) {
            up.setImageResource(R.drawable.up)
            arrowTips.text = "收起小技巧"
        } else {
            up.setImageResource(R.drawable.down)
            arrowTips.text = "展开小技巧"
        }

        // Unregistering makes this run once, so later layout passes do not reset the heights or
        // undo a tips state the user toggled.
        tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_record, container, false)
    }

    override fun getSensorsPageName(): String {
        return "article_detail_particular_page"
    }

    override fun getSensorsPageTitle(): String {
        return "阅读明细"
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity == null) return
        // Falls back to type 1 both when there are no arguments and when the key is absent.
        type = arguments?.getInt("indexCheck", 1) ?: 1

        //初始化头部控件
        titleBarContainer.setBackListener { requireActivity().finish() }
        titleBarContainer.setTitle("阅读明细")
        titleBarContainer.setBackgroundColor(Color.parseColor("#fff6f6f6"))
        titleBarContainer.setDivideGravity(0)
        tabsLayout.setOnSelectListener(object : TabsLayout.TabSelectListener {
            override fun onSelect(index: Int, lastIndex: Int) {
                // Here index and lastIndex are 1-based like type. The new list stays INVISIBLE
                // until its scroll position is applied, and every other list is set GONE.
                tabsLayout.selectTab(index) {
                    type = index
                    //关闭旧的
                    val size = recordItemViews.size
                    if (size > 0) {
                        recordItemViews.forEachIndexed { i, it ->
                            if (i == index - 1) {
                                //start 新的设置偏移量
                                recordItemViews[i].view.visibility = View.INVISIBLE
                                // The new list starts at the offset the previous list last
                                // reported. For example, with topContentHeight 600, an offset of
                                // 800 is applied in a posted runnable that also shows the list,
                                // while an offset of 300 is applied at once and the list is shown
                                // 100ms later.
                                val scrollOffset = recordItemViews[lastIndex - 1].scrollOffset
                                if (scrollOffset > topContentHeight) {
                                    scrollView.post {
                                        scrollView.scrollY = scrollOffset
                                        // type was just set to index, so type - 1 names the same
                                        // list as i.
                                        recordItemViews[type - 1].setScrollOffset(scrollOffset)
                                        recordItemViews[type - 1].view.visibility = View.VISIBLE
                                    }
                                } else {
                                    scrollView.scrollY = scrollOffset
                                    recordItemViews[type - 1].setScrollOffset(scrollOffset)

                                    scrollView.postDelayed({
                                        recordItemViews[type - 1].view.visibility = View.VISIBLE
                                    }, 100)
                                }
                                //end 新的设置偏移量
                            } else {
                                recordItemViews[i].view.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
        scrollView.setOnScrollListener(this)
        // The callback fires on a layout pass after this method returns, by which point the loop
        // below has filled recordItemViews.
        tabLayout.viewTreeObserver.addOnGlobalLayoutListener(this)
        // Passes a callback that does nothing, whereas the select listener above does its
        // switching work inside its selectTab callback.
        tabsLayout.selectTab(type, listener = object : (Int) -> Unit {
            override fun invoke(p1: Int) {
            }
        })

        //初始化RecordItemView
        viewpager.removeAllViews()
        recordItemViews = mutableListOf()
        // Element i holds type i + 1; only the current type starts VISIBLE, and the others are
        // INVISIBLE, so they still take part in layout.
        for (i in 0..2) {
            val recordItemView = RecordItemView(requireActivity(), i + 1)
            recordItemViews.add(recordItemView)
            viewpager.addView(recordItemView.view)
            if (i == type - 1) recordItemView.view.visibility = View.VISIBLE
            else recordItemView.view.visibility = View.INVISIBLE
            recordItemView.setListener(this)
        }
        desMore.setOnClickListener { v ->
            if (tips.visibility == View.VISIBLE) {
                up.setImageResource(R.drawable.down)
                arrowTips.text = "展开小技巧"
            } else {
                up.setImageResource(R.drawable.up)
                arrowTips.text = "收起小技巧"
            }
            // Stores true when the tips are about to be shown and false when they are about to be
            // hidden, because visibility is read before it flips.
            SP2Util.putBoolean("is_first_record", tips.visibility == View.GONE)
            tips.visibility = if (tips.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }


        // This request turns on the progress indicator when subscribed, and its result is the
        // first item of the concatenated stream below.
        val doOnSubscribe = ApiService.getService().getAdCopyWrite()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { frameView.isProgressShown = true }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

        //阅读明细
        var index = 0
        // One request per list for its current page. Each completion increases index by one, so
        // while list k's request emits, index equals k.
        val observables = recordItemViews.map { record ->
            ApiService.getService().getReadDetailList(record.type, record.page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { index++ }
        }

        // concat subscribes to each source only after the previous one completes: the copy result
        // comes first, then lists 0, 1 and 2 in turn. A RecordDes sets the tips text and hides the
        // container. A Record becomes a list holding the record followed by its entries, and a
        // null list gives just the record. Any error ends the chain and shows the error state.
        val d = Observable.concat(doOnSubscribe, observables[0], observables[1], observables[2])
                .subscribe({ it ->
                    frameView.isContainerShown = true
                    if (it.items is RecordDes) {
                        tips.text = (it.items as RecordDes).tip
                        container.visibility = View.GONE
                    } else {
                        val v = it.items as Record
                        val data: MutableList<Any> = mutableListOf()
                        data.add(v)
                        data.addAll(v.list.orEmpty())
                        recordItemViews[index].setItems(data)
                        recordItemViews[index].setHasNext(it.hasnext)
                    }
                }, {
                    frameView.isErrorShown = true
                }, {
                }, {
                })
        compositeDisposable.add(d)


        // Selects the initial tab again now that the lists exist.
        tabsLayout.selectTab(type)
    }
}
