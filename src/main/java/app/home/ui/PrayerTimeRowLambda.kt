/*
 * Draws a shimmering skeleton row: a 24dp square beside a column of two 6dp-tall bars, 200dp and
 * 165dp wide. Each block is an empty Spacer that shows only through the placeholder modifier,
 * which paints a 4dp rounded shape with a shimmer highlight.
 */
package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.material.placeholder
import app.ui.compose.rememberShimmerProgress

private val PrayerTimeRowLambda: @Composable () -> Unit = {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty Spacer draws nothing by itself, so this square appears only because visible =
        // true keeps the placeholder drawn.
        Spacer(
            modifier =
                Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .placeholder(
                        visible = true,
                        shape = RoundedCornerShape(4.dp),
                        highlight = rememberShimmerProgress(),
                    ),
        )
        // The 16dp start padding separates the bars from the square.
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Spacer(
                modifier =
                    Modifier
                        .width(200.dp)
                        .height(6.dp)
                        .placeholder(
                            visible = true,
                            shape = RoundedCornerShape(4.dp),
                            highlight = rememberShimmerProgress(),
                        ),
            )
            // A 12dp gap between the two 6dp bars makes the column 6 + 12 + 6 = 24dp tall, the
            // same height as the square, so the centered row aligns them evenly.
            Spacer(modifier = Modifier.height(12.dp))
            // The second bar is 35dp shorter than the first (165dp against 200dp).
            Spacer(
                modifier =
                    Modifier
                        .width(165.dp)
                        .height(6.dp)
                        .placeholder(
                            visible = true,
                            shape = RoundedCornerShape(4.dp),
                            highlight = rememberShimmerProgress(),
                        ),
            )
        }
    }
}
