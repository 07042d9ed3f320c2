package ui.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Collapse an Android view by animating it's height.
 */
fun View.collapse() {
    // Views already GONE are left alone, so a repeat call does not restart the animation.
    if (this.visibility == View.GONE) { return }

    // Height is captured once. Each frame subtracts the elapsed fraction, e.g. start 200 at 0.25
    // gives 150.
    val start = measuredHeight
    val collapseAnimation = object : Animation() {
        override fun applyTransformation(loadIteration: Float, animation: Transformation) {
            // Finished making the view invisible
            if (loadIteration == 1F) {
                // On the last frame the view is hidden rather than left at height 0.
                this@collapse.visibility = View.GONE
            } else {
                // Still in-progress animating
                this@collapse.layoutParams.height = start - (start * loadIteration).toInt()
                this@collapse.requestLayout()
            }
        }

        // Tells the animation framework that the view's size changes during the animation.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // Set duration of the animation.
    collapseAnimation.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    this.startAnimation(collapseAnimation)
}

/**
 * Expand an Android view by animating it's height.
 */
fun View.expand() {
    if (this.visibility == View.VISIBLE) { return }

    // Fails if the parent is not a View. The view is measured at the parent's width with unbounded
    // height to learn its full height.
    val parent = (this.parent as View)
    measure(
        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val start = measuredHeight
    // Shrinks the view to 1 pixel, so growth starts from almost nothing.
    layoutParams.height = 1

    val expandAnimation = object : Animation() {
        override fun applyTransformation(loadIteration: Float, animation: Transformation) {
            // Finished making the view visible
            if (loadIteration == 1F) {
                // The last frame restores WRAP_CONTENT instead of fixing the measured height, so
                // later content changes can resize the view.
                this@expand.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // Still in-progress animating
                this@expand.layoutParams.height = (start * loadIteration).toInt()
            }
            // Update view to become visible after 1%
            if (loadIteration > 0.01f) {
                this@expand.visibility = View.VISIBLE
            }
            this@expand.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // Set duration of the animation.
    expandAnimation.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    this.startAnimation(expandAnimation)
}
