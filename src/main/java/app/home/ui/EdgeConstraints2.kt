package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing

// Pins to the parent's bottom and stretches between its start and end.
internal val EdgeConstraints2: ConstrainScope.() -> Unit = {
  bottom.linkTo(parent.bottom, margin = DonationSpacing.extraSmall)
  start.linkTo(parent.start, margin = DonationSpacing.medium)
  end.linkTo(parent.end, margin = DonationSpacing.medium)
  width = Dimension.fillToConstraints
}
