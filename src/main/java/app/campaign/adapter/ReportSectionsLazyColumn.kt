/*
 * Works as a two-mode function object. Mode 0 reads first as the report view model and second as
 * an attachment list, and returns a copy of the view model's state holding those attachments. Any
 * other mode reads p0 as a LazyListScope, first as the event callback and second as the donation
 * state holder. It then appends keyed rows in a fixed order: summary, streak, auto-donation entry,
 * categories, history, mimezo and, last, an optional retry-all row. For each section, the load
 * state chooses a shimmer, content, empty or error row, and states outside the listed cases add
 * nothing.
 */
package app.campaign.adapter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import evsaza.EvsaZaEntryState
import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignViewModel
import donation.DonationState
import mydonation.AllErrorSection
import mydonation.EvsaZaActiveSection
import mydonation.EvsaZaEntrySection
import mydonation.DonatedCategoryContent
import mydonation.DonatedCategoryError
import mydonation.DonatedCategoryShimmer
import mydonation.DonationHistoryEmpty
import mydonation.DonationHistoryError
import mydonation.DonationHistoryItem
import mydonation.DonationHistoryShimmer
import mydonation.DonationHistoryTitle
import mydonation.DonationStreakContent
import mydonation.DonationStreakError
import mydonation.DonationStreakShimmer
import mydonation.MyDonationEvent
import mydonation.SectionSpacer
import mydonation.MimezoContent
import mydonation.MimezoEmpty
import mydonation.MimezoError
import mydonation.MimezoShimmer
import mydonation.UserDonationSummaryContent
import mydonation.UserDonationSummaryError
import mydonation.UserDonationSummaryShimmer
import section.ListSectionState
import section.SectionState

// Mode 0 updates the report form state; any other mode fills the donation page list.
class ReportSectionsLazyColumn(
	private val mode: Int,
	private val first: Any?,
	private val second: Any?,
) : (Any?) -> Any? {
	/**
	 * Each mode casts its arguments without checks, so passing the wrong types for the mode throws
	 * ClassCastException.
	 */
	override operator fun invoke(p0: Any?): Any? {
		when (mode) {
			0 -> {
				// Mode 0 ignores p0 and builds its result from viewModel.state.
				val viewModel = first as ReportAbuseCampaignViewModel;
				@Suppress("UNCHECKED_CAST")
				return viewModel.state.copy(attachments = second as List<Nothing>);
			}
			else -> {
				val scope = p0 as LazyListScope;
				@Suppress("UNCHECKED_CAST")
				val uiState = second as State<DonationState>;
				@Suppress("UNCHECKED_CAST")
				val onEvent = first as (MyDonationEvent) -> Unit;
				// The summary error row calls this lambda, which sends RetryUserDonationSummary
				// through onEvent.
				val onRetrySummary = { onEvent(MyDonationEvent.RetryUserDonationSummary) };

				val summaryState = uiState.value;
				when (summaryState.summaryLoadState) {
					// Each load state has its own key, so a move from shimmer to content makes the
					// lazy list treat the row as a new item.
					SectionState.Loading -> scope.item(key = "user-donation-summary-shimmer") { UserDonationSummaryShimmer() };
					SectionState.Success -> {
						val summary = summaryState.summary;
						// A Success state whose summary is null adds no summary row at all.
						if (summary != null) {
							scope.item(key = "user-donation-summary-content") { UserDonationSummaryContent(summary) };
						}
					}
					// When hasAllErrors is true, the summary, category and mimezo error rows are
					// left out and the single retry-all row at the end is shown instead.
					SectionState.Error -> if (!summaryState.hasAllErrors()) {
						scope.item(key = "user-donation-summary-error") { UserDonationSummaryError(onRetry = onRetrySummary) };
					}
					else -> {}
				}

				val streakState = uiState.value;
				when (streakState.summaryLoadState) {
					SectionState.Loading -> scope.item(key = "donation-streak-shimmer") { DonationStreakShimmer() };
					SectionState.Success -> scope.item(key = "donation-streak-content") { DonationStreakContent(streakState, onEvent) };
					// Unlike the summary, category and mimezo errors, the streak error row is
					// added even when hasAllErrors is true.
					SectionState.Error -> scope.item(key = "donation-streak-error") { DonationStreakError(streakState, onEvent) };
					else -> {}
				}

				// Every entry state other than SHOW_ENTRY shows the active section. Both branches
				// use the same key, so only one of them is ever present.
				if (uiState.value.evsaZaEntryState == EvsaZaEntryState.SHOW_ENTRY) {
					val onOpenEntry = { onEvent(MyDonationEvent.OpenEvsaZaEntry) };
					scope.item(key = "auto-donation-entry-section") { EvsaZaEntrySection(onClick = onOpenEntry) };
				} else {
					val onOpenEvsaZa = { onEvent(MyDonationEvent.OpenEvsaZa) };
					scope.item(key = "auto-donation-entry-section") { EvsaZaActiveSection(onClick = onOpenEvsaZa) };
				}

				val categoryState = uiState.value;
				// This spacer is added in every load state, even when no category row follows it.
				scope.item(key = "donated-category-space") { SectionSpacer() };
				when (categoryState.categoryLoadState) {
					SectionState.Loading -> scope.item(key = "donated-category-shimmer") { DonatedCategoryShimmer() };
					SectionState.Success -> scope.item(key = "donated-category-content") { DonatedCategoryContent(categoryState, onEvent) };
					SectionState.Error -> if (!categoryState.hasAllErrors()) {
						scope.item(key = "donated-category-error") { DonatedCategoryError(onEvent) };
					}
					else -> {}
				}

				scope.item(key = "donation-history-space") { SectionSpacer() };
				val historyState = uiState.value;
				when (historyState.historyLoadState) {
					SectionState.Loading -> scope.item(key = "donation-history-shimmer") { DonationHistoryShimmer() };
					SectionState.Success -> {
						scope.item(key = "donation-history-title") { DonationHistoryTitle(historyState, onEvent) };
						val histories = historyState.histories;
						if (histories.isEmpty()) {
							scope.item(key = "donation-history-empty") { DonationHistoryEmpty(onEvent) };
						} else {
							// Lazy list keys must be unique, so duplicate history ids, or an id
							// equal to one of the fixed string keys, make the list throw.
							scope.items(histories, key = { history -> history.id }) { history -> DonationHistoryItem(history, onEvent) };
						}
					}
					// The history error row is shown whether or not hasAllErrors is true, and it
					// has no retry-all exception.
					SectionState.Error -> scope.item(key = "donation-history-error") { DonationHistoryError(historyState, onEvent) };
					else -> {}
				}

				val mimezoState = uiState.value;
				scope.item(key = "mimezo-space") { SectionSpacer() };
				when (mimezoState.mimezoState) {
					ListSectionState.Loading -> scope.item(key = "mimezo-shimmer") { MimezoShimmer() };
					ListSectionState.Success -> scope.item(key = "mimezo-content") { MimezoContent(mimezoState, onEvent) };
					// Only mimezo uses ListSectionState, which adds an Empty case; that row's
					// click sends OpenMimezo.
					ListSectionState.Empty -> {
						val onOpenMimezo = { onEvent(MyDonationEvent.OpenMimezo) };
						scope.item(key = "mimezo-empty") { MimezoEmpty(onClick = onOpenMimezo) };
					}
					ListSectionState.Error -> if (!mimezoState.hasAllErrors()) {
						scope.item(key = "mimezo-error") { MimezoError(onEvent) };
					}
					else -> {}
				}

				// This row is appended after every other section, taking the place of the error
				// rows left out above.
				if (uiState.value.hasAllErrors()) {
					val onRetryAll = { onEvent(MyDonationEvent.RetryAll) };
					scope.item(key = "all-serror-section") { AllErrorSection(onRetry = onRetryAll) };
				}
				// The function type returns Any?, so this mode returns Unit explicitly.
				return Unit;
			}
		}
	}

}
