/*
 * Builds a composable for the top-bar actions: a back chevron button and a text cancel button,
 * both using the given color. Each button sends its own InsuranceTopBarAction to onAction. The
 * click lambdas are remembered with onAction as the key, so recomposition reuses them until the
 * callback changes.
 */
package app.ui.infocard

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.lambdas.IconButton
import app.compose.lambdas.TextComposable
import app.ui.layout.ButtonScope
import com.alvitec.kbpl.R
import insurance.ui.InsuranceTopBarAction

/** Tombol aksi TopAppBar; konten memakai warna [color]. */
internal fun topBarActions(
  color: Color,
  onAction: (InsuranceTopBarAction) -> Unit,
): @Composable ButtonScope.() -> Unit = {
  IconButton(onClick = remember(onAction) { { onAction(InsuranceTopBarAction.Back) } }) {
    // contentDescription is null, so accessibility services announce no label for this back
    // button.
    Icon(
      painter = painterResource(R.drawable.ic_chevron_left_32),
      contentDescription = null,
      tint = color,
      modifier = Modifier.size(32.dp),
    )
  }
  IconButton(onClick = remember(onAction) { { onAction(InsuranceTopBarAction.Cancel) } }) {
    // The label text is fixed here rather than read from resources, and it uses the same color as
    // the icon.
    TextComposable(text = "Batal", color = color)
  }
}
