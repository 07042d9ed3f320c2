/*
 * Renders the Compose screens for picking a program: a tappable category card, a lazy list of
 * program sections for a user who has not joined, an error screen with retry, and a shimmer
 * loading skeleton. NotJoinedProgramList takes an EvsaZaProgram and an ActiveProgramEvent and
 * emits one ProgramCategoryRow per category in each non-empty section. Category taps reach the
 * caller's onClick callback as an EvsaZaListEvent. The error and loading composables stand alone
 * and share no state with the list.
 */
package app.evsaza.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.evsaza.event.EvsaZaListEvent
import app.evsaza.event.EvsaZaUiEvent
import app.donation2.EvsaZaProgram
import activeprogram.ActiveProgramEvent
import coil.compose.rememberAsyncImagePainter
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.alvitec.android.evsaza.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.cardBorder
import ui.theme2.shimmerBase
import ui.theme2.textPrimary
import ui.theme2.textSecondary

/**
 * Draws one category as a bordered card with its icon, title, description and a chevron. Tapping
 * the card sends a ProgramClick carrying the category id converted to a string, plus the title and
 * code.
 */
@Composable
public fun ProgramCategoryRow(categoryItem: EvsaZaProgram.Programs.Categories,
		 onClick: (EvsaZaListEvent) -> Unit,
) {
	val intrinsicSpacing = DonationSpacing.screenPadding
	// Used only to build the two content descriptions, with underscores turned into hyphens; for
	// example, code "MONTHLY_GIFT" gives "category-program-icon-monthly-gift".
	val lowercaseCode = categoryItem.code.lowercase()
	// The outer padding covers start, top and end only, so stacked cards are spaced by each card's
	// top padding. The border sits between the outer and inner padding, and clickable comes after
	// both paddings.
	Row(modifier = Modifier.fillMaxWidth()
			.padding(start = intrinsicSpacing, top = intrinsicSpacing, end = intrinsicSpacing)
			.border(1.dp, MaterialTheme.colors.cardBorder, RoundedCornerShape(8))
			.padding(DonationSpacing.cardPadding)
			.testTag("program_card")
			.composed { Modifier.clickable { onClick(EvsaZaUiEvent.ProgramClick(categoryItem.id.toString(), categoryItem.title, categoryItem.code)) } },
	) {
		// Shows the shimmer placeholder over the icon while it is loading
		val isLoading = remember { mutableStateOf(false) }
		// The loading flag is set true when the load starts and cleared on either success or
		// error, so a failed icon does not keep shimmering. The callbacks are remembered so the
		// same lambdas are reused across recompositions.
		val painter = rememberAsyncImagePainter(categoryItem.icon,
			onLoading = remember { { _ -> isLoading.value = true } },
			onSuccess = remember { { _ -> isLoading.value = false } },
			onError = remember { { _ -> isLoading.value = false } },
		)
		Image(painter = painter,
			contentDescription = "category-program-icon-" + lowercaseCode.replace("_", "-"),
			modifier = Modifier.size(42.dp)
				.clip(CircleShape)
				.placeholder(visible = isLoading.value,
					color = MaterialTheme.colors.shimmerBase,
					shape = CircleShape,
					highlight = PlaceholderHighlight.shimmer(highlightColor = MaterialTheme.colors.surface),
				)
				.testTag("program_icon")
				.align(Alignment.CenterVertically),
		)
		// The weight of 1 gives the text column all the width left between the icon and the
		// chevron, so long text is ellipsized instead of pushing the chevron off the card.
		Column(modifier = Modifier.weight(1F)
			.padding(start = intrinsicSpacing, end = intrinsicSpacing),
		) {
			// Only the first character is title-cased for display, while the semantics description
			// keeps the raw title.
			Text(text = categoryItem.title.replaceFirstChar { it.titlecase() },
				modifier = Modifier.fillMaxWidth().semantics { contentDescription = categoryItem.title },
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = TypographyStyles.titleText.copy(color = MaterialTheme.colors.textPrimary),
			)
			// The description is cut to two lines with an ellipsis, while the title is cut to one.
			Text(text = categoryItem.desc,
				modifier = Modifier.fillMaxWidth()
					.padding(top = DonationSpacing.textSpacing)
					.semantics { contentDescription = categoryItem.desc },
				overflow = TextOverflow.Ellipsis,
				maxLines = 2,
				style = TypographyStyles.captionText.copy(color = MaterialTheme.colors.textSecondary),
			)
		}
		Image(painter = painterResource(KbplR.drawable.ic_chevron_right_filled),
			contentDescription = "right-arrow-icon-" + lowercaseCode.replace("_", "-"),
			modifier = Modifier.align(Alignment.CenterVertically).testTag("program_right_chevron"),
		)
	}
}

/**
 * Builds the list in a fixed order: the header placeholder, the current program when there is one,
 * the picker instruction, and a divider if showMultipleSubsInfo is true. After these come each
 * section's title, its category cards and a trailing index item.
 */
@Composable
public fun NotJoinedProgramList(program: EvsaZaProgram,
		 userActiveAD: ActiveProgramEvent,
		 showMultipleSubsInfo: Boolean = false,
		 onClick: (EvsaZaListEvent) -> Unit,
) {
	LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxSize().testTag("not_joined_screen")
	) {
		item(key = "header-program-section") {
			EvsaZaComposables.PlaceholderItem()
		}
		// Only a ShowActiveProgram state adds the current-program row, and the smart cast lets it
		// reach CategoryProgramItem. Every other state adds nothing here.
		if (userActiveAD is ActiveProgramEvent.ShowActiveProgram) {
			item(key = "user-current-ad-program") {
				CategoryProgramItem(state = userActiveAD, onClick = onClick)
			}
		}
		item(key = "section-title") {
			EvsaZaComposables.PickerInstruction()
		}
		if (showMultipleSubsInfo) {
			item(key = "multiple-subs-info") {
				EvsaZaComposables.ItemDivider()
			}
		}
		// The index counts every section, including skipped ones, so it matches the position in
		// program.programs. Keys combine the title and the index so two sections with the same
		// title stay distinct.
		for ((indexedIndex, indexedItem) in program.programs.withIndex()) {
			val programSection = indexedItem
			// A section with an empty title or no categories adds no items at all, not even its
			// title or spacer.
			if (programSection.title.isNotEmpty() && programSection.categories.isNotEmpty()) {
				item(key = "program-section-title-${programSection.title}-$indexedIndex") {
					ProgramTitleItem(program = programSection)
				}
				// Category codes serve as LazyColumn keys, which must be unique across the whole
				// list, so the same code cannot appear in two sections.
				items(programSection.categories, key = { it.code }) { category ->
					ProgramCategoryRow(categoryItem = category, onClick = onClick)
				}
				item(key = "spacer-${programSection.title}-$indexedIndex") {
					ProgramIndexItem(index = indexedIndex)
				}
			}
		}
	}
}

/**
 * Shows a full-screen, centered error message whose button calls onRetry. Any reload is left to
 * the caller.
 */
@Composable
public fun ProgramErrorState(onRetry: () -> Unit,
) {
	Box(contentAlignment = Alignment.Center,
		modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background).testTag("program_error"),
	) {
		ErrorStateWithTitle(
			icon = KbplR.drawable.empty_failed_system_error,
			title = stringResource(R.string.auto_donation_v2_error_title),
			subtitle = stringResource(R.string.auto_donation_v2_error_description),
			action = {
				ErrorStateWithButton(onClick = onRetry)
			},
		)
	}
}

/**
 * Shows a static skeleton: a 160 dp banner block, a gap, a 240 by 16 dp text bar, then three item
 * placeholders.
 */
@Composable
public fun ProgramLoadingState() {
	Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.background).testTag("loading_screen"),
	) {
		val intrinsicSpacing = DonationSpacing.screenPadding
		Spacer(modifier = Modifier.padding(start = intrinsicSpacing, top = intrinsicSpacing, end = intrinsicSpacing)
			.fillMaxWidth()
			.height(160.dp)
			.placeholder(visible = true,
				color = MaterialTheme.colors.shimmerBase,
				shape = RoundedCornerShape(4),
				highlight = PlaceholderHighlight.shimmer(highlightColor = MaterialTheme.colors.surface),
			))
		// A spacer with only top padding has zero content size, so it adds a vertical gap of
		// exactly screenPadding.
		Spacer(modifier = Modifier.padding(top = intrinsicSpacing))
		Spacer(modifier = Modifier.padding(start = intrinsicSpacing, end = intrinsicSpacing)
			.width(240.dp)
			.height(16.dp)
			.placeholder(visible = true,
				color = MaterialTheme.colors.shimmerBase,
				shape = RoundedCornerShape(8),
				highlight = PlaceholderHighlight.shimmer(highlightColor = MaterialTheme.colors.surface),
			))
		LazyColumn(modifier = Modifier.fillMaxWidth(),
			contentPadding = PaddingValues(intrinsicSpacing),
		) {
			// Always three placeholders, whatever the number of programs that later load.
			items(3) {
				EvsaZaComposables.ProgramItemPlaceholder()
			}
		}
	}
}
