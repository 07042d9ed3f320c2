// Stand-in for the tooltip library's popup (the library is not served); called members only.
package app.ui.balloon

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A small tooltip: a rounded text box with an optional arrow above it, shown under an anchor view
 * in a PopupWindow. It closes on an outside touch (when asked), after the auto-dismiss time (when
 * enabled), and when its lifecycle owner is destroyed.
 */
class BalloonDialog private constructor(private val builder: Builder) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismiss() }
    private var window: PopupWindow? = null

    init {
        builder.lifecycleOwner?.lifecycle?.addObserver(this)
    }

    val isShowing: Boolean get() = window?.isShowing == true

    /** Shows the tooltip below [anchor], moved by the given offsets; a shown tooltip stays as it is. */
    fun show(anchor: View, xOff: Int, yOff: Int) {
        if (isShowing) return
        val popup = PopupWindow(createContent(anchor.context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = builder.dismissOnTouchOutside
        popup.isFocusable = false
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.elevation = builder.elevation
        if (builder.animation == BalloonAnimation.FADE) popup.animationStyle = android.R.style.Animation_Toast
        window = popup
        popup.showAsDropDown(anchor, xOff, yOff)
        if (builder.autoDismiss && builder.autoDismissDuration > 0) {
            handler.postDelayed(dismissRunnable, builder.autoDismissDuration)
        }
    }

    fun dismiss() {
        handler.removeCallbacks(dismissRunnable)
        window?.dismiss()
        window = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
    }

    private fun createContent(context: Context): View {
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            alpha = builder.alpha
        }
        val arrow = builder.arrowDrawable
        if (builder.arrowVisible && arrow != null) {
            val size = (builder.arrowSize * context.resources.displayMetrics.density).toInt()
            box.addView(ImageView(context).apply {
                setImageDrawable(arrow.mutate().apply { setTint(builder.arrowColor) })
                setPadding(builder.arrowPadding, builder.arrowPadding, builder.arrowPadding, 0)
            }, LinearLayout.LayoutParams(size + 2 * builder.arrowPadding, size + builder.arrowPadding).apply {
                gravity = if (builder.arrowAlignment == ArrowAlignment.ALIGN_ANCHOR) Gravity.START else Gravity.CENTER_HORIZONTAL
                marginStart = builder.arrowMargin
            })
        }
        box.addView(TextView(context).apply {
            text = builder.text
            setTextColor(builder.textColor)
            gravity = builder.gravity
            builder.typeface?.let { typeface = it }
            setPadding(builder.paddingHorizontal, builder.paddingVertical, builder.paddingHorizontal, builder.paddingVertical)
            background = GradientDrawable().apply {
                setColor(builder.backgroundColor)
                cornerRadius = builder.cornerRadius * context.resources.displayMetrics.density
            }
        })
        return box
    }

    /** Collects the tooltip's look; both the property form and the chained-setter form are used. */
    class Builder(private val context: Context) {
        @set:JvmName("assignText") var text: CharSequence = ""
        @set:JvmName("assignBackgroundColor") var backgroundColor: Int = 0xFF000000.toInt()
        @set:JvmName("assignTextColor") var textColor: Int = 0xFFFFFFFF.toInt()
        @set:JvmName("assignArrowColor") var arrowColor: Int = 0xFF000000.toInt()
        @set:JvmName("assignAlpha") var alpha: Float = 1f
        @set:JvmName("assignAutoDismissDuration") var autoDismissDuration: Long = 0L
        @set:JvmName("assignLifecycleOwner") var lifecycleOwner: LifecycleOwner? = null
        var arrowSize: Float = 12f
        var gravity: Int = Gravity.CENTER
        internal var typeface: Typeface? = null
        internal var arrowVisible = false
        internal var arrowDrawable: Drawable? = null
        internal var arrowAlignment = ArrowAlignment.ALIGN_BALLOON
        internal var arrowMargin = 0
        internal var arrowPadding = 0
        internal var cornerRadius = 0f
        internal var elevation = 0f
        internal var paddingHorizontal = 0
        internal var paddingVertical = 0
        internal var dismissOnTouchOutside = false
        internal var autoDismiss = false
        internal var animation = BalloonAnimation.NONE

        private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()

        /** The look most tooltips share: an arrow, a closing outside touch and automatic closing. */
        fun setDefaults() = apply { arrowVisible = true; dismissOnTouchOutside = true; autoDismiss = true }
        fun setArrowVisible() = apply { arrowVisible = true }
        fun setDismissOnTouchOutside() = apply { dismissOnTouchOutside = true }
        fun enableDismissOnOutside() = apply { dismissOnTouchOutside = true }
        fun enableDismiss() = apply { autoDismiss = true }
        fun setAutoDismissEnabled() = apply { autoDismiss = true }
        fun setText(value: CharSequence) = apply { text = value }
        fun setTextColor(value: Int) = apply { textColor = value }
        fun setBackgroundColor(value: Int) = apply { backgroundColor = value }
        fun setTypeface(value: Typeface) = apply { typeface = value }
        fun setCornerRadius(value: Float) = apply { cornerRadius = value }
        fun setArrowSize(value: Int) = apply { arrowSize = value.toFloat() }
        fun setArrowColor(value: Int) = apply { arrowColor = value }
        fun setArrowDrawable(value: Drawable?) = apply { arrowDrawable = value }
        fun setArrowPadding(value: Int) = apply { arrowPadding = dp(value) }
        fun setArrowMargin(value: Int) = apply { arrowMargin = dp(value) }
        fun setArrowAlignment(value: ArrowAlignment) = apply { arrowAlignment = value }
        fun setArrowOrientationRules(value: ArrowAlignment) = apply { arrowAlignment = value }
        fun setAlpha(value: Float) = apply { alpha = value }
        fun setElevation(value: Float) = apply { elevation = value * context.resources.displayMetrics.density }
        fun setBalloonElevation() = apply { elevation = 4f * context.resources.displayMetrics.density }
        fun setPadding(value: Int) = apply { paddingHorizontal = dp(value); paddingVertical = dp(value) }
        fun setPaddingHorizontal(value: Int) = apply { paddingHorizontal = dp(value) }
        fun setAutoDismissDuration(value: Long) = apply { autoDismissDuration = value }
        fun setAnimation(value: BalloonAnimation) = apply { animation = value }
        fun applyAnimation(value: BalloonAnimation) = apply { animation = value }
        fun setLifecycleOwner(value: LifecycleOwner?) = apply { lifecycleOwner = value }

        /** Shadow, blur and clipping are drawn by the library's own window; this stand-in keeps its flat box. */
        fun setBalloonShadow() = this
        fun enableShadow() = this
        fun enableBodyShadow() = this
        fun setBalloonBlur() = this
        fun enableClipping() = this

        fun build(): BalloonDialog = BalloonDialog(this)
    }
}
