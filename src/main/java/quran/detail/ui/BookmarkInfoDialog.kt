/*
 * Shows a modal dialog that explains bookmarking, with an image, a centered title, a description
 * and a full-width button. Dismissing it from outside and pressing the button run the same two
 * steps. First they set `visible` to false if it is non-null, and then they call onClose. When
 * `visible` is null, only onClose runs, so the caller must hide the dialog itself.
 */
package quran.detail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alvitec.android.islamic.R
import button.AppButton as PrimaryButton
import theme.AppColors
import theme.AppTypography
import theme.Dimens

@Composable
fun BookmarkInfoDialog(
  visible: MutableState<Boolean>?,
  onClose: () -> Unit,
) {
  Dialog(
    onDismissRequest = {
      visible?.value = false
      onClose()
    },
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(AppColors.surface, RoundedCornerShape(8.dp))
        .padding(Dimens.large)
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Image(
          painter = painterResource(id = R.drawable.info_bookmark),
          contentDescription = "image-info-bookmark",
        )
        Spacer(modifier = Modifier.size(Dimens.large))
        Text(
          text = stringResource(id = R.string.quran_bookmark_ayah_info_title_dialog),
          textAlign = TextAlign.Center,
          style = AppTypography.title.copy(color = AppColors.textPrimary),
        )
        Spacer(modifier = Modifier.size(Dimens.extraSmall))
        // This text sets no textAlign, so it keeps the default alignment, unlike the centered
        // title.
        Text(
          text = stringResource(id = R.string.quran_bookmark_ayah_info_desc_dialog),
          style = AppTypography.body.copy(color = AppColors.textPrimary),
        )
        Spacer(modifier = Modifier.size(Dimens.large))
        PrimaryButton(
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(id = R.string.quran_bookmark_ayah_info_action_dialog),
          onClick = {
            visible?.value = false
            onClose()
          },
        )
      }
    }
  }
}
