package app.evsaza.ui

import H.G0_2
import S.o0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import ui.theme2.DonationSpacing

@Composable
fun ProgramIndexItem(index: Int) {
    // The semantics block is remembered per index, so it is rebuilt only when index changes.
    // mergeDescendants is false, so children keep separate semantics.
    G0_2.a(
        i_2.d(
            i_2.c(
                // the last argument marks which padding values stay at their defaults
                g_2.j(
                    Modifier.Companion, 0f,
                    DonationSpacing.contentPadding,
                    0f,
                    0f,
                    13,
                ), 1f
            ), 8
        ).background(o0_2.a_6.current.a()).semantics(false, remember(index) {
            CampaignDetailViewModel(
                index
            )
        })
    )
}
