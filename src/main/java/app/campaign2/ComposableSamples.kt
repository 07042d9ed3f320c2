/*
 * Holds two composable lambdas with an ItemKey receiver. One draws a SMALL Indicator and the other
 * draws an ActionRow.
 */
package app.campaign2

import androidx.compose.runtime.Composable
import app.evsaza.ui3.ItemKey
import app.text.provider.Indicator
import ui.theme2.SizeTokens
import app.ui.components.ActionRow

object ComposableSamples {
    val SmallIndicatorLambda: @Composable ItemKey.() -> Unit = {
        Indicator(SizeTokens.SMALL)
    }

    val DefaultIndicatorLambda: @Composable ItemKey.() -> Unit = {
        ActionRow()
    }
}
