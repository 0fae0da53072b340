/*
 * Draws a ticket-shaped card: a rounded rectangle with an optional half-circle notch cut into its
 * left and right edges at a chosen height, filled white over a blurred drop shadow. onDraw
 * rebuilds the outline lazily through doLayout whenever shouldRedraw is set. doLayout then paints
 * the same path into an ALPHA_8 bitmap and blurs it with RenderScript. initElements runs from
 * every constructor and from both public setters; it recomputes the notch values and flags a
 * rebuild. onSizeChanged drops the cached shadow so that it is created again at the new size.
 */
package com.tortevo.mobile.guest_pass.main.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.UIUtils

class ActiveGuestPassView : View {

    private val backgroundPaint = Paint()
    /**
     * SRC_IN with black makes every pixel the path covers solid black whatever the paint colour.
     * With alpha 51 of 255, the mask written into the ALPHA_8 bitmap is about 20% opaque before
     * blurring.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        alpha = 51 // 20%
    }
    private val path = Path()
    /**
     * Path and shadow are rebuilt only while this flag is set, and initElements or a size change
     * sets it again.
     */
    private var shouldRedraw = true // initially true to be called doLayout once
    /**
     * Scratch box for the two notch arcs; doLayout overwrites it before each use.
     */
    private val rect = RectF()
    /**
     * All four corner getters return this same instance, so each result must be passed to arcTo
     * before the next getter is called.
     */
    private val roundedCornerArc = RectF()

    private var scallopHeight = 0
    /**
     * Sets the notch centre as a percentage of topBound + bottomBound; it is 55 until
     * setScallopPercent changes it.
     */
    private var scallopPositionPercent = 55.0f
    /**
     * Holds 100 / scallopPositionPercent, set in initElements, so doLayout divides by it rather
     * than multiplying by the percentage.
     */
    private var scallopPosition: Float = 0.toFloat()
    /**
     * Also sets the margin doLayout leaves around the card for the shadow; at 0, no shadow bitmap
     * is made or drawn.
     */
    private var shadowBlurRadius = UIUtils.dpToPx(2).toFloat()

    /**
     * Reading context here works because Kotlin runs property initializers after View's
     * constructor has stored it.
     */
    private val backgroundColor = ContextCompat.getColor(context, R.color.palette_white)
    private var scallopRadius = DEFAULT_SCALLOP_RADIUS
    private val roundedCornerRadius = UIUtils.dpToPx(8)
    private var shadow: Bitmap? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The old bitmap has the previous size, so it is freed and nulled, and
        // generateShadowBitmap creates a new one on the next layout.
        shadow?.recycle()
        shadow = null
        shouldRedraw = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (shouldRedraw) {
            doLayout()
        }
        // This is the same condition under which generateShadow builds the bitmap, so after a
        // doLayout the shadow is non-null here.
        if (shadowBlurRadius > 0 && !isInEditMode) {
            val bufferedShadow = shadow ?: throw NullPointerException()
            // the halfBlurRadius helps to create a balanced shadow with the same transparency
            // as on the bottom as in the circumference
            val halfBlurRadius = shadowBlurRadius / 2
            canvas.drawBitmap(bufferedShadow, 0f, halfBlurRadius, null)
        }
        // The fill is drawn after the shadow, so the card covers the shadow's centre and only the
        // blurred rim shows.
        canvas.drawPath(path, backgroundPaint)
    }

    /**
     * Creates a shape of a digital ticket depending on the `topBound`, `bottomBound`,
     * and View size.
     */
    private fun doLayout() {
        // The card is inset by the blur radius on the sides, by half of it on top and by one and a
        // half at the bottom, so the shadow drawn half a radius lower still fits inside the view.
        val leftBound = paddingLeft + shadowBlurRadius
        val rightBound = width - paddingRight - shadowBlurRadius
        val topBound = paddingTop + shadowBlurRadius / 2
        val bottomBound = height - paddingBottom - shadowBlurRadius - shadowBlurRadius / 2
        // Example: topBound 1, bottomBound 197, percent 55 (scallopPosition ≈ 1.818) and radius 32
        // give 198 / 1.818 − 32 ≈ 76.9. The notch box then spans 77.9 to 141.9, centred at
        // topBound + (topBound + bottomBound) × 55 / 100 ≈ 109.9.
        val scallopTopBound = (topBound + bottomBound) / scallopPosition - scallopRadius

        path.reset()

        // The path is traced clockwise from the top-left corner, and forceMoveTo false makes each
        // arcTo join the previous point with a straight line.
        path.arcTo(getTopLeftCornerRoundedArc(topBound, leftBound), 180f, 90f, false)

        path.lineTo(leftBound + roundedCornerRadius, topBound)
        path.lineTo(rightBound - roundedCornerRadius, topBound)

        path.arcTo(getTopRightCornerRoundedArc(topBound, rightBound), -90f, 90f, false)

        // The notch box is centred on the right edge; with scallopRadius 0 it shrinks to a point
        // and the edge stays straight.
        rect.set(rightBound - scallopRadius,
                topBound + scallopTopBound,
                rightBound + scallopRadius,
                topBound + scallopTopBound + scallopHeight)

        // Starting at the box's top (270°) and sweeping −180° through its left point to its bottom
        // cuts a half-circle into the card while the path runs down.
        path.arcTo(rect, 270f, -180f, false)

        path.arcTo(getBottomRightCornerRoundedArc(bottomBound, rightBound), 0f, 90f, false)

        path.lineTo(rightBound - roundedCornerRadius, bottomBound)
        path.lineTo(leftBound + roundedCornerRadius, bottomBound)

        path.arcTo(getBottomLeftCornerRoundedArc(leftBound, bottomBound), 90f, 90f, false)

        rect.set(leftBound - scallopRadius,
                topBound + scallopTopBound,
                leftBound + scallopRadius,
                topBound + scallopTopBound + scallopHeight)

        // This mirrors the right notch: it runs from the bottom (90°) through the right point to
        // the top, cutting inward while the path runs up.
        path.arcTo(rect, 90f, -180f, false)

        path.close()

        // This must follow path.close(), because the shadow is painted from the finished outline.
        generateShadow()

        shouldRedraw = false
    }

    private fun generateShadow() {
        if (isInEditMode || shadowBlurRadius == 0f) {
            return
        }
        generateShadowBitmap()
        // shadow always needs to be not null by first use
        val bufferedShadow = shadow ?: throw NullPointerException()

        val shadowCanvas = Canvas(bufferedShadow)
        shadowCanvas.drawPath(path, shadowPaint)

        val renderScript = RenderScript.create(context)
        val input = Allocation.createFromBitmap(renderScript, bufferedShadow)
        val output = Allocation.createTyped(renderScript, input.type) // must be on the same type with input
        // Element.U8 matches the single-channel ALPHA_8 bitmap, and ScriptIntrinsicBlur accepts
        // radii above 0 and up to 25.
        val blurRenderScript: ScriptIntrinsicBlur =
                ScriptIntrinsicBlur.create(renderScript, Element.U8(renderScript))
        blurRenderScript.setRadius(shadowBlurRadius)
        blurRenderScript.setInput(input)
        blurRenderScript.forEach(output)
        // The blurred result is written back into the same bitmap that onDraw draws.
        output.copyTo(bufferedShadow)

        input.destroy()
        output.destroy()
        blurRenderScript.destroy()
    }

    /**
     * The bitmap is created at the current size and is only cleared after that, until a size
     * change drops it. createBitmap throws if width or height is still 0.
     */
    private fun generateShadowBitmap() {
        // A reused bitmap still holds the last layout's shadow, so it is cleared before the new
        // path is painted into it.
        shadow?.apply {
            eraseColor(Color.TRANSPARENT)
        }
        shadow = shadow ?: Bitmap.createBitmap(width,
                height,
                Bitmap.Config.ALPHA_8)
    }

    private fun init() {
        initElements()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun initElements() {
        scallopPosition = 100 / scallopPositionPercent
        // The notch box is a full diameter tall, so with radius 0 it has no height.
        scallopHeight = scallopRadius * 2
        setBackgroundPaint()
        // Forces the next onDraw to rebuild the path and shadow from the new values.
        shouldRedraw = true
        invalidate()
    }

    private fun setBackgroundPaint() {
        backgroundPaint.apply {
            alpha = 0
            isAntiAlias = true
            color = backgroundColor
            style = Paint.Style.FILL
        }
    }

    private fun getTopLeftCornerRoundedArc(topBound: Float, leftBound: Float): RectF {
        return roundedCornerArc.apply {
            set(leftBound,
                    topBound,
                    leftBound + roundedCornerRadius * 2,
                    topBound + roundedCornerRadius * 2
            )
        }
    }

    private fun getTopRightCornerRoundedArc(topBound: Float, rightBound: Float): RectF {
        return roundedCornerArc.apply {
            set(rightBound - roundedCornerRadius * 2,
                    topBound,
                    rightBound,
                    topBound + roundedCornerRadius * 2
            )
        }
    }

    private fun getBottomLeftCornerRoundedArc(leftBound: Float, bottomBound: Float): RectF {
        return roundedCornerArc.apply {
            set(leftBound,
                    bottomBound - roundedCornerRadius * 2,
                    leftBound + roundedCornerRadius * 2,
                    bottomBound
            )
        }
    }

    private fun getBottomRightCornerRoundedArc(bottomBound: Float, rightBound: Float): RectF {
        return roundedCornerArc.apply {
            set(rightBound - roundedCornerRadius * 2,
                    bottomBound - roundedCornerRadius * 2,
                    rightBound,
                    bottomBound
            )
        }
    }

    fun setScallopPercent(percent: Float) {
        // The value is used as given. At 0, scallopPosition becomes infinite and the notch box top
        // lands one radius above topBound.
        scallopPositionPercent = percent
        initElements()
    }

    /**
     * scallopRadius changes here, and initElements then updates scallopHeight and the redraw.
     */
    fun setScallopVisible(isVisible: Boolean) {
        scallopRadius = if (isVisible) DEFAULT_SCALLOP_RADIUS else 0
        initElements()
    }

    companion object {
        /**
         * Notch radius used while the scallop is visible; hiding it sets the radius to 0.
         */
        private val DEFAULT_SCALLOP_RADIUS = UIUtils.dpToPx(16)
    }

}
