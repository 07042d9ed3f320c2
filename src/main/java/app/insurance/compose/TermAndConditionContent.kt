/*
 * Builds the terms-and-conditions dialog of the personal accident form: TermsDialog shows a
 * scrollable list filled by AgreementDescriptionContent, with AgreeButtonBar as its confirm area.
 * TermsBody lays out one term as a title, a statement, numbered entries from
 * NumberedDescriptionItem and bulleted sub-items from SubDescriptionList, with an optional thick
 * divider after it. User actions leave only through the sendIntent callback as
 * PersonalAccidentFormAction values, and the agree button is enabled only while TermsState is
 * Content. Fixed semantics blocks on each piece let tests and accessibility services address them.
 */
package app.insurance.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.insurance.display.DisplayTermAndCondition
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction
import auth.state.TermsState
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import ui.theme2.VerticalSpacer
import ui.theme2.dividerColor
import ui.theme2.secondaryColor
import app.ui.theme.ButtonState
import app.ui.theme.DecoratedTextField
import app.ui.theme.ElevationLevel
import app.ui.compose3.TermsAlertDialog

/**
 * Shows the annotated terms notice below a 1 dp full-width divider and a medium gap, passing
 * sendIntent through so TermsAndConditionsText can report its actions.
 */
@Composable
fun AnnotatedTermText(
    termAndConditionAnnotatedString: AnnotatedString,
    sendIntent: (PersonalAccidentFormAction) -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.dividerColor,
            thickness = 1.dp
        )
        VerticalSpacer(space = SizeTokens.MEDIUM)
        TermsAndConditionsText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DonationSpacing.medium)
                    .semantics(properties = AgreementInfoSemantics),
            style = TypographyStyles.labelSmall,
            termAndConditionAnnotatedString = termAndConditionAnnotatedString,
            sendIntent = sendIntent
        )
    }
}

/**
 * One numbered line whose number comes from formatting a string resource with index, so callers
 * pass 1-based values; TermsBody passes subIndex + 1, so its first entry gets 1.
 */
@Composable
fun NumberedDescriptionItem(
    index: Int,
    description: String
) {
    Row(
        modifier = Modifier.padding(horizontal = DonationSpacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(
                id = R.string.insurance_member_sjk_form_number_with_dot,
                index
            ),
            modifier = Modifier.semantics(properties = AgreementDescNumberSemantics),
            style = TypographyStyles.bodySmall.copy(
                color = MaterialTheme.colors.onSurface
            )
        )
        VerticalSpacer(space = SizeTokens.SMALL)
        Text(
            text = description,
            modifier = Modifier.semantics(properties = AgreementDescContentSemantics),
            style = TypographyStyles.bodySmall.copy(
                color = MaterialTheme.colors.onSurface
            )
        )
    }
}

/**
 * Renders bulleted sub-items; an empty list maps to null, so the let block is skipped and not even
 * the leading spacer is drawn.
 */
@Composable
fun SubDescriptionList(subDesc: List<String>) {
    val finalList = if (subDesc.isEmpty()) null else subDesc

    finalList?.let { list ->
        list.forEachIndexed { index, desc ->
            if (index == 0) {
                VerticalSpacer(space = SizeTokens.MEDIUM)
            }
            Row(
                modifier = Modifier.padding(start = DonationSpacing.start, end = DonationSpacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(
                        id = com.alvitec.android.commonandroid.R.string.dot
                    ),
                    modifier = Modifier.semantics(properties = SubDescriptionDotSemantics),
                    style = TypographyStyles.bodySmall.copy(
                        color = secondaryColor(colorScheme = MaterialTheme.colors)
                    )
                )
                VerticalSpacer(space = SizeTokens.SMALL)
                Text(
                    text = desc,
                    modifier = Modifier.semantics(properties = SubDescriptionContentSemantics),
                    style = TypographyStyles.bodySmall.copy(
                        color = secondaryColor(colorScheme = MaterialTheme.colors)
                    )
                )
            }
            if (index != list.lastIndex) {
                VerticalSpacer(space = SizeTokens.SMALL)
            }
        }
    }
}

/**
 * Dialog listing the terms in a lazy column; dismissing it sends AgreementDialogClicked through
 * sendIntent, and the body applies the bottom padding the dialog supplies so the list keeps clear
 * of that space.
 */
@Composable
fun TermsDialog(
    state: TermsState,
    termAndConditionAnnotatedString: AnnotatedString,
    sendIntent: (PersonalAccidentFormAction) -> Unit
) {

    // Remembered so the scroll position is kept across recompositions while the dialog stays
    // composed.
    val lazyListState = rememberLazyListState()

    // The dismiss lambda is remembered with sendIntent as key, so a new instance is built only
    // when the callback itself changes.
    TermsAlertDialog(
        title = stringResource(R.string.insurance_member_sjk_form_term_condition_dialog_title),
        onDismissRequest = remember(sendIntent) { { sendIntent(
            PersonalAccidentFormAction.AgreementDialogClicked
        ) } },
        properties = DialogProperties(),
        confirmButton = {
            AgreeButtonBar(
                state = state,
                termAndConditionAnnotatedString = termAndConditionAnnotatedString,
                sendIntent = sendIntent
            )
        },
        body = { paddingValues ->
            val consume = paddingValues.calculateBottomPadding()
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = consume)
                    .semantics(properties = TermAndConditionDialogSemantics),
                state = lazyListState
            ) {
                // AgreementDescriptionContent returns a function that is invoked on this
                // LazyListScope to add its items to the list.
                AgreementDescriptionContent(
                    state = state,
                    onSendIntent = sendIntent
                )(this)
            }
        }
    )
}

/**
 * Lays out one term: title, statement, each info entry as a numbered line followed by its bullets,
 * then a 6 dp divider only when showDivider is true.
 */
@Composable
fun TermsBody(
    index: Int,
    term: DisplayTermAndCondition,
    showDivider: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first term, index 0, gets a leading medium gap.
        if (index == 0) {
            VerticalSpacer(
                space = SizeTokens.MEDIUM
            )
        }
        Text(
            text = term.title,
            modifier = Modifier
                .padding(horizontal = DonationSpacing.medium)
                .semantics(properties = AgreementDescTitleSemantics),
            style = TypographyStyles.bodyLarge.copy(
                color = MaterialTheme.colors.onSurface
            )
        )
        VerticalSpacer(
            space = SizeTokens.MEDIUM
        )
        Text(
            text = term.statement,
            modifier = Modifier
                .padding(horizontal = DonationSpacing.medium)
                .semantics(properties = AgreementDescStatementSemantics),
            style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSurface)
        )
        VerticalSpacer(
            space = SizeTokens.SMALL
        )
        val termDescList = term.info
        // Numbering starts at 1, with a medium gap between entries but none after the last; two
        // entries render 1., its bullets, gap, 2., its bullets.
        termDescList.forEachIndexed { subIndex, info ->
            NumberedDescriptionItem(
                index = subIndex + 1,
                description = info.desc
            )
            SubDescriptionList(subDesc = info.subDesc)
            if (subIndex != termDescList.lastIndex) {
                VerticalSpacer(
                    space = SizeTokens.MEDIUM
                )
            }
        }
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DonationSpacing.medium)
                    .semantics(properties = AgreementDescDividerSemantics),
                color = MaterialTheme.colors.dividerColor,
                thickness = 6.dp
            )
        }
    }
}

/**
 * Confirm area on a rectangular surface background: the optional annotated notice, then the
 * full-width agree control.
 */
@Composable
fun AgreeButtonBar(
    state: TermsState,
    termAndConditionAnnotatedString: AnnotatedString,
    sendIntent: (PersonalAccidentFormAction) -> Unit
) {
    Column(
        modifier = Modifier.background(
            MaterialTheme.colors.surface,
            RectangleShape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The notice is skipped when the annotated text is empty, leaving only the button.
        if (!termAndConditionAnnotatedString.text.isEmpty()) {
            AnnotatedTermText(
                termAndConditionAnnotatedString = termAndConditionAnnotatedString,
                sendIntent = sendIntent
            )
        }
        // Enabled only for TermsState.Content and disabled in every other state; the click lambda
        // is remembered per sendIntent and calls the function that ClickSecondaryAction returns.
        DecoratedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DonationSpacing.medium),
            state = when(state) {
                is TermsState.Content -> ButtonState.ENABLE
                else -> ButtonState.DISABLED
            },
            elevation = ElevationLevel.DISABLE,
            text = stringResource(R.string.insurance_member_sjk_form_term_condition_dialog_button_label),
            onClick = remember(sendIntent) { { ClickSecondaryAction(sendIntent)() } }
        )
    }
}
