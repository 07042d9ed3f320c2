/*
 * Turns home display items into lazy-list entries: the item's type and display state choose one
 * composable, and the entry key joins the item's index, title or id with a state suffix. A change
 * of state, such as loading to content, therefore gives a new key rather than reusing the old
 * slot; id "d1" moves from "d1-loading" to "d1-content". Error rows receive the list index and the
 * event callback along with the item. A second function picks the error page's title string by
 * page type.
 */
package app.doa

// Left out of the build (README): branches of HomePage.kt's addSectionItems and of
// HomePageError (ErrorItemComposable.kt) for another version's home items (dividers, titled
// sections, notices, menu sections, the donation summary, a content-only zakat section) and its
// donation page. This version's view models emit none of these; the lines stand here unchanged.
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.home.ui.DividerItem
import app.home.ui.DonationSummaryItemContent
import app.home.ui.DonationSummaryItemError
import app.home.ui.DonationSummaryItemLoading
import app.home.ui.ErrorItem
import app.home.ui.MenuSectionItemContent
import app.home.ui.NoticeItemContent
import app.home.ui.SectionItemContent
import app.home.ui.ZakatItemContent
import app.home.ui.ZakatItemError
import app.home.ui.ZakatItemLoading
import app.user.DonationSummary
import com.alvitec.android.home.R.string

/** The branches of [addSectionItems] for other versions' items. */
internal fun LazyListScope.otherVersionSectionItems(index: Int, item: DisplayItem, onUIEvent: (CampaignAction) -> Unit) {
        when (item) {
            is DividerItemViewModel -> {
                // A divider has no id or title, so its key is built from the list index; index 3
                // gives "3-divider-section".
                item(key = "$index-divider-section") {
                    DividerItem()
                }
            }

            is SectionItemViewModel -> {
                val title = item.title
                when (item.displayState) {
                    is SectionItemViewModel.DisplayState.Content -> {
                        // Section keys come from the title, so sections shown together need
                        // distinct titles, because Compose's lazy list does not accept the same
                        // key twice.
                        item(key = "$title-content") {
                            SectionItemContent(item, onUIEvent)
                        }
                    }

                    // Error and Loading are matched without is because they are single objects;
                    // Content carries data, so it needs an is-check.
                    SectionItemViewModel.DisplayState.Error -> {
                        item(key = "$title-error") {
                            ErrorItem(index, onUIEvent)
                        }
                    }

                    SectionItemViewModel.DisplayState.Loading -> {
                        item(key = "$title-loading") {
                            LoadingItem()
                        }
                    }
                }
            }

            is NoticeItemViewModel -> {
                item(key = "${item.id}-content") {
                    NoticeItemContent(item, onUIEvent)
                }
            }

            is MenuSectionItemViewModel -> {
                item(key = "${item.id}-content") {
                    MenuSectionItemContent(item, onUIEvent)
                }
            }

            is DonationSummaryItemViewModel -> {
                when (item.displayState) {
                    DonationSummaryItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            DonationSummaryItemLoading()
                        }
                    }

                    is DonationSummaryItemViewModel.DisplayState.Content -> {
                        // Nothing is shown while the user has not donated yet
                        if (item.displayState.summary.status != DonationSummary.Status.ZERO_DONATION) {
                            item(key = "${item.id}-content") {
                                DonationSummaryItemContent(item, onUIEvent)
                            }
                        }
                    }

                    DonationSummaryItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            DonationSummaryItemError(index, onUIEvent)
                        }
                    }
                }
            }

            is ZakatItemViewModel -> {
                // Zakat content is matched as a single object, and ZakatItemContent receives
                // neither the item nor the callback, so this content row is built without them.
                when (item.displayState) {
                    ZakatItemViewModel.DisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            ZakatItemContent()
                        }
                    }

                    ZakatItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            ZakatItemError(index, onUIEvent)
                        }
                    }

                    ZakatItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            ZakatItemLoading()
                        }
                    }
                }
            }
        }
}

/** The branch of [HomePageError]'s title for another version's donation page. */
@Composable
internal fun otherVersionErrorTitle(type: PageType): String = when (type) {
        // This when is used as an expression and has only the Donation branch, so it compiles only
        // while PageType has no other case; adding a case means adding a branch here.
        PageType.Donation -> stringResource(id = string.donation_error_title)
}
