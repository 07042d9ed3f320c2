/*
 * Draws a fixed-size loading card: a rounded, tinted box with a spinner centred above a localized
 * wait message. Each of the three nodes gets its own semantics object from the sibling files, so
 * accessibility services and UI tests can address them separately.
 */
package app.video.player2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.video.R
import ui.theme2.ColorTokens
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import ui.theme2.VerticalSpacer

object VideoLoadingView {
    @Composable
    fun showLoading(modifier: Modifier) {
        // Order matters: clip comes before background, so the fill is cut to the 8dp corners. The
        // caller's modifier is applied first, so its placement wraps this fixed 133x77 card.
        Box(
            modifier = modifier
                .size(width = 133.dp, height = 77.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorTokens.loadingBackground, RectangleShape)
                .semantics(mergeDescendants = false, properties = ProgressBoxSemantics),
            contentAlignment = Alignment.Center

        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp)
                        .semantics(mergeDescendants = false, properties = ProgressImageSemantics),
                )

                VerticalSpacer(SizeTokens.SMALL)

                // mergeDescendants = false keeps the spinner and the text as separate semantics
                // nodes instead of folding them into the box.
                Text(
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = ProgressTextSemantics
                    ),
                    text = stringResource(R.string.video_please_wait),
                    style = TypographyStyles.textStyle
                )
            }
        }

    }

}
