/*
 * Places the date field's children inside a ConstraintLayout that the caller owns. Three
 * references are created, and each child is constrained through a helper lambda anchored to the
 * parent, the title or the date. Since the caller supplies the scope, this code only adds and
 * positions children.
 */
package app.dateselector

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.alvitec.android.evsaza.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

/**
 * The date field's content: its label at the top, the picked day of the month ([kind]) below it
 * and a chevron at the end, centred on the day.
 */
@Composable
internal fun DateSelectorContent(kind: Int, state: ConstraintLayoutScope) = with(state) {
    // Destructuring createRefs yields three references, one per child below.
    val (title, date, chevron) = createRefs()
    Text(
        text = stringResource(R.string.create_set_schedule_date_label),
        modifier = Modifier.constrainAs(title, parentAnchorConstraintsLambda).testTag("date-selector-title"),
        style = TypographyStyles.bodySmall.copy(color = ColorTokens.onSurface),
    )
    Text(
        text = kind.toString(),
        modifier = Modifier.constrainAs(date, remember(title) { StartAnchorConstraintsLambda(title) }).testTag("date-selected"),
        style = TypographyStyles.bodyLarge,
    )
    Icon(
        painter = painterResource(KbplR.drawable.ic_chevron_down_filled),
        contentDescription = null,
        modifier = Modifier.size(12.dp).constrainAs(chevron, remember(date) { EndAnchorConstraintsLambda(date) })
            .testTag("date-selector-chevron-down"),
        tint = ColorTokens.primary,
    )
}
