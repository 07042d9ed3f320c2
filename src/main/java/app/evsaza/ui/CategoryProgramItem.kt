package app.evsaza.ui

import activeprogram.ActiveProgramEvent
import app.evsaza.event.EvsaZaListEvent
import app.evsaza.ui4.EvsaZaActiveAdSection
import H.G0_2
import S.o0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.theme2.DonationSpacing

@Composable
fun CategoryProgramItem(state: ActiveProgramEvent.ShowActiveProgram, onClick: (EvsaZaListEvent) -> Unit) {
    G0_2.a(
        i_2.c(
            i_2.d(
                Modifier.Companion, DonationSpacing.dividerThickness
            ), 1f
        ).background(o0_2.a_6.current.a())
    )

    // Both callbacks are remembered against onClick, so new instances are built only when the
    // handler changes; the second always sends Empty, whatever was tapped.
    EvsaZaActiveAdSection.ActiveAdSection(state.activeAd, state.totalOtherActiveAd, remember(
        onClick
    ) {
        EvsaZaScopeLambda(onClick)
    }, remember(onClick) {
        { onClick.invoke(EvsaZaListEvent.Empty) }
    })

    // Same modifier chain as the first call, so both ends use matching thickness and colour.
    G0_2.a(
        i_2.c(
            i_2.d(
                Modifier.Companion, DonationSpacing.dividerThickness
            ), 1f
        ).background(o0_2.a_6.current.a())
    )
}
