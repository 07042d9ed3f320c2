/*
 * Draws the home header: a background strip that fades in, a rounded search bar whose hint rotates
 * through the state's placeholders, and icon buttons for the love list, inbox and account. The
 * hint text comes from a produceState driven by PlaceholderRotation and is animated by
 * SearchPlaceholderTransition. Every tap is reported only as a FeedAction through onUIEvent. Apart
 * from the rotating hint, the view keeps no state of its own. The inbox and account buttons appear
 * only when their flags in HomeUiState are set.
 */
package app.home.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.home.R.string
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState
import com.alvitec.kbpl.R.drawable
import app.doa.FeedAction
import app.ui.compose.testTag
import ui.theme2.DonationSpacing
import ui.theme2.ColorTokens

/**
 * Home header with the search bar and the love list, inbox and account buttons.
 */
@Composable
fun SearchBarView(
  viewModelState: HomeUiState,
  onUIEvent: (FeedAction) -> Unit,
  alpha: Float = 0f
) {
  // The state starts on the first placeholder. When the list is empty it starts on the search hint
  // string instead, so there is always text to send on a click.
  val placeholder by produceState(
    initialValue = viewModelState.placeholders.firstOrNull() ?: stringResource(string.home_search_hint),
    producer = PlaceholderRotation(viewModelState)
  )

  // The background strip and the content row overlap inside this Box, and the row is drawn on top
  // of the strip.
  Box(Modifier.fillMaxWidth()) {
    // Header background, faded in through alpha
    Spacer(
      modifier = Modifier
          .fillMaxWidth()
          .graphicsLayer { this.alpha = alpha }
          .background(MaterialTheme.colors.surface)
          .statusBarsPadding()
          .height(60.dp)
    )
    // The row uses the same status bar padding and 60 dp height as the strip, so the content lines
    // up with its background.
    Row(
      modifier = Modifier
          .statusBarsPadding()
          .height(60.dp)
          .padding(horizontal = DonationSpacing.large, vertical = DonationSpacing.medium),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the search bar whatever width the icon buttons leave. clip comes before
      // background and clickable so the click ripple stays inside the rounded shape.
      val textFieldModifier = Modifier
          .padding(end = DonationSpacing.medium)
          .fillMaxWidth()
          .height(36.dp)
          .weight(1f)
          .clip(RoundedCornerShape(15.dp))
          .background(MaterialTheme.colors.surface, RoundedCornerShape(15.dp))
          .clickable {
            // Sends the text shown at the moment of the tap. With no placeholders, this is the
            // search hint.
            onUIEvent(FeedAction.OnSearchBarClick(placeholder))
          }
          .testTag("searchbar")

      Row(
        modifier = textFieldModifier,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(
          painter = painterResource(drawable.ic_search_light_deactive),
          contentDescription = null,
          modifier = Modifier
              .padding(start = 10.dp, end = DonationSpacing.small)
              .size(16.dp),
          tint = ColorTokens.iconInactive
        )
        // With no placeholders only the search icon is drawn, and the hint string is used only in
        // the click event.
        if (viewModelState.placeholders.isNotEmpty()) {
          // A new text is animated in each time the placeholder state changes.
          AnimatedContent(
            targetState = placeholder,
            transitionSpec = SearchPlaceholderTransition,
            label = ""
          ) { hint ->
            Text(text = hint)
          }
        }
      }

      // The love list button is always shown. The inbox and account buttons depend on flags.
      IconButton(
        onClick = { onUIEvent(FeedAction.OnLoveListClick) },
        modifier = Modifier
            .size(24.dp)
            .semantics(mergeDescendants = false, properties = LoveListIconSemantics)
      ) {
        // The description comes from the button's semantics, so the icon itself sets none.
        Icon(painter = painterResource(drawable.ic_lovelist_inverted), contentDescription = null)
      }

      // The spacer sits inside the condition, so no gap is left when the button is hidden.
      if (viewModelState.isInboxVisible) {
        Spacer(modifier = Modifier.size(DonationSpacing.medium))
        IconButton(
          onClick = { onUIEvent(FeedAction.OnInboxClick) },
          modifier = Modifier
              .size(24.dp)
              .semantics(mergeDescendants = false, properties = InboxIconSemantics)
        ) {
          Icon(painter = painterResource(drawable.ic_inbox_deactive), contentDescription = null)
        }
      }

      // As with the inbox button, the spacer and the button appear or disappear together.
      if (viewModelState.isAccountVisible) {
        Spacer(modifier = Modifier.size(DonationSpacing.medium))
        IconButton(
          onClick = { onUIEvent(FeedAction.OnAccountClick) },
          modifier = Modifier
              .size(24.dp)
              .semantics(mergeDescendants = false, properties = AccountIconSemantics)
        ) {
          // As with the other buttons, the icon leaves the description to the button's semantics.
          Icon(painter = painterResource(drawable.ic_account_deactive), contentDescription = null)
        }
      }
    }
  }
}
