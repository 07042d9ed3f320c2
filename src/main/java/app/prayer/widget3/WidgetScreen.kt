package app.prayer.widget3

import app.compose2.WidgetComposables
import app.home.widgetstate.WidgetState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import components.Dividers
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

/**
 * Lays out the location button, a divider and spacer, then the widget state.
 */
object WidgetScreen {
    @Composable
    fun render(widgetState: WidgetState) {
        Column(
            modifier = n2.q_2.b(n2.A_2.g(n2.o_2(s2.c_2.e_2.a)), DonationSpacing.padding, 0)
        ) {
            // propagateMinConstraints passes this Box's minimum size on to the button content, so
            // it fills at least that area.
            Box(
                modifier = n2.A_2.c(
                    n2.E_2(s2.c_2.c_3.a),
                    90
                ),
                propagateMinConstraints = true
            ) {
                ChooseLocationButtonContent()
            }

            Dividers.Divider(0f)

            TypographyTokens.Spacer(SizeTokens.NORMAL)

            WidgetComposables.renderWidgetState(widgetState)
        }
    }
}
