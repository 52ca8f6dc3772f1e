/*
 * Draws a line chart of step totals or heart-rate averages with a gradient fill under the line,
 * dashed grid lines, axis labels and an optional point-by-point reveal animation. setValue or
 * setValueList first turns raw comma-separated strings into dataValueList; updateRealValues then
 * picks a rounded axis maximum and maps each value to a pixel y, which onDraw plots. Plot geometry
 * comes from onSizeChanged, so the y positions depend on the size known when data is set.
 * Horizontal swipes are classified in onTouchEvent and reported through scrollOperation when the
 * gesture ends.
 */
package com.example.administrator.hgck_watch.viewkt

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.graphics.toColorInt

import com.example.administrator.hgck_watch.HGApplication

import app.model.CycleMode
import app.model.DataMode

import app.weather.ValueRounder

class DrawLineView constructor(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    /**
     * Axis label paint; its 12 dp text height also sets how far labels sit below the plot and how
     * the y labels are nudged.
     */
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 12 * resources.displayMetrics.density
            textAlign = Paint.Align.LEFT
        }
    }
    /**
     * Semi-transparent 1 px stroke shared by the plot border and both sets of dashed grid lines.
     */
    private val borderPaint by lazy {
        Paint().apply {
            color = "#33FFFFFF".toColorInt()
            style = Paint.Style.STROKE
            strokeWidth = 1f
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }
    private val linePaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 1 * resources.displayMetrics.density
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }
    /**
     * Fills the area under the line; its shader is a horizontal gradient that updateShader
     * rebuilds whenever the mode or width changes.
     */
    private val shaderPaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = 0f
            isAntiAlias = true
        }
    }
    /**
     * Top of the y axis after rounding; both data setters reset it to 0 so updateRealValues can
     * rescale from the new data alone.
     */
    private var maxValue: Int = 0
    var cycleMode: CycleMode = CycleMode.Custom
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Changing the mode swaps the gradient colours, but existing data is not regrouped until one
     * of the setters runs again.
     */
    var dataMode: DataMode = DataMode.Step
        set(value) {
            field = value
            updateShader()
            invalidate()
        }
    /**
     * The label rows are spread evenly from the plot's left edge to its right edge, so each
     * array's length decides the spacing.
     */
    private val dayStep = arrayOf("0","4","8","12","16","20")
    private val dayHeart = arrayOf("00:00","06:00","12:00","18:00","24:00")
    private val weekList = arrayOf("100","76","55","39","23","0")
    /**
     * Padding around the plot in dp, converted to pixels with the display density; onSizeChanged
     * uses them to derive the plot rectangle.
     */
    private val leftPadding by lazy { 55 * resources.displayMetrics.density }
    private val rightPadding by lazy { 17 * resources.displayMetrics.density }
    private val topPadding by lazy { 17 * resources.displayMetrics.density }
    private val bottomPadding by lazy { 27 * resources.displayMetrics.density }
    /**
     * Plot size and the right and bottom edges in pixels; they stay 0 until onSizeChanged first
     * runs.
     */
    private var plotWidth: Float = 0F
    private var plotHeight: Float = 0F
    var rightEdge: Float = 0F
        private set
    private var bottomEdge: Float = 0F
    /**
     * One dp shift that moves the line up and pulls its first and last points inward, so the
     * stroke does not sit on the border.
     */
    private val offset by lazy { 1 * resources.displayMetrics.density }
    /**
     * 每个数据点的数值
     */
    private val dataValueList = ArrayList<Int>()
    /**
     * Index of the last point drawn in the current animation frame; each animated frame advances
     * it by one.
     */
    private var drawIndex = 0
    private val maxValueTool by lazy { ValueRounder() }

    /**
     * Pixel y for each entry of dataValueList, in the same order, built by updateRealValues.
     */
    private val realValueList = ArrayList<Float>()
    var animOpen  = true
    /**
     * Delay in milliseconds between animation frames.
     */
    private val delayTime:Long by lazy { 20 }


    /**
     * Splits one comma-separated series into chart points, then rescales and redraws; non-numeric
     * entries count as 0.
     */
    fun setValue(data:String) {
        maxValue = 0
        drawIndex = 0
        dataValueList.clear()
        when (dataMode) {
            is DataMode.Step -> {
                val array = data.split(",")
                // The first raw value becomes point 0 and is also counted again in the first
                // hour's sum.
                dataValueList.add(array[0].toIntOrNull() ?: 0)
                var totalPerHour = 0
                array.forEachIndexed { index, it ->
                    totalPerHour += it.toIntOrNull() ?: 0
                    // Every 60th entry closes a group: 1440 values give point 0 plus 24 hourly
                    // totals, 25 points in all.
                    if ((index + 1) % 60 == 0) {
                        dataValueList.add(totalPerHour)
                        totalPerHour = 0
                    }
                }
                // Short input is padded with zeros up to 25 points; longer input keeps its extra
                // points.
                while (dataValueList.size < 25) {
                    dataValueList.add(0)
                }
            }
            is DataMode.Heart -> {
                val array = data.split(",")
                dataValueList.add(array[0].toIntOrNull() ?: 0)
                var value = 0
                var validCount = 0
                // Group length depends on the device model: 1800 entries for "H839", 180
                // otherwise.
                val interval = if (HGApplication.model== "H839") 30*60 else 3*60
                array.forEachIndexed { index, it ->
                    val heartValue = it.toIntOrNull() ?: 0
                    // Only positive readings are averaged, so gaps recorded as 0 do not pull the
                    // mean down; for example 90 valid readings summing 6300 in one group give 70.
                    if (heartValue > 0) {
                        value += heartValue
                        validCount ++
                    }
                    if ((index + 1) % interval == 0) {
                        // A group without any valid reading plots as 0; integer division drops the
                        // fraction.
                        val avgHeart = if (validCount > 0) value / validCount else 0
                        dataValueList.add(avgHeart)
                        value = 0
                        validCount = 0
                    }
                }
                while (dataValueList.size < 25) {
                    dataValueList.add(0)
                }
            }
        }
        updateRealValues()
        invalidate()
    }

    /**
     * Builds one point per string, such as one per day, instead of splitting a single series into
     * groups.
     */
    fun setValueList(dataList:List<String>) {
        maxValue = 0
        drawIndex = 0
        dataValueList.clear()
        when (dataMode) {
            is DataMode.Step -> {
                dataList.forEach {
                    val array = it.split(",")
                    var value = 0
                    array.forEach {
                        value += it.toIntOrNull() ?: 0
                    }
                    dataValueList.add(value)
                }
            }
            is DataMode.Heart -> {
                dataList.forEach {
                    // Non-positive readings are dropped before averaging, so "0,80,100" averages
                    // to 90, not 60.
                    val array = it.split(",").filter {
                        (it.toIntOrNull() ?: 0) > 0
                    }
                    var value = 0
                    var count = 0
                    array.forEach {
                        value  += it.toIntOrNull() ?: 0
                        count++
                    }
                    val avgHr = if (count == 0) 0 else value/count
                    dataValueList.add(avgHr)
                }
            }
        }
        updateRealValues()
        invalidate()
    }

    /**
     * Must run after onSizeChanged has set bottomEdge and plotHeight; a later resize does not
     * recompute these y values.
     */
    fun updateRealValues() {
        realValueList.clear()
        // Keeps the larger of the current maxValue and the data maximum; an empty list leaves it
        // unchanged.
        maxValue = (dataValueList.maxOrNull() ?: 0).takeIf { it > maxValue } ?: maxValue
        when (dataMode) {
            is DataMode.Step -> {
                // Step maxima are rounded by maxValueTool, using roundToNearestHalf above 1000 and
                // roundToHundreds otherwise.
                maxValue = if (maxValue > 1000) {
                    maxValueTool.roundToNearestHalf(maxValue)
                } else {
                    maxValueTool.roundToHundreds(maxValue)
                }

            }
            is DataMode.Heart -> {
                // Heart maxima snap to the next fixed ceiling: 95 becomes 100, 160 becomes 200,
                // and anything of 200 or more becomes 240.
                maxValue = when {
                    maxValue < 80 -> 80
                    maxValue < 100 -> 100
                    maxValue < 120 -> 120
                    maxValue < 160 -> 160
                    maxValue < 200 -> 200
                    else -> 240
                }
            }
        }
        // y is measured down from the top, so a value is subtracted from bottomEdge: with
        // plotHeight 200 and maxValue 100, a value of 50 lands 100 px above the bottom.
        dataValueList.forEach { valueP ->
            val value = bottomEdge - (plotHeight * valueP / maxValue)
            realValueList.add(value)
        }
    }

    /**
     * Draw order matters: border and grid first, then labels, then the fill and the line on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 边框
        canvas?.let {
            it.drawLine(leftPadding,topPadding,leftPadding,bottomEdge,borderPaint)
            it.drawLine(rightEdge,topPadding,rightEdge,bottomEdge,borderPaint)
            it.drawLine(leftPadding,topPadding,rightEdge,topPadding,borderPaint)
            it.drawLine(leftPadding,bottomEdge,rightEdge,bottomEdge,borderPaint)
        }
        //竖向网格
        when(cycleMode) {
            is CycleMode.Month -> {
                drawVerticalGrid(canvas,7)
            }
            else -> {
                when(dataMode) {
                    is DataMode.Step ->{
                        drawVerticalGrid(canvas,3)
                    }
                    is DataMode.Heart -> {
                        drawVerticalGrid(canvas,5)
                    }
                }
            }
        }
        //横向网格
        canvas?.let {
            val yList = mutableListOf<Float>()
            // Three dashed lines at 25 %, 50 % and 75 % of the plot height; each dash is 20 px
            // long and repeats every 40 px, in raw pixels rather than dp.
            for (i in 1..<4) {
                val y1 = topPadding + plotHeight * 0.25F * i
                yList.add(y1)
            }
            yList.forEach { y1 ->
                var startX = leftPadding
                while (startX < rightEdge) {
                    var stopX = startX + 20
                    // The last dash is clipped so it never runs past rightEdge.
                    if (stopX >= rightEdge) {
                        stopX = startX + (rightEdge - startX)
                    }
                    it.drawLine(startX, y1, stopX, y1, borderPaint)
                    startX += 40f
                }
            }
        }
        //横向坐标
        when(cycleMode) {
            is CycleMode.Custom -> {
                when(dataMode) {
                    is DataMode.Step ->{
                        drawLabelRow(canvas,dayStep)
                    }
                    is DataMode.Heart -> {
                        drawLabelRow(canvas,dayHeart)
                    }
                }
            }
            is CycleMode.Week -> {
                drawLabelRow(canvas,weekList)
            }
            is CycleMode.Month -> {
                canvas?.let {
                    // Month labels assume 31 days when there is no data; otherwise there is one
                    // slot per point.
                    val size = if (dataValueList.isEmpty()) 31 else dataValueList.size
                    for(i in 0..<size) {
                        val text = "${i+1}号"
                        val bound = Rect()
                        textPaint.getTextBounds(text,0,text.length,bound)
                        var x = leftPadding + i.toFloat()/(size-1)*plotWidth
                        when(i) {
                            0 -> {

                            }
                            size-1 -> {
                                x -= bound.width()
                            }
                            else -> {
                                // Only the first, last and quarter positions get a day label; for
                                // 31 points these are indices 0, 7, 15, 23 and 30, and every other
                                // index is skipped.
                                if (i == size/4 || i == size/2 || i == size*3/4) {
                                    x -= bound.width()/2f
                                } else {
                                    continue
                                }
                            }
                        }
                        it.drawText(text,x,bottomEdge + bound.height() * 1.5F,textPaint)
                    }
                }
            }
        }

        // 纵向坐标，根据最大值动态设置
        // 5个网格 ，4个间隔

        canvas?.let {
            val valueList = mutableListOf<String>()
            val yList = mutableListOf<Float>()
            // Five y labels from maxValue down to 0 in quarters, using integer division: a maximum
            // of 240 gives 240, 180, 120, 60 and 0.
            for (i in 0..<5) {
                val yValue = topPadding + plotHeight / 4 * i
                yList.add(yValue)
                val text = ((4-i) * maxValue / 4).toString()
                valueList.add(text)
            }
            valueList.forEachIndexed { index, text ->
                val bound = Rect()
                textPaint.getTextBounds(text,0,text.length,bound)
                // The top label is pushed down by its own height so it stays inside the view, the
                // bottom one sits on its line, and the rest are centred on theirs.
                when(index) {
                    0 -> {
                        it.drawText(text,leftPadding-bound.width()-20,yList[index]+bound.height(),textPaint)
                    }
                    4 ->{
                        it.drawText(text,leftPadding-bound.width()-20,yList[index],textPaint)
                    }
                    else -> {
                        it.drawText(text,leftPadding-bound.width()-20,yList[index]+bound.height()/2F,textPaint)
                    }
                }
            }
        }
        //绘折线
        val shaderPath = Path()
        val path = Path()
        // Animated mode draws points 0 through drawIndex and then schedules another frame, so the
        // line grows one point every 20 ms.
        if (animOpen) {
            canvas?.let { canvas ->
                if (drawIndex >= realValueList.size) {
                    drawIndex =  (realValueList.size -1)
                }
                for(i in 0..drawIndex) {
                    val x = leftPadding + i.toFloat()/(realValueList.size-1)*plotWidth
                    val y = realValueList[i]
                    if (i == 0) {
                        path.moveTo(x+offset,y-offset)
                        // The fill outline starts at the bottom-left corner, follows the points,
                        // then drops to the baseline at the last drawn x and closes back along the
                        // bottom.
                        shaderPath.moveTo(leftPadding,bottomEdge)
                        shaderPath.lineTo(x,y-offset)
                    } else if(i == drawIndex) {
                        path.lineTo(x-offset,y-offset)
                        // Each segment restarts with moveTo, so the line is a chain of separate
                        // strokes rather than one joined path.
                        path.moveTo(x-offset,y-offset)
                        shaderPath.lineTo(x,y-offset)
                        shaderPath.lineTo(x,bottomEdge)
                        shaderPath.lineTo(leftPadding, bottomEdge)
                    } else {
                        path.lineTo(x,y-offset)
                        path.moveTo(x,y-offset)
                        shaderPath.lineTo(x,y-offset)
                    }
                }
                canvas.drawPath(shaderPath,shaderPaint)
                canvas.drawPath(path,linePaint)
                drawIndex++
            }
            // Frames keep coming until every point has been drawn; reaching the end stops the
            // redraws.
            if (drawIndex < realValueList.size) {
                postInvalidateDelayed(delayTime)
            }
        } else {
            // Static mode draws the full series in one pass with the same geometry as the final
            // animated frame.
            canvas?.let { canvas ->
                for(i in realValueList.indices) {
                    val x = leftPadding + i.toFloat()/(realValueList.size-1)*plotWidth
                    val y = realValueList[i]
                    if (i == 0) {
                        path.moveTo(x+offset,y-offset)
                        shaderPath.moveTo(leftPadding,bottomEdge)
                    } else if(i == realValueList.size-1) {
                        path.lineTo(x-offset,y-offset)
                        path.moveTo(x-offset,y-offset)
                        shaderPath.lineTo(x,y-offset)
                        shaderPath.lineTo(x,bottomEdge)
                        shaderPath.lineTo(leftPadding, bottomEdge)
                        // Skips the shared lineTo below, since this branch has already added the
                        // last point to the fill outline.
                        continue
                    } else {
                        path.lineTo(x,y-offset)
                        path.moveTo(x,y-offset)
                    }
                    shaderPath.lineTo(x,y-offset)
                }
                canvas.drawPath(shaderPath,shaderPaint)
                canvas.drawPath(path,linePaint)
            }
        }
    }

    /**
     * Places labels evenly across the plot: the first is left-aligned, the last right-aligned and
     * the rest centred, with the baseline 1.5 text heights below the plot; six labels fall at 0 %,
     * 20 %, ... 100 % of the width.
     */
    fun drawLabelRow(canvas: Canvas?, labels:Array<String>) = canvas?.let {
        val labelCount = labels.size - 1
        val xList = mutableListOf<Float>()
        for (i in 0..labelCount) {
            val x = leftPadding + i.toFloat()/labelCount*plotWidth
            xList.add(x)
        }
        labels.indices.forEach { index ->
            val text = labels[index]
            val bound = Rect()
            textPaint.getTextBounds(text,0,text.length,bound)
            val x = when(index) {
                0 -> {
                    xList[index]
                }
                labels.size-1 ->{
                    xList[index] - bound.width()
                }
                else -> {
                    xList[index] - bound.width()/2F
                }
            }
            it.drawText(text,x,bottomEdge + bound.height() * 1.5F,textPaint)
        }
    }

    /**
     * Draws count dashed vertical lines at i/(count+1) of the width, so a count of 3 gives lines
     * at 25 %, 50 % and 75 %; the dashes follow the same 20/40 px pattern as the horizontal grid.
     */
    fun drawVerticalGrid(canvas: Canvas?, count:Int) = canvas?.let {
        val xList = mutableListOf<Float>()
        for (i in 1..<count+1) {
            val x = leftPadding + i/(count+1).toFloat()*plotWidth
            xList.add(x)
        }
        xList.forEach { x1 ->
            var startY = topPadding
            while (startY < bottomEdge) {
                var stopY = startY + 20
                if (stopY >= bottomEdge) {
                    stopY = startY + (bottomEdge - startY)
                }
                it.drawLine(x1, startY, x1, stopY, borderPaint)
                startY += 40f
            }
        }
    }


    init {
        // At construction rightEdge is still 0, so this first gradient is a placeholder until
        // onSizeChanged rebuilds it with the real width.
        updateShader()
    }

    private var touchStartX = 0F
    var scrollOperation: ((RefreshStatus) -> Unit)? = null
    var showOperation: (() -> Unit)? = null
    private var scrollEnable = true
    fun setScroll(enabled: Boolean) {
        scrollEnable = enabled
    }
    /**
     * When scrolling is off, returning false leaves the gesture to other views; when it is on, the
     * parent is asked not to intercept, so horizontal swipes reach onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!scrollEnable) {
            return false
        }
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun updateShader() {
        val gradientColors = when(dataMode) {
            is DataMode.Step -> {
                // Both palettes use alpha 0x4D so the grid stays visible through the fill; heart
                // mode adds a third colour stop.
                intArrayOf(Color.argb(0x4D,0x74,0xEB,0xC5),Color.argb(0x4D, 0x00, 0xCD, 0xFF))
            }
            is DataMode.Heart -> {
                intArrayOf(Color.argb(0x4D,0x74,0xEB,0xC5),Color.argb(0x4D, 0x00, 0xCD, 0xFF),Color.argb(0x4D, 0xAC, 0x89, 0xFF))
            }
        }
        // The gradient runs horizontally across the plot width and clamps beyond its ends.
        val shader = LinearGradient(
            leftPadding,
            0f,
            rightEdge,
            0f,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        shaderPaint.setShader(shader)
    }

    /**
     * 最小的滑动事件
     */
    private val touchMinSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The touch is still consumed while scrolling is disabled.
        if (!scrollEnable) return true
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                // Each gesture starts as Idle, so a tap with no movement reports Idle.
                scrollState = RefreshStatus.Idle
            }
            MotionEvent.ACTION_MOVE -> {
                val distance = event.x - touchStartX
                // Movement within the system touch slop counts as Idle; past it, the sign of the
                // horizontal distance from the down point picks Right or Left.
                scrollState = when {
                    distance > touchMinSlop -> RefreshStatus.Right
                    distance < -touchMinSlop -> RefreshStatus.Left
                    else -> RefreshStatus.Idle
                }
            }
            else -> {
                // Any action other than down or move, such as up or cancel, reports the most
                // recent classification to scrollOperation.
                scrollOperation?.invoke(scrollState)
            }
        }
        return true
    }

    /**
     * Holds the direction of the current gesture, updated on each move event.
     */
    var scrollState: RefreshStatus = RefreshStatus.Idle

    /**
     * For the single-day step view this returns the total of all points rather than a mean; other
     * step views average every point including zeros.
     */
    fun getAverage():Int {
        var average = 0
        if (dataMode is DataMode.Step) {
            average = if (cycleMode is CycleMode.Custom) {
                dataValueList.sum()
            } else {
                if (dataValueList.isEmpty()) 0 else dataValueList.sum() / dataValueList.size
            }
        } else if (dataMode is DataMode.Heart) {
            var value = 0
            var count = 0
            dataValueList.forEach {
                if (it > 0) {
                    value += it
                    count++
                }
            }
            if (count != 0) {
                average = value / count
            } else {
                average = 0
            }
        }
        return average
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: at width 360 px and density 2, the 110 px left and 34 px right padding leave
        // plotWidth 216 and rightEdge 326.
        plotWidth = w - leftPadding - rightPadding
        plotHeight = h - topPadding - bottomPadding
        rightEdge = w - rightPadding
        bottomEdge = h - bottomPadding
        // showOperation runs on every size change, after the geometry fields are set and before
        // the gradient is rebuilt.
        showOperation?.invoke()
        updateShader()
    }

    companion object {
        /** Left edge of the plot area (the Java paint factories read it). */
        @JvmStatic
        fun leftPaddingOf(view: DrawLineView): Float = view.leftPadding
    }
}
