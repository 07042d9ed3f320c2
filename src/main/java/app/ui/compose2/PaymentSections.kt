/*
 * Composables for the payment screen's help button and top-up summary card. summaryRow puts one
 * label and its value on a line. topUpDetailSection stacks two of these rows inside a bordered
 * card. helpSection builds a ConstraintLayout, creates two references and passes its own scope to
 * helpButton, which constrains the button with one reference relative to the other.
 */
package app.ui.compose2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.alvitec.android.payment.R
import app.ui.theme.ButtonVariant
import app.ui.theme.buttonShape
import designsystem.AppSpacer
import ui.theme2.Card
import ui.theme2.DonationSpacing
import designsystem.SpacerSize
import ui.theme2.TypographyStyles
import app.payment.item.TopUpPaymentDetailItemViewModel

/**
 * The label keeps its natural width; the value takes all remaining space through its weight, and
 * its end alignment pins the text to the right edge.
 */
@Composable
internal fun summaryRow(label: String, value: String) {
    Row {
        Text(
            text = label,
            style = TypographyStyles.titleSmall.copy(color = Card.labelColor(MaterialTheme.colors))
        )
        Text(
            modifier = Modifier.weight(1f),
            text = value,
            style = TypographyStyles.bodyLarge.copy(textAlign = TextAlign.End),
        )
    }
}


@Composable
fun helpSection(onDismiss: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .padding(DonationSpacing.screenPadding)
            .testTag("help_section")
    ) {
        val (label, button) = createRefs()
        // The button is constrained as the second reference, with its start linked to the end of
        // the first reference.
        helpButton(this, button, label, onDismiss)
    }
}

@Composable
fun topUpDetailSection(modifier: Modifier = Modifier, model: TopUpPaymentDetailItemViewModel) {
    // The border comes before the padding, so the card padding falls inside the 1 dp outline; the
    // rounded shape is given as a percentage of the size.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Card.borderColor(MaterialTheme.colors), RoundedCornerShape(4))
            .padding(DonationSpacing.cardPadding)
            .testTag("top_up_detail_section")
    ) {
        // The first row's label comes from string resources; the second row's label is supplied by
        // the model.
        summaryRow(
            stringResource(id = R.string.summary_topup_total_label),
            model.topUpNominal
        )
        AppSpacer(SpacerSize.SMALL)
        summaryRow(model.adminLabel, model.adminBank)
    }
}


@Composable
fun helpButton(
    scope: ConstraintLayoutScope,
    anchor: ConstrainedLayoutReference,
    parent: ConstrainedLayoutReference,
    onClick: () -> Unit
) {
    // Remembering keyed on parent keeps the same lambda across recompositions, and a new one is
    // built only when a different reference is passed.
    val constrainBlock: ConstrainScope.() -> Unit = remember(parent) {
        { start.linkTo(parent.end) }
    }
    Button(
        modifier = with(scope) { Modifier.constrainAs(anchor, constrainBlock) }
            .testTag("help_button"),
        elevation = null,
        shape = buttonShape(ButtonVariant.Secondary),
        border = null,
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
        contentPadding = PaddingValues(
            start = DonationSpacing.screenPadding,
            top = 18.dp,
            end = DonationSpacing.screenPadding,
            bottom = 18.dp
        ),
        onClick = onClick) {
        Text(stringResource(id = R.string.help_button_label))
    }
}
