/*
 * Draws a full-width info box whose body depends on a ButtonVariant: an info icon followed by the
 * caller's content, an info icon followed by two skeleton lines while loading, or a retry prompt
 * with no info icon. InfoBoxContainer picks the branch, while InfoIcon, Placeholder and
 * RetryButton build the pieces. The semantics blocks attach fixed content descriptions and test
 * tags that UI tests can match. Spacing, colors and text styles come from shared theme tokens.
 */
@file:JvmName("InfoBoxKt")

package app.infobox

import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.modifier.skeleton
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import com.alvitec.kbpl.R
import com.alvitec.kbpl.compose.R.string
import com.alvitec.kbpl.resource.R as ResourceR
import kotlin.Unit

/**
 * Draws a 16 dp info icon in the given tint, then a horizontal gap, so whatever follows in the
 * same row starts one icon gap to its right.
 */
@Composable
fun InfoIcon(color: Color) {
  Icon(
    painter = painterResource(ResourceR.drawable.ic_info_light_filled),
    contentDescription = null,
    tint = color,
    modifier = Modifier
      .size(16.dp)
      .clip(CircleShape)
      .semantics {
        // The Icon's own description is null, so this semantics block supplies the only
        // description the icon node exposes.
        contentDescription = "kbpl-info-box-icon"
        testTag = "kbpl-info-box-icon"
      }
  )
  Spacer(modifier = Modifier.width(DonationSpacing.iconGap))
}

/**
 * Fills the width at a fixed 100 dp height and pushes its children to the bottom, centered
 * horizontally: a label, then a retry row.
 */
@Composable
fun RetryButton(onClick: () -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .height(100.dp),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = stringResource(string.info_box_retry_label),
      modifier = Modifier
        .semantics {
          contentDescription = "info-box-retry-label-error"
        },
      style = TypographyStyles.retryLabel.copy(color = ColorTokens.labelText)
    )
    Spacer(modifier = Modifier.size(DonationSpacing.itemGap))
    // Only this row is clickable, so tapping the label above does not call onClick.
    Row(
      modifier = Modifier
        .clickable { onClick() },
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(string.retry),
        modifier = Modifier
          .semantics {
            contentDescription = "info-box-retry-action-error"
          },
        style = TypographyStyles.retryAction.copy(color = ColorTokens.infoContent)
      )
      Spacer(modifier = Modifier.size(DonationSpacing.itemGap))
      Icon(
        painter = painterResource(R.drawable.ic_rotate_right_filled),
        contentDescription = null,
        tint = ColorTokens.infoContent,
        modifier = Modifier
          .semantics {
            contentDescription = "info-box-retry-icon-error"
          }
      )
    }
  }
}

// Two skeleton lines: a full-width one and a shorter one below it.
@Composable
fun Placeholder() {
  Column {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(14.dp)
        .skeleton()
    )
    // The icon gap is reused here as the vertical space between the two skeleton lines.
    Spacer(modifier = Modifier.size(DonationSpacing.iconGap))
    Box(
      modifier = Modifier
        .width(190.dp)
        .height(14.dp)
        .skeleton()
    )
  }
}

/**
 * The background defaults to the theme's info background.
 */
@Composable
fun InfoBoxContainer(
  modifier: Modifier = Modifier,
  backgroundColor: Color = Card.infoBackground(MaterialTheme.colors),
  contentColor: Color = ColorTokens.infoContent,
  variant: ButtonVariant = ButtonVariant.CONTENT,
  onClick: () -> Unit = {},
  content : @Composable () -> Unit
) {
  // The caller's modifier is applied first, then the 4 dp rounded background, and padding last, so
  // the padding falls inside the colored area.
  Row(
    modifier = modifier
      .background(backgroundColor, RoundedCornerShape(4.dp))
      .fillMaxWidth()
      .padding(DonationSpacing.containerPadding)
      .semantics {
        contentDescription = "kbpl-info-box-container"
        testTag = "kbpl-info-box-container"
      }
  ) {
    // Only RETRY uses onClick and only CONTENT calls content, so in every other branch those
    // arguments are ignored.
    when (variant) {
      ButtonVariant.CONTENT -> {
        InfoIcon(contentColor)
        content()
      }
      ButtonVariant.PLACEHOLDER -> {
        InfoIcon(contentColor)
        Placeholder()
      }
      // This branch draws no info icon, and contentColor goes unused because the retry texts and
      // icon take fixed theme colors.
      ButtonVariant.RETRY -> {
        RetryButton(onClick = onClick)
      }
    }
  }
}
