/*
 * Sets horizontal offsets for carousel items. Every item starts with the item margin on its left.
 * The items where RecyclerView.L(view) equals 0 or the last index also get the button margin, on a
 * side that depends on layout direction.
 */
package ui.attachment.carousel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import zendesk.ui.android.R

/**
 * [RecyclerView.ItemDecoration] that adds the appropriate left/right margin around items
 * of the attachment carousel.
 */
class CarouselItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    val attachmentItemMargin =
        context.resources.getDimensionPixelSize(R.dimen.zuia_attachment_item_margin)
    val carouselButtonStartMargin =
        context.resources.getDimensionPixelSize(R.dimen.zuia_carousel_button_margin)
    val carouselButtonEndMargin =
        context.resources.getDimensionPixelSize(R.dimen.zuia_carousel_button_margin)

    /**
     * Set this to false for right-to-left layouts so the end margins land on the mirrored sides.
     */
    var isLeftToRight: Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter attached, the rect is left untouched.
        val adapter = parent.adapter ?: return
        outRect.left = attachmentItemMargin

        // In right-to-left mode this item keeps the item margin on its left and gains the button
        // margin on its right.
        if (RecyclerView.L(view) == 0) {
            outRect.apply {
                if (isLeftToRight) {
                    left = carouselButtonStartMargin
                } else {
                    right = carouselButtonEndMargin
                }
            }
        }
        // With a single item both branches run, so in left-to-right mode it gets the button margin
        // on both sides.
        if (RecyclerView.L(view) == adapter.itemCount - 1) {
            outRect.apply {
                if (isLeftToRight) {
                    right = carouselButtonEndMargin
                } else {
                    left = carouselButtonStartMargin
                }
            }
        }
    }
}
