package campaign.goodnews.di

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ShadowGradientModifiers
import H.G0_2
import O.f_2

object GoodNewsContent {
    /**
     * The index is ignored, so every cell draws the same 90.dp shadow-gradient box with shape
     * f_2.a(6) as a placeholder.
     */
    val itemContent: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        Box {
            G0_2.a(
                ShadowGradientModifiers.shapeModifier(
                    modifier = i_2.d(
                        i_2.c(d_2.a.b(Modifier, Alignment.e), 1.0f),
                        90.dp
                    ),
                    shape = f_2.a(6),
                    true
                )
            )
        }
    }
}
