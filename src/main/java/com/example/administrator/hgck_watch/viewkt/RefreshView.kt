/*
 * Pull-to-refresh container: a header inflated from RefreshBinding is inserted as the first child
 * and hidden by a negative top margin equal to its own height, and downward drags reveal it by
 * half the finger distance. Drags arrive through onTouchEvent, after onInterceptTouchEvent claims
 * a downward move, or through the touch listener that onLayout attaches to the nested ScrollView.
 * Both paths share lastTouchY, state and contentParams. Lifting the finger in Releasing switches
 * to Refreshing and calls onRefresh, while lifting in Pulling, or calling finishRefreshing,
 * animates the header back up through shrink. updateStatus and updateViews turn the state into the
 * header texts, the last-update age stored in a DataStore, and the loading icon.
 */
package com.example.administrator.hgck_watch.viewkt

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.refreshTimeDataStore
import android.view.View
import databinding.RefreshBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.math.absoluteValue

/**
 * Coroutines launched on this view run in a MainScope, so launch without a dispatcher runs on the
 * main thread.
 */
class RefreshView : LinearLayout, CoroutineScope {
    internal val binding: RefreshBinding by lazy {
        RefreshBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Negative header height, set once in onLayout; a top margin equal to it hides the header
     * completely, and its absolute value caps the pull while the margin is still below that
     * height.
     */
    private var minTopMargin: Int = defaultInt
    private var lastTouchY = 0f
    /**
     * Makes the margin and listener setup in onLayout run only on the first changed layout.
     */
    private var firstLayout: Boolean = true
    var state: RefreshState = RefreshState.Idle
    /**
     * State already shown by updateStatus; callers assign it after updateStatus so the texts are
     * rebuilt only when state changes.
     */
    private var lastState: RefreshState = RefreshState.Idle

    /**
     * Concatenation gives the key name "update_time-1", which finishRefreshing writes and
     * updateStatus reads.
     */
    internal val updateTime = longPreferencesKey("update_time" + -1)

    /**
     * Units for the "ago" text; a month is counted as a flat 30 days.
     */
    internal val secondMillis = 1000L
    internal val minuteMillis = 60 * secondMillis
    internal val hourMillis = 60 * minuteMillis
    internal val dayMillis = 24 * hourMillis
    internal val monthMillis = 30 * dayMillis


    /**
     * The header's own LayoutParams, mutated in place so changing topMargin moves the header and
     * the content below it.
     */
    internal var contentParams: LinearLayout.LayoutParams? = null
    private var scrollView: ScrollView? = null
    private val touchMinSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private val scope: CoroutineScope = MainScope()

    var onRefresh: (() -> Unit)? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The header is added at index 0, so the first child declared in XML becomes index 1, which
     * onLayout relies on.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHintText("正在更新轨迹数据")
        orientation = VERTICAL
        addView(binding.root, 0)
    }

    companion object {
      const val defaultInt = 0

        /** The scroll view's touch listener (TouchDispatcher kind 3). */
        @JvmStatic
        fun handleTouch(refreshView: RefreshView, view: View, event: MotionEvent): Boolean = refreshView.onScrollTouch(event)
    }

    /** 刷新完成后调用 */
    fun finishRefreshing() {
        // Setting Idle here happens before the update time is saved, and shrink sets Idle again
        // when the animation ends.
        state = RefreshState.Idle
        launch(Dispatchers.IO) {
            HGApplication.appContext.refreshTimeDataStore.edit {
                it[updateTime] = System.currentTimeMillis()
            }
        }
        shrink() // 刷新完成后隐藏控件
    }

    fun removeHeader() {
        removeView(binding.root)
    }

    /** 更新状态文本 */
    internal fun updateStatus() {
        // Skips all work when the state has not changed since the last event.
        if (lastState == state)
            return
        binding.refreshStatus.text = when {
            !HGApplication.initialized -> "腕表已断开连接"
            state is RefreshState.Pulling -> "下拉刷新"
            state is RefreshState.Releasing -> "释放刷新"
            state is RefreshState.Refreshing -> "正在刷新…"
            else -> ""
        }
        launch(Dispatchers.IO) {
            // A missing timestamp becomes -1, which selects the empty time text below.
            val lastUpdate = HGApplication.appContext.refreshTimeDataStore.data.first()[updateTime] ?: -1L
            val passed = System.currentTimeMillis() - lastUpdate
            val timeText = when {
                lastUpdate < 0 -> ""
                // Each branch floors to one unit, for example 90000 ms passed gives 90000 / 60000
                // = 1, shown as "1分钟前更新".
                passed < minuteMillis -> "${passed / secondMillis}秒前更新"
                passed < hourMillis -> "${passed / minuteMillis}分钟前更新"
                passed < dayMillis -> "${passed / hourMillis}小时前更新"
                passed < monthMillis -> "${passed / dayMillis}天前更新"
                else -> "${passed / monthMillis}个月前更新"
            }
            // The DataStore read ran on IO, so the TextView is updated back on the main thread.
            withContext(Dispatchers.Main) {
                binding.refreshTime.text = timeText
            }
        }
        updateViews()
    }


    /** ScrollView 不在顶部时返回 true */
    fun isAtTop(): Boolean {
        // Returns true when scrollY is not zero, and also when no ScrollView was found, since null
        // == 0 is false.
        return (scrollView?.scrollY == 0).not()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) when (event.action) {
            MotionEvent.ACTION_DOWN -> lastTouchY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                // Distance from the ACTION_DOWN position, not from the previous move, so the
                // margin tracks the whole drag.
                val deltaY = (event.rawY - lastTouchY).toInt()
                //上滑且下拉头不可见 - 交给子 View 处理
                if (deltaY < 0 && (contentParams?.topMargin ?: minTopMargin) <= minTopMargin)
                    return false
                // Moves shorter than the system touch slop are ignored, which also rejects every
                // upward move.
                if (deltaY < touchMinSlop)
                    return false
                if (state !is RefreshState.Refreshing) {
                    // The state comes from the margin before this move: once the header was pulled
                    // fully into view (margin above 0) the next move reports Releasing.
                    state = if ((contentParams?.topMargin ?: 0) > 0)
                        RefreshState.Releasing
                    else
                        RefreshState.Pulling
                    contentParams?.also {
                        var topMargin = it.topMargin
                        // While the margin is below the header height, the new margin is capped
                        // there. For example, with a 120 px header a 300 px drag gives 300 / 2 -
                        // 120 = 30, and a 600 px drag gives 180, capped to 120.
                        if (topMargin < minTopMargin.absoluteValue) {
                            topMargin = deltaY / 2 + minTopMargin
                            if (topMargin > minTopMargin.absoluteValue)
                                topMargin = minTopMargin.absoluteValue
                        } else
                            topMargin = deltaY / 2 + minTopMargin
                        it.topMargin = topMargin
                        binding.root.layoutParams = it
                    }
                }
            }
            // Pulling snaps back; Releasing starts a refresh; in Refreshing the header stays where
            // it is.
            MotionEvent.ACTION_UP -> when (state) {
                RefreshState.Pulling -> shrink()
                RefreshState.Releasing -> {
                    // Runs on the main scope after this event returns, then updateStatus shows
                    // "正在刷新…" and the loading views before onRefresh is called.
                    launch {
                        state = RefreshState.Refreshing
                        updateStatus()
                        onRefresh?.invoke()
                    }
                }
                else -> {}
            }
        }
        // Runs for every event, so the status text follows each state change made above.
        updateStatus()
        lastState = state
        return true
    }

    /** 重置位置动画 */
    private fun shrink() {
        // Moves the margin up 10 px every 15 ms. For example, from 30 with minTopMargin -120 it
        // takes 16 steps (about 240 ms) to reach -130.
        launch {
            contentParams?.also { params ->
                while (params.topMargin >= minTopMargin) {
                    params.topMargin -= 10

                    delay(15)
                    binding.root.layoutParams = params
                }
                // The loop overshoots by up to 10 px, so the margin is clamped back to the fully
                // hidden value.
                if (params.topMargin < minTopMargin)
                    params.topMargin = minTopMargin
            }
            // Returning to Idle and restoring the default hint happen only after the animation
            // finishes.
            state = RefreshState.Idle
            updateViews()
            setHintText("正在更新轨迹数据")
        }
    }

    fun setHintText(s: String) {
        binding.refreshHint.text = s
    }

    /** 根据状态更新 UI */
    private fun updateViews() {
        // Refreshing hides the status and time texts and animates the icon; every other state
        // shows the texts and stops the animation.
        if (state is RefreshState.Refreshing) {
            binding.refreshStatus.visibility = GONE
            binding.refreshTime.visibility = GONE
            binding.refreshLoading.visibility = VISIBLE
            binding.refreshIcon.startAnimation()
        } else {
            binding.refreshStatus.visibility = VISIBLE
            binding.refreshTime.visibility = VISIBLE
            binding.refreshLoading.visibility = GONE
            binding.refreshIcon.stopAnimation()
        }

    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The header height is known only after the first layout, so the hidden margin is computed
        // here.
        if (changed && firstLayout) {
            firstLayout = false
            // Negative so that the header is pushed up exactly out of view.
            minTopMargin = -binding.root.height
            contentParams = (binding.root.layoutParams as LayoutParams).apply {
                topMargin = minTopMargin
            }
            binding.root.layoutParams = contentParams
            // A cast to a nullable type still throws if the child exists but is another type; a
            // missing child leaves scrollView null.
            val frameLayout =
                getChildAt(1) as FrameLayout? // 第二个 child 是 FrameLayout，其第二个 child 是 ScrollView
            scrollView = frameLayout?.getChildAt(1) as ScrollView?
            scrollView?.setOnTouchListener { v, event -> handleTouch(this, v, event) }
        }

    }

    /** Touch on the scroll view: pulls the header down while the list is at its top. */
    private fun onScrollTouch(event: MotionEvent): Boolean {
        // Mirrors onTouchEvent for touches that land on the ScrollView, returning false to let the
        // ScrollView scroll.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastTouchY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                val deltaY = (event.rawY - lastTouchY).toInt()
                if (deltaY < 0)
                    return false
                // While isAtTop reports true, the start point follows the finger, so a later pull
                // is measured only from where scrolling stopped.
                if (isAtTop()) {
                    lastTouchY = event.rawY
                    return false
                }
                if (deltaY < touchMinSlop)
                    return false
                if (state !is RefreshState.Refreshing) {
                    state = if ((contentParams?.topMargin ?: 0) > 0)
                        RefreshState.Releasing
                    else
                        RefreshState.Pulling
                    contentParams?.also {
                        // Unlike onTouchEvent, the new margin is always computed from deltaY, and
                        // the cap applies only while the current margin is below the header
                        // height.
                        var topMargin = deltaY / 2 + minTopMargin
                        if (it.topMargin < minTopMargin.absoluteValue) {
                            if (topMargin > minTopMargin.absoluteValue)
                                topMargin = minTopMargin.absoluteValue
                        }
                        it.topMargin = topMargin
                        binding.root.layoutParams = it
                    }
                }
            }
            MotionEvent.ACTION_UP -> when (state) {
                RefreshState.Pulling -> shrink()
                RefreshState.Releasing -> {
                    launch {
                        state = RefreshState.Refreshing
                        updateStatus()
                        onRefresh?.invoke()
                    }
                }
                else -> {}
            }
        }
        updateStatus()
        lastState = state
        return true
    }

    /**
     * Claims a move only when it goes downward by at least the slop and isAtTop is false; the rest
     * of the gesture then goes to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null)
            return false
        return when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val deltaY = (ev.rawY - lastTouchY).toInt()
                when {
                    deltaY < 0 -> false
                    deltaY < touchMinSlop -> false
                    // Moves the start point here as well, so the drag distance counts from the
                    // moment scrolling stopped.
                    isAtTop() -> {
                        lastTouchY = ev.rawY
                        false
                    }
                    else -> true
                }
            }
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.rawY
                return false
            }
            else -> false
        }
    }

}
