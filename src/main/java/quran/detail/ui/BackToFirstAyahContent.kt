/*
 * Builds the content of a full-width tappable bar: a label followed by a small upward arrow, both
 * in the secondary text color. The function is not itself composable; it returns a composable
 * lambda with an AnimatedVisibilityScope receiver, and callers must pass that lambda as the
 * content of an AnimatedVisibility. A tap anywhere on the row invokes onBackClick, and the row,
 * label and icon each get their own semantics block so tests can target them.
 */
package quran.detail.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.islamic.R.string
import com.alvitec.kbpl.R.drawable
import ui.theme2.GeneralSpacing
import app.compose.lambdas.LocalColorScheme
import ui.theme2.TypographyStyles

// Content of the "back to first ayah" bar shown inside an AnimatedVisibility.
internal fun BackToFirstAyahContent(
    modifier: Modifier,
    onBackClick: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalColorScheme.current.backgroundContainer)
            .composed {
                // Because background and clickable come before padding in the chain, the color and
                // the tap target both cover the padded margin.
                clickable(onClick = { onBackClick() })
            }
            .padding(
                horizontal = GeneralSpacing.medium,
                vertical = GeneralSpacing.small,
            )
            .semantics(
                mergeDescendants = false,
                properties = BackToFirstAyahRowSemantics,
            ),
    ) {
        // mergeDescendants = false on every node keeps the label and icon as separate semantics
        // nodes, so each stays findable by its own tag.
        Text(
            text = stringResource(string.quran_detail_back_to_first_ayah),
            modifier = Modifier.Companion
                .semantics(
                    mergeDescendants = false,
                    properties = BackToFirstAyahTitleSemantics,
                ),
            style = TypographyStyles.labelMedium
                .copy(color = LocalColorScheme.current.textSecondary),
        )

        Spacer(
            modifier = Modifier.Companion
                .width(GeneralSpacing.small)
        )

        // Rotating by -90 degrees turns the circle-arrow drawable a quarter turn counterclockwise,
        // so a rightward arrow ends up pointing upward.
        Icon(
            painter = painterResource(drawable.ic_arrow_circle_right_filled),
            contentDescription = "icon-arrow-top",
            modifier = Modifier.Companion
                .size(16.dp)
                .rotate(-90f)
                .semantics(
                    mergeDescendants = false,
                    properties = BackToFirstAyahSemantics,
                ),
            tint = LocalColorScheme.current.textSecondary,
        )
    }
}
