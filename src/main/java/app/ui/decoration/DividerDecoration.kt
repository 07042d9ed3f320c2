/*
 * Draws the theme's listDivider drawable along the bottom of each visible child and reserves room
 * for it. The constructor reads the drawable once. getItemOffsets adds its intrinsic height below
 * every item, and onDraw paints it inside that gap. When the theme has no listDivider, items get
 * zero offsets and nothing is drawn.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerDecoration : RecyclerView.ItemDecoration {
	private val divider: Drawable?
	private val tempRect: Rect

	constructor(context: Context) : super() {
		this.tempRect = Rect();
		// The array holds one attribute, so index 0 is listDivider, and the array must be recycled
		// once it has been read.
		val styledAttributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider));
		this.divider = styledAttributes.getDrawable(0);
		styledAttributes.recycle();
	}

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val d = this.divider;
		if (d == null) {
			outRect.set(0, 0, 0, 0);
			return;
		}
		// The offset equals the intrinsic height, so a divider drawn from bottom minus that height
		// fills exactly the reserved gap.
		outRect.set(0, 0, 0, d.getIntrinsicHeight());
	}

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		if (parent.getLayoutManager() == null) {
			return;
		}
		val d = this.divider;
		if (d == null) {
			return;
		}
		// save and restore bracket the clipRect below, so the clip does not carry over to later
		// drawing on this canvas.
		c.save();
		val left: Int;
		val right: Int;
		// When the list clips to padding, the divider spans the padded width and the canvas is
		// clipped to the padding box. Otherwise it is inset 16 dp from each side.
		if (parent.getClipToPadding()) {
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
		} else {
			val context = parent.getContext();
			// densityDpi / 160 is float division before the multiply: 480 dpi gives 3 × 16 = 48
			// px, and 420 dpi gives 2.625 × 16 = 42 px.
			left = (context.getResources().getDisplayMetrics().densityDpi / 160f * 16.toFloat()).toInt();
			// This is the same 16 dp inset, measured from the right edge: a 1080 px wide list at
			// 480 dpi gives right = 1080 − 48 = 1032.
			right = parent.getWidth() - (16.toFloat() * (parent.getContext().getResources().getDisplayMetrics().densityDpi / 160f)).toInt();
		}
		val childCount = parent.getChildCount();
		for (i in 0..childCount - 1) {
			val child = parent.getChildAt(i);
			// One Rect is reused for every child, so drawing allocates no new Rect per child.
			val tempRect = this.tempRect;
			parent.getDecoratedBoundsWithMargins(child, tempRect);
			// Adding translationY keeps the divider attached to a child while it is moved by an
			// animation.
			val bottom = child.getTranslationY().roundToInt() + tempRect.bottom;
			d.setBounds(left, bottom - d.getIntrinsicHeight(), right, bottom);
			d.draw(c);
		}
		c.restore();
	}

}
