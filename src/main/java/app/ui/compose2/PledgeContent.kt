/*
 * Lays out the pledge dialog card: a rounded surface box holding a centered column with the title,
 * the description section and a full-width button. The button's click only calls onDismiss, so
 * closing the dialog is left to the caller.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.payment.item.WakafPledgeParam
import app.ui.compose.ButtonTextLike
import com.alvitec.android.payment.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

// Dialog body: title, pledge description and the "already read" button that dismisses the dialog.
@Composable
internal fun PledgeContent(param: WakafPledgeParam, onDismiss: Function0<Unit>) {
    // RoundedCornerShape(8) takes a percentage, so each corner radius is 8% of the box's smaller
    // side, not a fixed dp value.
    Box(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface, RoundedCornerShape(8))
            .padding(DonationSpacing.medium)
    ) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(R.string.wakaf_zenlavio_pledge_title),
                Modifier.semantics(properties = PledgeTitleSemantics),
                textAlign = TextAlign.Center,
                style = TypographyStyles.titleStyle
            )
            // The spacers, header and description come from describePledge, which emits straight
            // into this Column, so they stack between the title and the button.
            describePledge(param)
            // remember keyed on onDismiss keeps the same click lambda across recompositions and
            // builds a new one only when a different callback is passed in.
            ButtonTextLike(
                modifier = Modifier.fillMaxWidth().semantics(properties = PledgeButtonSemantics),
                text = stringResource(R.string.wakaf_zenlavio_already_read_pledge),
                onClick = remember(onDismiss) { { onDismiss() } }
            )
        }
    }
}
