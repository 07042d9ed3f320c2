/*
 * Holds two reusable composable lambdas: a full-width progress spinner used as a lazy list item,
 * and a small check icon used inside animated visibility content.
 */
package app.payment.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alvitec.kbpl.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

internal object FilterSortComposables {
    /**
     * As an object property, this lambda is created once and the same instance is returned on
     * every access.
     */
    val loadingItemLambda: @Composable (LazyItemScope.() -> Unit) = {
        CircularProgressIndicator(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(DonationSpacing.spacing)
                    .size(24.dp),
            color = ColorTokens.divider,
        )
    }

    val checkIconLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Image(
            painter =
                painterResource(
                    R.drawable.ic_check_light_filled,
                ),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}
