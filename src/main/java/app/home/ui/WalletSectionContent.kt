/*
 * Lays out the wallet row: a 56 by 56 icon loaded through Coil, a column with the wallet balance
 * above the section title, and an action button at the end. The column's weight takes the width
 * left over, which pushes the button to the row's end.
 */
package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.doa.WalletDisplayState
import app.ui.modifier.withTestTag
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import app.ui.theme.FontSize
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.home.R
import com.alvitec.kbpl.R.drawable
import ui.theme2.ThemeColors
import ui.theme2.TypographyStyles

@Composable
fun WalletSectionContent(
  balanceText: String,
  onActionClick: () -> Unit,
  wallet: WalletDisplayState.Wallet.LoadedState,
) {
  Row(
    modifier = Modifier
      .padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The 56 by 56 size asks Coil to decode the drawable at that size.
    AsyncImage(
      model = ImageRequest.Builder(LocalContext.current)
        .data(drawable.ic_kado_love)
        .apply {
          y = uc.a_2.a
          z = uc.a_2.a
        }
        .size(56, 56)
        .build(),
      contentDescription = "",
      alignment = Alignment.Center,
    )
    // weight(1f) gives this column only the width that the icon and button leave, so long text
    // squeezes the column and not the button.
    Column(
      modifier = Modifier
        .weight(1f)
        .padding(horizontal = 16.dp),
    ) {
      // One string serves as both layout id and test tag, so tests can find the balance by it.
      Text(
        text = wallet.balance,
        modifier = Modifier.layoutId("balanceText").testTag("balanceText"),
        style = TypographyStyles.bodyMedium,
      )
      Text(
        text = stringResource(R.string.wallet_section_title),
        color = ThemeColors.textSecondary,
        style = TypographyStyles.bodySmall,
      )
    }
    // The button is labelled with balanceText, not wallet.balance, and its clicks go straight to
    // onActionClick.
    DecoratedTextField(
      modifier = Modifier.layoutId("wallet-action-button").withTestTag("wallet-action-button"),
      variant = ButtonVariant.SecondaryVariant(fontSize = FontSize.SmallFontSize),
      text = balanceText,
      onClick = onActionClick,
    )
  }
}
