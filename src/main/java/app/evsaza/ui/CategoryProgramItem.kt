/*
 * Renders a category program's active-ad section between two full-width divider strips in the
 * background colour. Every tap is routed to one onClick handler as an EvsaZaListEvent. A tap on an
 * item arrives as CurrentADClick through EvsaZaScopeLambda.
 */
package app.evsaza.ui

import activeprogram.ActiveProgramEvent
import app.evsaza.event.EvsaZaListEvent
import app.evsaza.ui4.ActiveAdSection
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.theme2.DonationSpacing

@Composable
fun CategoryProgramItem(state: ActiveProgramEvent.ShowActiveProgram, onClick: (EvsaZaListEvent) -> Unit) {
    // Divider thickness comes from the shared spacing values, so both strips stay equal.
    Spacer(
        Modifier.height(DonationSpacing.dividerThickness).fillMaxWidth()
            .background(MaterialTheme.colors.background)
    )

    // Both callbacks are remembered against onClick, so new instances are built only when the
    // handler changes; the second always sends SeeOtherActiveADClick, whatever was tapped.
    ActiveAdSection(state.activeAD, state.totalOtherActiveAD, remember(
        onClick
    ) {
        EvsaZaScopeLambda(onClick)
    }, remember(onClick) {
        { onClick.invoke(EvsaZaListEvent.SeeOtherActiveADClick) }
    })

    // The closing strip mirrors the opening one, so the section has a divider above and below it.
    Spacer(
        Modifier.height(DonationSpacing.dividerThickness).fillMaxWidth()
            .background(MaterialTheme.colors.background)
    )
}
