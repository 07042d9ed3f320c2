package app.dateselector

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alvitec.commonmodel.KtbsTime
import theme.Dimens
import theme.borderColor

/**
 * Composable function to display a date selector next to a time selector.
 *
 * @param kind The kind of date selector content to show.
 * @param selectedTime The currently selected time.
 * @param onClickDate The callback to be invoked when the date selector is clicked.
 * @param onClickTime The callback to be invoked when the time selector is clicked.
 */
@Composable
internal fun DateSelector(
    kind: Int,
    selectedTime: KtbsTime,
    onClickDate: (() -> Unit),
    onClickTime: (() -> Unit)
) {
    // Date and time selectors share the row width equally, with fixed spacing between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DateSelectorContainer(
            kind = kind,
            onClick = onClickDate,
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.width(Dimens.itemSpacing))
        timeSelector(
            modifier = Modifier.weight(1f),
            selectedTime = selectedTime,
            onClick = onClickTime
        )
    }
}

@Composable
internal fun DateSelectorContainer(
    modifier: Modifier,
    kind: Int,
    onClick: () -> Unit
) {
    // The Int overload is a percentage of the shorter side, so 4 on a 55dp-high box gives about
    // 2.2dp corners.
    val shape = RoundedCornerShape(4)
    // Order matters: clip comes before clickable so the ripple stays inside the rounded border,
    // and padding comes after clickable so the padded area still takes taps.
    ConstraintLayout(
        modifier = modifier.height(55.dp)
            .border(1.dp, MaterialTheme.colorScheme.borderColor, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
            .testTag("date-selector-container")
            .semantics(properties = semanticsLambda),
    ) {
        // Passes the ConstraintLayout scope so the content can create references and place its
        // children.
        DateSelectorContent(kind = kind, state = this)
    }
}
