/*
 * Keeps one composable lambda that is built when this object is first used, so every caller shows
 * the same loading skeleton without making a new lambda. Each block is an empty Spacer of fixed
 * size whose only visible drawing comes from the placeholder modifier.
 */
package app.donation.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder
import ui.theme2.DonationSpacing

object ComposableSingletons{

    // Shimmer skeleton: a title bar above a row of three card placeholders
    val placeholderLambda = composableLambdaInstance(619729535, /*tracking*/false) @Composable {
        // The column fills the width, insets by the medium spacing and stacks the bar and the row
        // from the top, aligned to the start.
        Column(Modifier.fillMaxWidth().padding(DonationSpacing.medium), Arrangement.Top, Alignment.Start) {
            // This brush is the highlight for the title bar only; each card below remembers its
            // own.
            val brush=rememberShimmerProgress();

            // The placeholder colour is transparent, so only the shimmer highlight shows, inside a
            // 120 by 16 dp bar with 4 dp rounded corners.
            Spacer(Modifier.width(120.dp).height(16.dp).placeholder(visible = true, color = Color.Transparent, shape = RoundedCornerShape(4.dp), highlight = brush));
            Row(Modifier.padding(top = DonationSpacing.medium), Arrangement.Start, Alignment.Top){
                // The count is fixed at three, so the remembered calls inside the loop keep the
                // same order on every recomposition.
                for (j in 0 until 3) {
                    val brush=rememberShimmerProgress();
                    // The padding comes after the width and before the placeholder, so each 100 dp
                    // slot shows an 84 by 130 dp shimmer block followed by a 16 dp gap.
                    Spacer(Modifier.width(100.dp).height(130.dp).padding(end=16.dp).placeholder(visible = true, color = Color.Transparent, shape = RoundedCornerShape(4.dp), highlight = brush))
                }
            }
        }
    }
}
