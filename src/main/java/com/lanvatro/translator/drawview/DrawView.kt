/*
 * Turns touch input into both pixels and ink: each gesture grows an on-screen Path and a
 * digital-ink stroke builder together, and when the finger lifts the path is burned into a backing
 * bitmap and kept in paths while the built stroke goes to InkHolder. onDraw paints the bitmap and
 * then the path still being drawn, and onSizeChanged rebuilds the bitmap from paths.
 */
package com.lanvatro.translator.drawview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.mlkit.vision.digitalink.Ink
import data.InkHolder
import drawing.ActivityCallback

/**
 * Handwriting surface. Each finger stroke is drawn and recorded as an ink stroke in InkHolder;
 * when the finger lifts, the callback is told so the ink can be recognized.
 */
class DrawView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** Every finished stroke with the paint it was drawn with, oldest first. */
    @JvmField
    val paths = ArrayList<Pair<Path, Paint>>()

    /**
     * A 1×1 placeholder until onSizeChanged gives the view's real size.
     */
    @JvmField
    var canvasBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    @JvmField
    var canvas: Canvas? = Canvas(canvasBitmap)

    @JvmField
    var callback: ActivityCallback? = null

    private var currentPath = Path()
    private var currentStroke = Ink.Stroke.builder()
    /**
     * Each finished stroke stores a copy of this paint, so changing it later affects only new
     * strokes.
     */
    private val paint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f
    }
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)

    fun setOnDrawCompleteListener(listener: ActivityCallback) {
        callback = listener
    }

    /**
     * Starts a blank bitmap of the new size and draws the stored strokes onto it again.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // createBitmap rejects a zero width or height, which a view can have before layout, hence
        // the floor of 1.
        canvasBitmap = Bitmap.createBitmap(maxOf(w, 1), maxOf(h, 1), Bitmap.Config.ARGB_8888)
        val newCanvas = Canvas(canvasBitmap)
        for ((path, strokePaint) in paths) {
            newCanvas.drawPath(path, strokePaint)
        }
        canvas = newCanvas
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(canvasBitmap, 0f, 0f, bitmapPaint)
        canvas.drawPath(currentPath, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // Each point carries the wall-clock time in milliseconds as its timestamp.
        val point = Ink.Point.create(x, y, System.currentTimeMillis())
        // Other actions, such as a second finger or a cancel, are not consumed and trigger no
        // redraw.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentPath = Path()
                currentPath.moveTo(x, y)
                currentStroke = Ink.Stroke.builder()
                currentStroke.addPoint(point)
            }
            MotionEvent.ACTION_MOVE -> {
                currentPath.lineTo(x, y)
                currentStroke.addPoint(point)
            }
            MotionEvent.ACTION_UP -> {
                currentPath.lineTo(x, y)
                currentStroke.addPoint(point)
                finishStroke()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    private fun finishStroke() {
        canvas?.drawPath(currentPath, paint)
        paths.add(Pair(currentPath, Paint(paint)))
        // Cleared so onDraw does not paint the finished stroke a second time over the bitmap.
        currentPath = Path()
        val stroke = currentStroke.build()
        InkHolder.points.add(stroke)
        InkHolder.inkBuilder.addStroke(stroke)
        // Fires once per lifted finger, after the stroke is already in InkHolder.
        callback?.onDrawComplete()
    }
}
