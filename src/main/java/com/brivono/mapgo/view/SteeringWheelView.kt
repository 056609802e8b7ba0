/*
 * Draws a translucent ring with an arrow bitmap that sits on the outer edge at `angle` degrees,
 * and a play or pause icon at the centre. `onSizeChanged` derives the centre, both radii and the
 * bitmap sizes from the view width, and rebuilds the ring path. `onDraw` reads that geometry
 * together with `angle` and `showPlayIcon` on every frame. Until the first size change, the arrow
 * and the icons stay null and are not drawn.
 */
package com.brivono.mapgo.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.android.material.search.FocusChangeListener
import com.brivono.mapgo.BroadcastSender
import com.brivono.mapgo.R
import kotlin.math.cos
import kotlin.math.sin

class SteeringWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var outerRadius: Float = 0f
    var innerRadius: Float = 0f
    var centerX: Float = 0f
    var centerY: Float = 0f
    /**
     * In degrees: 0 points right, and because screen y grows downward, positive values turn
     * clockwise.
     */
    var angle: Float = 0f
    val fillPaint = Paint()
    val bitmapPaint = Paint()
    val ringPath = Path()
    lateinit var wheelBitmap: Bitmap
    lateinit var centerIconBitmap: Bitmap
    var rotatedWheelBitmap: Bitmap? = null
    var iconBounds = RectF()
    lateinit var centerIconCopy : Bitmap
    var playIcon: Bitmap? = null
    var pauseIcon: Bitmap? = null
    /**
     * Chooses which of `playIcon` and `pauseIcon` `onDraw` paints at the centre.
     */
    var showPlayIcon = false
    var callback : BroadcastSender? = null
    var centerIconClickListener: ((Boolean) -> Any?)? = null

    init {
        // 半透明填充色
        val defaultFillColor = Color.parseColor("#4D0093FD")


        // 加载三个统一图标
        wheelBitmap = BitmapFactory.decodeResource(resources, R.mipmap.iocn_quanquan)
        centerIconBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_yaogan_bofang)
        centerIconCopy = BitmapFactory.decodeResource(resources, R.mipmap.icon_yaogan_bofang)

        // 初始化画笔
        fillPaint.color = defaultFillColor

        bitmapPaint.isFilterBitmap = true

        // 配置路径填充规则
        ringPath.fillType = Path.FillType.EVEN_ODD

        // 设置触摸监听
        setOnTouchListener(FocusChangeListener(2, this))
        // The view starts by showing the play icon.
        showPlayIcon = true
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // 绘制内部半透明圆环
        val path = ringPath
        path.fillType = Path.FillType.EVEN_ODD
        canvas.drawPath(path, fillPaint)

        // 计算箭头的位置
        val radian = Math.toRadians(angle.toDouble())
        val arrowX = centerX + outerRadius * cos(radian).toFloat()
        val arrowY = centerY + outerRadius * sin(radian).toFloat()

        // 创建旋转后的箭头
        val matrix = Matrix()
        // Moves the bitmap so its bottom-right corner is at the origin, rotates it about that
        // corner, then moves the corner onto the point on the outer circle. The width and height
        // match `rotatedWheelBitmap` because both are scaled to `arrowSize`.
        matrix.postTranslate(-wheelBitmap.width.toFloat(), -wheelBitmap.height.toFloat())
        matrix.postRotate(angle)
        matrix.postTranslate(arrowX, arrowY)

        // 绘制旋转箭头
        rotatedWheelBitmap?.let { canvas.drawBitmap(it, matrix, bitmapPaint) }
        val leftx: Float = centerX - centerIconBitmap.width / 2.0f
        val topy: Float = centerY - centerIconBitmap.height / 2.0f
        val rightx: Float = centerX + centerIconBitmap.width / 2.0f
        val bottomy: Float = centerY + centerIconBitmap.height / 2.0f
        // Rebuilt on every draw, centred on the view and sized like the scaled centre icon, so it
        // holds the last drawn icon rectangle.
        iconBounds = RectF(leftx, topy, rightx, bottomy)
        if (showPlayIcon){
            // Stretched into `iconBounds` with no paint, so no bitmap filtering is applied.
            playIcon?.let { canvas.drawBitmap(it,null,iconBounds,null) }
        }else{
            pauseIcon?.let { canvas.drawBitmap(it,null,iconBounds,null) }
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 设置各个圆环的半径和坐标
        centerX = w / 2.0f
        centerY = h / 2.0f
        // Only the width sets the radius. For example, w = 344 gives centre 172, outer radius 172,
        // inner radius 100, `arrowSize` 72 and `iconSize` 100, so the icon fits inside the inner
        // hole of diameter 200.
        outerRadius = centerX
        innerRadius = outerRadius / 1.72f
        val arrowSize = (outerRadius - innerRadius).toInt()
        // Each size change rescales whatever this field currently holds, not the original
        // resource.
        wheelBitmap = Bitmap.createScaledBitmap(wheelBitmap, arrowSize, arrowSize, true)
        val rotatedWheelBitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.iocn_quanquan)
        this.rotatedWheelBitmap = Bitmap.createScaledBitmap(
            rotatedWheelBitmap,
            arrowSize, arrowSize, true
        )
        val iconSize = (innerRadius / 1).toInt()
        centerIconBitmap = Bitmap.createScaledBitmap(centerIconBitmap, iconSize, iconSize, true)
        playIcon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_yaogan_bofang), iconSize, iconSize, true)
        centerIconCopy = Bitmap.createScaledBitmap(centerIconCopy, iconSize, iconSize, true)
        pauseIcon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_yaogan_zanting), iconSize, iconSize, true)

        // 更新圆环路径
        val path = ringPath
        path.reset()
        // 添加外圆和内圆（使用EVEN_ODD填充规则）
        path.addCircle(centerX, centerY, outerRadius, Path.Direction.CW)
        // Under EVEN_ODD, only the band between the two circles is filled, so the inner disc stays
        // clear for the icon.
        path.addCircle(centerX, centerY, innerRadius, Path.Direction.CCW)
    }

    /**
     * 设置中心图标点击监听
     */
    fun setOnCenterIconClick(listener: ((Boolean) -> Any?)?) {
        centerIconClickListener = listener
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
