/*
 * Pads each item with basic_padding on the left and right and half_padding on the top and bottom.
 * The first item's top and the last item's bottom widen to basic_padding, so the list's outer
 * edges get full gaps.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvitec.android.commonui.R

class EdgePaddingDecoration : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val edgePadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.basic_padding);
		outRect.top = parent.getContext().getResources().getDimensionPixelSize(R.dimen.half_padding);
		outRect.left = edgePadding;
		outRect.right = edgePadding;
		outRect.bottom = outRect.top;
		val position = parent.getChildAdapterPosition(view);
		if (position == 0) {
			outRect.top = edgePadding;
		} else if (parent.getAdapter()?.getItemCount()!! - 1 == position) {
			outRect.bottom = edgePadding;
		}
	}

}
