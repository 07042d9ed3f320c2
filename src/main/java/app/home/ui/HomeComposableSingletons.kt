/*
 * Holds fixed composable lambdas for the home screen list: full-width spacers sized by
 * DonationSpacing, a centred load-more row with a spinner, and two entries that each pair a gap
 * with a profile item. None of them capture data, so a caller can pass the same instance on every
 * recomposition instead of building a new closure. The load-more lambda runs in an
 * AnimatedVisibilityScope, so it is meant to sit inside an animated visibility block; the others
 * are lazy list items.
 */
package app.home.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.home.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.actionTextColor

object HomeComposableSingletons {
    @JvmField
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(DonationSpacing.headerSpacing))
    }

    /**
     * Shown while more campaigns load, with text and spinner side by side, centred horizontally
     * and vertically, and padded by sectionSpacing above and below.
     */
    @JvmField
    val loadMoreLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            Modifier.fillMaxWidth().padding(vertical = DonationSpacing.sectionSpacing),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.campaign_section_load_more),
                color = MaterialTheme.colors.actionTextColor,
                style = TypographyStyles.titleMedium
            )
            // The start padding keeps the 24 dp spinner off the end of the text.
            CircularProgressIndicator(
                modifier = Modifier.padding(start = DonationSpacing.sectionSpacing).size(24.dp),
                color = ColorTokens.loadingIndicator
            )
        }
    }

    /**
     * Puts a sectionSpacing gap above ProfileItemEvent; trailingSpacerLambda below does the same
     * for ProfileItem.
     */
    @JvmField
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(DonationSpacing.sectionSpacing))
        ProfileItemEvent()
    }

    @JvmField
    val trailingSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(DonationSpacing.sectionSpacing))
        ProfileItem()
    }
}
