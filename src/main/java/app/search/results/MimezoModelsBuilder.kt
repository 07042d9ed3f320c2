/*
 * Builds the list screen's Epoxy models from one snapshot of rows, handled by type. Display rows
 * become wide cards with click handlers for aamiin, delete, share, about, campaign and see. A
 * load-more row becomes a holder that requests the next page when bound, and a load-more error row
 * becomes a holder that retries on click. Rows keep their order, so each card's index is its place
 * in items.
 */
package app.search.results

import app.mimezo.click.ButtonClickListener
import app.mimezo.epoxy.MimezoHomeWideModel2
import app.melrilin.SeeMoreMimezoItem
import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreErrorItem
import app.melrilin.MimezoLoadMoreItem
import app.braneza.Mimezo
import com.airbnb.epoxy.EpoxyController
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import listitems.LoadMoreViewHolder_
import listitems.LoadMoreErrorViewHolder_

/**
 * Turns items into Epoxy models. Every listener captures these same items and mimezoList, so
 * later intents refer to the list as it was rendered.
 */
class MimezoModelsBuilder(
    private val items: List<MimezoItem>,
    private val fragment: MimezoListFragment,
    private val mimezoList: List<Mimezo>
) : (EpoxyController) -> Unit {
    /**
     * Example: two display rows followed by a load-more row give models with ids 0, 1 and
     * "load_more_2"; with a see-more row at index 2 instead, only the two cards are added.
     */
    override fun invoke(controller: EpoxyController) {
        // SeeMoreMimezoItem and any unmatched item type add no model.
        items.forEachIndexed { index, item ->

            if (item is MimezoDisplayItem) {
                // The bare index is the id, so a model's id follows its slot, not its content. The
                // share, about and campaign listeners all use kind 0, the MimezoListFragment
                // variant.
                controller.add(
                    MimezoHomeWideModel2()
                        .withIds(arrayOf<Number>(index))
                        .item(item)
                        .aamiinClickListener(
                            MimezoItemClickListener(
                                fragment,
                                items,
                                mimezoList,
                                item,
                                index
                            )
                        )
                        .moreClickListener(
                            DeleteClickListener(
                                fragment,
                                items,
                                mimezoList,
                                index
                            )
                        )
                        .shareClickListener(
                            MultiActionClickListener(
                                0,
                                fragment,
                                item
                            )
                        )
                        .aboutClickListener(
                            SummaryActionClickListener(
                                fragment,
                                0
                            )
                        )
                        .campaignClickListener(
                            ScrollActionClickListener(
                                0,
                                fragment,
                                item
                            )
                        )
                        .seeClickListener(ButtonClickListener())
                )
            } else if (item is MimezoLoadMoreItem) {
                // Binding this holder, not clicking it, sends LoadMore with the row's next value,
                // so the page request goes out as soon as Epoxy binds the row.
                controller.add(
                    LoadMoreViewHolder_()
                        .id("load_more_$index")
                        .setBoundListener(
                            LoadMoreBindListener(
                                fragment,
                                items,
                                mimezoList,
                                item
                            )
                        )
                )
            } else if (item is SeeMoreMimezoItem) {
                // no model is added for this item type
            } else if (item is MimezoLoadMoreErrorItem) {
                // A click on the error row sends ListAppended with the rendered items, which the
                // view model passes to RetryLoadMore.
                controller.add(
                    LoadMoreErrorViewHolder_()
                        .id("load_more_error_$index")
                        .clickListener(
                            LoadMoreRetryClickListener(
                                fragment,
                                items,
                                item
                            )
                        )
                )
            }
        }
    }
}
