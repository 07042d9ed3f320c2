package app.evsaza.ui

import app.donation2.EvsaZaProgram
import S.S4_2
import S.o0_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import ui.theme2.DonationSpacing
import ui.theme2.ThemeColors
import ui.theme2.TypographyStyles

@Composable
fun ProgramTitleItem(program: EvsaZaProgram.Programs) {
    // semantics(false, ...) leaves descendants unmerged and adds the tag from programsTitle. The
    // colour comes from the current theme value, so theme changes restyle the title.
    S4_2.b(
        text = program.programsTitle,
        // the last argument marks which padding values stay at their defaults
        modifier = g_2.j(Modifier.Companion, DonationSpacing.contentPadding, DonationSpacing.contentPadding, DonationSpacing.contentPadding, 0f, 8).semantics(false, ProgramTitleSemantics(program)),
        style = TypographyStyles.bodyLarge.copy(color = ThemeColors.titleText(o0_2.a_6.current))
    )
}
