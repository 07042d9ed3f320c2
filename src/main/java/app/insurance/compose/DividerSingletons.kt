/*
 * Holds reusable lazy-list item lambdas: a medium spacer, and a loading skeleton built from
 * placeholder boxes, spacers and thick dividers. Stored as object fields, the same lambda
 * instances can be handed to lazy items wherever they are needed.
 */
package app.insurance.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.modifier.skeleton
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer

/** Holder for stateless spacer and skeleton lazy item content. */
internal object DividerSingletons {
  /**
   * Gives a lazy item a medium gap.
   */
  val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    SizedSpacer(SizeTokens.MEDIUM)
  }

  // Three skeleton blocks separated by dividers
  val skeletonLambda: @Composable LazyItemScope.() -> Unit = {
    repeat(3) { index ->
      Column(modifier = Modifier.padding(DonationSpacing.contentPadding)) {
        // The blocks are 24, 48 and 120 dp tall and each is drawn by the skeleton modifier.
        Box(Modifier.fillMaxWidth().height(24.dp).skeleton())
        SizedSpacer(SizeTokens.MEDIUM)
        Box(Modifier.fillMaxWidth().height(48.dp).skeleton())
        SizedSpacer(SizeTokens.MEDIUM)
        Box(Modifier.fillMaxWidth().height(120.dp).skeleton())
      }
      // Index runs 0 to 2, so only the two gaps between blocks get a 6 dp divider, with none after
      // the last block.
      if (index != 2) Divider(thickness = 6.dp)
    }
  }
}
