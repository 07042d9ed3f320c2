/*
 * Draws the lazy-list item shown when the terms fail to load: a bordered fixed-height box with a
 * centred failure message and a tappable reload row. Tapping that row calls the caller's onRetry.
 */
package app.insurance.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.insurance.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer
import ui.theme2.TypographyStyles
import ui.theme2.borderColor

@Composable
fun LazyItemScope.TermsLoadErrorItem(onRetry: () -> Unit) {
  // Height is fixed at 361 dp. Padding is applied before the border, so the 1 dp rounded outline
  // sits inside the content padding.
  Box(
      modifier =
          Modifier.fillMaxWidth()
              .height(361.dp)
              .padding(DonationSpacing.contentPadding)
              .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(6.dp)),
  ) {
    // Filling the box lets Center arrangement and alignment place the message and reload row in
    // its middle.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
          stringResource(R.string.insurance_member_fjk_form_tnc_failed_to_load),
          style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSecondary),
      )
      SizedSpacer(SizeTokens.EXTRA_SMALL)
      // Tapping the reload row retries loading the terms
      Row(
          modifier = Modifier.composed { clickable(onClick = onRetry) },
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // The reload label uses the accent colour to mark it as the tappable part.
        Text(
            stringResource(R.string.insurance_member_fjk_form_tnc_failed_reload),
            style = TypographyStyles.bodyMedium.copy(color = ColorTokens.accent),
        )
        SizedSpacer(SizeTokens.EXTRA_SMALL)
        // A null content description leaves the icon to the reload text for accessibility.
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
            painter = painterResource(KbplR.drawable.ic_rotate_right_filled),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color.Unspecified,
        )
      }
    }
  }
}
