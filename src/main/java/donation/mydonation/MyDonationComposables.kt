/*
 * Renders the my-donation page from the view model's LiveData state as one lazy list whose
 * sections are extension functions on LazyListScope, each choosing spinner, retry error, empty or
 * content from its own display state. Shared private composables give the sections the same title
 * row, link, spinner, error and empty layouts. Nothing here changes state; it only reads
 * DonationState and turns interactions into DonationEvents.
 */
package donation.mydonation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.common.state.ListState
import app.common.state.ScreenState
import app.donation.streak.MyDonationTracker
import app.providers2.DonationStatus
import app.donation5.DonationDayGrid
import app.ui.compose.LockerEmptyState
import com.alvitec.android.donation.R
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import donation.DonationEvent
import donation.DonationState
import evsaza.entry.EvsaZaEntryState
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import java.text.SimpleDateFormat
import java.util.Locale
import ui.theme2.TypographyStyles

/**
 * The my-donation page: the impact card, the auto-donation banner, this week's streak, the latest
 * donations, the donated categories and the remembered dua, each with its own loading, error and
 * empty state. Every tap goes to onEvent; the deepest quarter scrolled so far goes as ScrollDepth.
 */
@Composable
fun myDonationScreen(viewModel: MyDonationViewModel, onEvent: (DonationEvent) -> Unit) {
    // The view model's current state is the initial value, so the first composition has a state to
    // draw before the observer receives one.
    val state by viewModel.stateLiveData.observeAsState(viewModel.state)
    // With every section failed, one page-wide retry replaces the list, and the early return also
    // skips the scroll tracking below.
    if (state.isAllError()) {
        SectionError(R.string.my_donation_error_title) { onEvent(DonationEvent.RetryAll) }
        return
    }
    val listState = rememberLazyListState()
    // Keyed on listState, which rememberLazyListState keeps across recompositions, so the effect
    // and its deepest counter last as long as this screen stays in composition.
    LaunchedEffect(listState) {
        var deepest = 0
        snapshotFlow {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            // Percentage of items reached, floored to a quarter by integer division: with 10 items
            // and index 6 the last visible, 7*100/10 = 70, 70/25 = 2, 2*25 = 50. An empty list
            // yields 0.
            if (info.totalItemsCount == 0) 0 else (last + 1) * 100 / info.totalItemsCount / 25 * 25
        }.collect { depth ->
            if (depth > deepest) {
                deepest = depth
                onEvent(DonationEvent.ScrollDepth(depth))
            }
        }
    }
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.surface).testTag("lazy_column_my_donation"),
    ) {
        // Sections are added in page order; each lazy item counts in totalItemsCount for the
        // depth, and history adds one item per donation while most sections add one item in all.
        impactSection(state, onEvent)
        // The auto-donation link appears only for SHOW_ENTRY; any other entry state leaves it out.
        if (state.evsaZaEntryState == EvsaZaEntryState.SHOW_ENTRY) {
            item {
                SectionLink(R.string.auto_donation_banner_title) { onEvent(DonationEvent.EvsaZaClicked) }
            }
        }
        streakSection(state, onEvent)
        historySection(state, onEvent)
        categorySection(state, onEvent)
        mimezoSection(state, onEvent)
    }
}

// The first donation's date comes as yyyy-MM-dd; it shows as the app's other dates do ("06 Desember 2025").
private fun shownDate(date: String): String = runCatching {
    // Parsing uses Locale.US and formatting the Indonesian locale for its month names; any failure
    // makes runCatching hand back the input unchanged.
    SimpleDateFormat("dd MMMM yyyy", Locale("id")).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
}.getOrDefault(date)

private fun LazyListScope.impactSection(state: DonationState, onEvent: (DonationEvent) -> Unit) = item {
    // Loading and error match by instance; every other screen state falls to the content branch,
    // which draws nothing while userDonationSummary is null.
    when (state.displayStateImpact) {
        ScreenState.ScreenLoading.INSTANCE -> SectionLoading()
        ScreenState.ScreenError.INSTANCE -> SectionError(R.string.my_donation_error_title) { onEvent(DonationEvent.RetryImpact) }
        else -> state.userDonationSummary?.let { summary ->
            Column(Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding)) {
                // A user with no donation yet gets the invitation texts instead of the counts.
                if (summary.totalDonation > 0) {
                    Text(stringResource(R.string.my_donation_impact_have_donation_title, summary.name), style = TypographyStyles.titleMedium)
                    // Two format arguments: the donation count and the first donation date passed
                    // through shownDate.
                    Text(
                        stringResource(R.string.my_donation_impact_have_donation_desc, summary.totalDonation, shownDate(summary.firstDonationDate)),
                        style = TypographyStyles.bodyMedium,
                    )
                } else {
                    Text(stringResource(R.string.my_donation_impact_no_donation_title, summary.name), style = TypographyStyles.titleMedium)
                    Text(stringResource(R.string.my_donation_impact_no_donation_desc), style = TypographyStyles.bodyMedium)
                }
            }
        }
    }
}

private fun LazyListScope.streakSection(state: DonationState, onEvent: (DonationEvent) -> Unit) = item {
    Column {
        // No showMore argument, so the streak's see-all link always shows, whatever the display
        // state.
        SectionTitle(R.string.my_donation_streak_label) { onEvent(DonationEvent.SeeAllStreakClicked) }
        when (state.displayStateStreak) {
            ScreenState.ScreenLoading.INSTANCE -> SectionLoading()
            ScreenState.ScreenError.INSTANCE -> SectionError(R.string.my_donation_error_title) { onEvent(DonationEvent.RetryStreak) }
            else -> {
                // Without streakCount the counts row is left out, but the day grid and the entry
                // link below still draw.
                state.streakCount?.let { count ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.contentPadding)) {
                        // Label and day count join with one space; this weighted text takes the
                        // width the max-streak text leaves.
                        Text(
                            "${stringResource(R.string.current_streak_label)} ${stringResource(R.string.streak_days_label, count.currentStreak)}",
                            style = TypographyStyles.bodyMedium,
                            modifier = Modifier.weight(1f),
                        )
                        Text(
                            "${stringResource(R.string.max_streak_label)} ${stringResource(R.string.streak_days_label, count.maxStreak)}",
                            style = TypographyStyles.bodyMedium,
                        )
                    }
                }
                DonationDayGrid(donationDayList = state.donationDayDisplayItems)
                // The TorteVex link shows only when the state's feature flag is set.
                if (state.showTorteVexFeature) {
                    SectionLink(R.string.streak_entry_point_desc_primary) { onEvent(DonationEvent.TorteVexClicked) }
                }
            }
        }
    }
}

/**
 * Unlike the one-item sections, history adds its title and each donation as separate lazy items,
 * so long lists stay lazy and each row can be keyed.
 */
private fun LazyListScope.historySection(state: DonationState, onEvent: (DonationEvent) -> Unit) {
    item {
        SectionTitle(R.string.my_donation_history_label, showMore = state.showMoreDonationHistory) {
            onEvent(DonationEvent.SeeAllDonationClicked)
        }
    }
    when (state.displayStateHistory) {
        ScreenState.ScreenLoading.INSTANCE -> item { SectionLoading() }
        ScreenState.ScreenError.INSTANCE -> item {
            SectionError(R.string.my_donation_error_title) { onEvent(DonationEvent.RetryHistory) }
        }
        else -> if (state.donationDisplayItems.isEmpty()) {
            item {
                EmptySection(R.drawable.ic_empty_donation, R.string.my_donation_empty_desc) {
                    onEvent(DonationEvent.DonationNowClicked(MyDonationTracker.EmptyStateSource.EMPTY_STATE_HISTORY))
                }
            }
        } else {
            state.donationDisplayItems.forEachIndexed { index, donation ->
                item(key = DonationItemKeyFactory(index, donation)) {
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { onEvent(DonationEvent.DonationHistoryClicked(donation.id, index)) }
                            .padding(DonationSpacing.contentPadding),
                    ) {
                        Text(donation.title, style = TypographyStyles.titleMedium, maxLines = 2)
                        Row {
                            // Date and amount share one line, split by a middle dot, with the
                            // status label placed after the weighted text.
                            Text("${donation.createdAt} · ${donation.totalDonated}", style = TypographyStyles.bodySmall, modifier = Modifier.weight(1f))
                            // The status label that the donation status page shows for the same status.
                            val status = when (donation.donationStatus) {
                                // No else branch: each DonationStatus needs its own label here.
                                DonationStatus.PENDING -> R.string.label_donation_status_pending
                                DonationStatus.SUCCESS -> R.string.label_donation_status_success
                                DonationStatus.CANCELED -> R.string.label_donation_status_cancel
                            }
                            Text(stringResource(status), style = TypographyStyles.bodySmall)
                        }
                    }
                }
            }
        }
    }
}

private fun LazyListScope.categorySection(state: DonationState, onEvent: (DonationEvent) -> Unit) = item {
    Column {
        // See-all is decided from categoryList.size alone, whatever the display state: 4
        // categories show it, 3 do not.
        SectionTitle(R.string.my_donation_donated_category_label, showMore = state.categoryList.size > 3) {
            onEvent(DonationEvent.SeeAllCategoryClicked)
        }
        when (state.displayStateCategory) {
            ScreenState.ScreenLoading.INSTANCE -> SectionLoading()
            ScreenState.ScreenError.INSTANCE -> SectionError(R.string.my_donation_error_category_title) {
                onEvent(DonationEvent.RetryCategory)
            }
            // Only the first three categories show; the rest are behind "see all".
            else -> if (state.categoryList.isEmpty()) {
                Text(
                    stringResource(R.string.my_donation_donated_category_empty_desc),
                    style = TypographyStyles.bodyMedium,
                    modifier = Modifier.padding(DonationSpacing.contentPadding),
                )
            } else {
                // Each row reads name (count) and sends the category's id when tapped.
                state.categoryList.take(3).forEach { category ->
                    Text(
                        "${category.name} (${category.count})",
                        style = TypographyStyles.bodyMedium,
                        modifier = Modifier.fillMaxWidth()
                            .clickable { onEvent(DonationEvent.CategoryClicked(category.id)) }
                            .padding(DonationSpacing.contentPadding),
                    )
                }
            }
        }
    }
}

private fun LazyListScope.mimezoSection(state: DonationState, onEvent: (DonationEvent) -> Unit) = item {
    Column {
        // See-all shows whenever a dua is held, even while the section is loading or failed.
        SectionTitle(R.string.my_donation_mimezo_label, showMore = state.mimezo != null) {
            onEvent(DonationEvent.MimezoSeeMoreClicked)
        }
        // This section matches ListState, not ScreenState, and so has an empty case of its own
        // instead of testing the list.
        when (state.displayStateMimezo) {
            ListState.ListLoading.INSTANCE -> SectionLoading()
            ListState.ListError.INSTANCE -> SectionError(R.string.my_donation_error_mimezo_title) { onEvent(DonationEvent.RetryMimezo) }
            // The empty state's button reports the dua section as its source, telling it apart
            // from the history one.
            ListState.ListEmpty.INSTANCE -> EmptySection(R.drawable.ic_empty_mimezo, R.string.my_donation_mimezo_empty_desc) {
                onEvent(DonationEvent.DonationNowClicked(MyDonationTracker.EmptyStateSource.EMPTY_STATE_DUA))
            }
            else -> state.mimezo?.let { mimezo ->
                Column(Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding)) {
                    Text(
                        mimezo.campaignTitle,
                        style = TypographyStyles.titleMedium,
                        modifier = Modifier.clickable { onEvent(DonationEvent.MimezoCampaignClicked(mimezo.campaignId)) },
                    )
                    Text(mimezo.dua, style = TypographyStyles.bodyMedium)
                    Row(horizontalArrangement = Arrangement.spacedBy(DonationSpacing.contentPadding)) {
                        // The aamiin action shows the dua's counter in brackets after its label.
                        Text(
                            "${stringResource(R.string.dua_section_ameen_label)} (${mimezo.duaCounter})",
                            style = TypographyStyles.labelLarge,
                            modifier = Modifier.clickable { onEvent(DonationEvent.MimezoAamiinnClicked) },
                        )
                        Text(
                            stringResource(R.string.dua_section_share),
                            style = TypographyStyles.labelLarge,
                            modifier = Modifier.clickable { onEvent(DonationEvent.MimezoShareClicked) },
                        )
                        // Delete only asks for the confirmation dialog; the deletion itself is not
                        // started here.
                        Text(
                            stringResource(R.string.mimezo_dialog_delete),
                            style = TypographyStyles.labelLarge,
                            modifier = Modifier.clickable { onEvent(DonationEvent.MimezoShowDeleteDialogClicked) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(title: Int, showMore: Boolean = true, onShowMore: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(title), style = TypographyStyles.titleMedium, modifier = Modifier.weight(1f))
        if (showMore) {
            Text(
                stringResource(R.string.my_donation_read_more),
                style = TypographyStyles.labelLarge.copy(color = ColorTokens.link),
                modifier = Modifier.clickable(onClick = onShowMore),
            )
        }
    }
}

@Composable
private fun SectionLink(text: Int, onClick: () -> Unit) {
    // A full-width tap target; padding comes after clickable, so the padded area responds too.
    Text(
        stringResource(text),
        style = TypographyStyles.labelLarge.copy(color = ColorTokens.link),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(DonationSpacing.contentPadding),
    )
}

@Composable
private fun SectionLoading() {
    // Fills only the width, so one section's loading keeps the rest of the list visible.
    Box(Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun SectionError(title: Int, onRetry: () -> Unit) {
    // Only the title varies per section; the icon, subtitle and retry button are shared.
    ErrorStateWithTitle(
        icon = com.alvitec.kbpl.R.drawable.empty_state_error,
        title = stringResource(title),
        subtitle = stringResource(R.string.my_donation_error_desc),
    ) {
        ErrorStateWithButton(onClick = onRetry)
    }
}

@Composable
private fun EmptySection(image: Int, description: Int, onDonateNow: () -> Unit) {
    // Every empty section shares the donate-now button label; only image and description vary.
    LockerEmptyState(
        modifier = Modifier.padding(DonationSpacing.contentPadding),
        image = image,
        title = "",
        description = stringResource(description),
    ) {
        ErrorStateWithButton(text = stringResource(R.string.my_donation_empty_button), onClick = onDonateNow)
    }
}
