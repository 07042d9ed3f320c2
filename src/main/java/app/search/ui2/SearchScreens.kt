/*
 * Composes the search history section: a title row, a fixed-height LazyColumn of keyword rows, and
 * an optional "see more" link. SearchHistoryList owns the only local state, isExpanded, which
 * picks the list height and whether the link shows. Every click is turned into a SearchAction and
 * passed to onItemClick. SearchItem draws one keyword with a tap target for selecting it and an
 * icon button for removing it. Keyword data is only read from the view model and never changed
 * here, so removals and clears show up only when the caller supplies a new model.
 */
package app.search.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.search.R
import com.alvitec.android.search.feature.SearchAction
import search.ui.SearchHistoryKeywordItemViewModel
import search.model.SearchLastKeyword
import search.types.SearchSuggestionType
import ui.theme2.Card.textColor as ColorTextOnSurfaceHigh
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun SearchItem(model: SearchLastKeyword, onItemClick: (SearchAction) -> Unit) {
    // The keyword text takes weight 1f and the delete icon 0.05f, so the row's free width splits
    // roughly twenty to one in favour of the text.
    Row(
        modifier = Modifier.padding(horizontal = DonationSpacing.large, vertical = DonationSpacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = model.keyword,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .semantics(properties = SearchHistoryKeywordTextSemantics)
                .clickable {
                    // Tapping the keyword reports a selection tagged HistoryKeywordSelected, and
                    // this row always passes false as the third argument.
                    onItemClick(
                        SearchAction.KeywordSelected(
                            model.keyword, SearchSuggestionType.HistoryKeywordSelected, false
                        )
                    )
                },
            style = TypographyStyles.labelLarge.copy(
                color = ColorTextOnSurfaceHigh(MaterialTheme.colorScheme)
            )
        )
        // Removal sends the entry's id and keyword. Nothing is removed here, so the row stays
        // until the caller supplies a model without it.
        IconButton(
            onClick = {
                onItemClick(
                    SearchAction.RemoveKeywordHistoryById(model.id, model.keyword)
                )
            },
            modifier = Modifier
                .weight(0.05f)
                .size(16.dp)
                .semantics(properties = SearchHistoryRemoveKeywordButtonSemantics),
            content = SearchHistoryIcons.Delete
        )
    }
}

@Composable
fun SearchHistoryList(
    model: SearchHistoryKeywordItemViewModel,
    onItemClick: (SearchAction) -> Unit
) {
    // Threshold for the header extras: the delete-all label and the see-more link both need more
    // keywords than this.
    val numberOfItems = 3
    // true while only the first items are shown; "see more" sets it to false
    var isExpanded by remember {
        mutableStateOf(true)
    }
    // List height depends on how many keywords are visible
    val height = if (isExpanded) {
        if (model.keywords.size == 1) {
            40
        } else if (model.keywords.size == 2) {
            70
        } else {
            100
        }
    } else {
        if (model.keywords.size <= 3) {
            100
        } else if (model.keywords.size <= 4) {
            130
        } else if (model.keywords.size <= 5) {
            160
        } else if (model.keywords.size <= 6) {
            190
        } else {
            100
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DonationSpacing.large, vertical = DonationSpacing.medium)
                .semantics(properties = SearchHistoryContainerRowSemantics)
        ) {
            Text(
                text = model.title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .semantics(properties = SearchHistorySectionTitleSemantics),
                style = TypographyStyles.headlineSmall.copy(
                    color = ColorTextOnSurfaceHigh(MaterialTheme.colorScheme)
                )
            )
            // With three or fewer keywords, the title stands alone in the header; from four on, a
            // delete-all label sits at the end of the row.
            if (model.keywords.size > numberOfItems) {
                Text(
                    text = stringResource(id = R.string.search_delete_all_keyword_label),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // Clearing is only reported upward; the old keywords keep showing
                            // until a new model arrives.
                            onItemClick(SearchAction.DeleteAllKeywordHistoryClicked)
                        }
                        .semantics(properties = SearchHistoryDeleteAllSemantics),
                    style = TypographyStyles.headlineSmall.copy(color = ColorTokens.actionDelete)
                )
            }
        }
        // The height from the table above is fixed, so keywords beyond it are reached by scrolling
        // inside the list rather than by growing the section.
        LazyColumn(
            modifier = Modifier
                .padding(bottom = DonationSpacing.medium)
                .height(height.dp)
                .semantics(properties = SearchHistoryKeywordListSemantics),
            content = {
                items(model.keywords) {
                    SearchItem(
                        model = it,
                        onItemClick = onItemClick
                    )
                }
            }
        )
        // The link needs more than three keywords and isExpanded still true. After its first tap
        // it does not return while this remembered state lives.
        if (model.keywords.size > numberOfItems && isExpanded) {
            Text(
                text = stringResource(id = R.string.search_see_more_label),
                modifier = Modifier
                    .padding(
                        start = DonationSpacing.large,
                        end = DonationSpacing.large,
                        bottom = DonationSpacing.large
                    )
                    .align(Alignment.CenterHorizontally)
                    .semantics(properties = SearchHistorySeeMoreSemantics)
                    .clickable {
                        // The height switch and hiding of the link happen locally through
                        // isExpanded. The action is also sent upward, but the list grows even if
                        // the caller ignores it.
                        isExpanded = false
                        onItemClick(SearchAction.SeeMoreKeywordClicked)
                    },
                style = TypographyStyles.labelMedium.copy(color = ColorTokens.actionSeeMore)
            )
        }
    }
}
