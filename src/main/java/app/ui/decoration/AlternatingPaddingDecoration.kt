/*
 * Gives every item a bottom gap of basic_padding and alternates the horizontal insets by adapter
 * position, so neighbouring items get full padding on their outer edge and half padding on the
 * edge they share.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvitec.android.commonui.R

class AlternatingPaddingDecoration : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		// The +1 makes positions 1-based. Position 0 becomes 1 and takes the odd branch (full
		// left, half right), and position 1 becomes 2 (half left, full right). NO_POSITION (-1)
		// becomes 0 and takes the even branch.
		val position = parent.getChildAdapterPosition(view) + 1;
		val padding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.basic_padding);
		val halfPadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.half_padding);
		outRect.top = 0;
		outRect.left = 0;
		outRect.right = 0;
		outRect.bottom = padding;
		if (position % 2 == 0) {
			outRect.left = halfPadding;
			outRect.right = padding;
		} else {
			outRect.left = padding;
			outRect.right = halfPadding;
		}
	}

}
