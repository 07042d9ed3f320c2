package app.evsaza.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.donation2.EvsaZaProgram
import ui.theme2.DonationSpacing
import ui.theme2.ThemeColors
import ui.theme2.TypographyStyles

@Composable
fun ProgramTitleItem(program: EvsaZaProgram.Programs) {
    // semantics(false, ...) leaves descendants unmerged and adds the tag from the title. The
    // colour comes from the current theme value, so theme changes restyle the title.
    Text(
        text = program.title,
        modifier = Modifier
            .padding(start = DonationSpacing.contentPadding, top = DonationSpacing.contentPadding, end = DonationSpacing.contentPadding)
            .semantics(false, ProgramTitleSemantics(program)),
        style = TypographyStyles.bodyLarge.copy(color = ThemeColors.titleText(MaterialTheme.colors))
    )
}
