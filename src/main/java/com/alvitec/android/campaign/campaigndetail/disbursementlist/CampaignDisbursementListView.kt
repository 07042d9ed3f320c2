/*
 * Builds the Compose UI for a campaign's disbursement list: a gradient empty state with a retry
 * link, a summary card with amount and count, one entry per update with HTML content, and a screen
 * wrapped in a modal bottom sheet. CampaignDisbursementList observes the view model's LiveData
 * state and hands the same state to both the sheet content and the main content. It forwards every
 * action they raise to onAction unchanged. Sheet visibility is pushed from state.bottomSheetState
 * into the Material sheet state, and user dismissals are reported back as OnHideBottomSheetClick.
 * DisbursementBottomSheet asks for another page when the value HasLoadMoreChecker derives from the
 * list state becomes true.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.actions.DisbursementListAction
import app.ui.actions.OnHideBottomSheetClick
import app.ui.actions.OnLoadMore
import app.ui.actions.OnUrlClick
import app.ui.theme.AccentScheme
import app.ui.theme.ButtonVariant
import app.ui.theme.FontSize
import app.ui.theme.TextFieldContent
import app.ui.compose.GradientDirection as GradientAngle
import app.ui.compose.linearGradient
import app.campaign4.CampaignHeader
import app.campaign.screen.CampaignDisbursementHeaderItemViewModel
import app.campaign.screen.CampaignDisbursementUpdateItemViewModel
import ui.compose.ClickableSpanText
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import theme.headingPrimary
import theme.lineColor
import theme.surfaceVariant
import app.sybezo.WebView
import com.alvitec.android.campaign.R
import com.alvitec.android.commonui.R.color
import com.alvitec.kbpl.R as kbpl_R

@Composable
internal fun EmptyDisbursementState(onRetry: () -> Unit) {
  // The gradient is applied before padding, so it fills the padded area as well; swapping the two
  // modifiers would leave an unpainted border.
  Column(
    modifier = Modifier.fillMaxWidth()
      .linearGradient(
        colors = listOf(
          Color(0xFFFFFFFF),
          Color(0xFF9ADFF9)
        ),
        angle = GradientAngle.CW90
      )
      .padding(DonationSpacing.medium),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The column aligns children to Start, so the image centers itself with its own align and
    // keeps a fixed 136 by 84 dp size.
    Image(
      painterResource(R.drawable.empty_disbursement),
      modifier = Modifier.align(Alignment.CenterHorizontally).width(136.dp).height(84.dp),
      contentDescription = "empty_fund"
    )
    Spacer(modifier = Modifier.height(DonationSpacing.medium))
    // The retry wording is passed separately as spanText, and the click lambda only forwards to
    // onRetry, so the caller decides what a retry does.
    ClickableSpanText(
      text = stringResource(R.string.campaign_detail_fund_error_state),
      spanText = stringResource(R.string.campaign_detail_fund_error_retry),
      modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = DonationSpacing.medium),
      textStyle = TypographyStyles.titleSmall.copy(textAlign = TextAlign.Center),
    ) { onRetry.invoke() }
  }
}

/**
 * The header values are shown as given; only disburseCount is converted to a string and formatted
 * into a resource string.
 */
@Composable
internal fun DisbursementSummary(header: CampaignDisbursementHeaderItemViewModel, onRetry: () -> Unit) {
  // Modifier order makes a card. The gradient comes first, then outer padding, then the rounded
  // surface background, then inner padding. The result is an inset surface inside the gradient,
  // with the content inset inside that surface. RoundedCornerShape(6) takes a percentage of the
  // size, not dp.
  Column(
    modifier = Modifier.fillMaxWidth()
      .linearGradient(
        colors = listOf(
          Color(0xFFFFFFFF),
          Color(0xFF9ADFF9)
        ),
        angle = GradientAngle.CW90
      )
      .padding(DonationSpacing.medium)
      .background(MaterialTheme.colors.surface, RoundedCornerShape(6))
      .padding(DonationSpacing.medium),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // Each of the two columns has weight 1f, so they split the row evenly: amount on the left,
      // count on the right.
      Column(modifier = Modifier.weight(1f)) {
        Text(
          header.disburseFund,
          style = TypographyStyles.bodyLarge
        )
        Text(
          stringResource(R.string.campaign_detail_disbursement_fund_amount),
          style = TypographyStyles.bodySmall
        )
      }
      Column(modifier = Modifier.weight(1f)) {
        Text(
          stringResource(
            R.string.campaign_detail_disbursement_label,
            header.disburseCount.toString()
          ),
          style = TypographyStyles.bodyLarge
        )
        Text(
          stringResource(R.string.campaign_detail_disbursement_fund_count),
          style = TypographyStyles.bodySmall
        )
      }
    }
    Spacer(Modifier.size(DonationSpacing.medium))
    // A 1 dp high spacer with a background serves as the divider line between the figures and the
    // detail button.
    Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(
      MaterialTheme.colors.surfaceVariant
    )
    )
    Spacer(Modifier.size(DonationSpacing.small))

    // The detail button is wired to the onRetry parameter, so one callback serves this button.
    TextFieldContent.DecoratedTextField(
      modifier = Modifier.fillMaxWidth(1f).align(Alignment.CenterHorizontally),
      variant = ButtonVariant.TextVariant(
        color = AccentScheme.CeruleanAccent,
        size = FontSize.SmallFontSize
      ),
      endPainter = painterResource(kbpl_R.drawable.ic_chevron_right_filled),
      onClick = onRetry,
      text = stringResource(R.string.campaign_detail_disbursement_detail_button_label),
    )
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CampaignDisbursementList(
  viewModel: CampaignDisbursementListViewModel,
  onAction: (DisbursementListAction) -> Unit,
) {
  // Until the LiveData emits, the default State() is rendered, so the first composition never sees
  // null.
  val state by viewModel.stateLiveData.observeAsState(CampaignDisbursementListViewModel.State())
  // Every proposed sheet change, including swipe and scrim dismissals, reports
  // OnHideBottomSheetClick when it hides the sheet. Returning true means no change is ever vetoed here.
  val sheetState = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Hidden,
    confirmValueChange = {
      if (it == ModalBottomSheetValue.Hidden) onAction(OnHideBottomSheetClick.INSTANCE)
      true
    },
    skipHalfExpanded = true,
  )

  // This call is made on every recomposition. It turns the view model's sheet state into show() or
  // hide() calls on sheetState. Because skipHalfExpanded is true, show() goes straight to fully
  // expanded.
  SetExpandBottomSheetBehavior(
    state.bottomSheetState, sheetState
  )

  // The sheet content and the screen content receive the same state snapshot and pass actions
  // through without changing them.
  ModalBottomSheetLayout(
    sheetContent = { StatusContent(state) {
      onAction.invoke(it)
    } },
    sheetState = sheetState,
    sheetShape = RoundedCornerShape(
      topStart = 12.dp,
      topEnd = 12.dp
    ),
    scrimColor = colorResource(color.black_50),
    content = {
      DisbursementListContent(state) {
      onAction.invoke(it)
    }

    }
  )
}

/**
 * Lays out one update: author header, title, optional disbursement text, HTML body and a closing
 * divider.
 */
@Composable
fun DisbursementItem(
  update: CampaignDisbursementUpdateItemViewModel,
  onUIEvent: (DisbursementListAction) -> Unit
) {
  Column(
    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = DonationSpacing.medium),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    CampaignHeader(
      avatarUrl = update.zenlavioAvatarUrl,
      name = update.zenlavioName,
      date = update.dateTime
    )
    
    Text(
      text = update.title,
      style = TypographyStyles.titleLarge,
      color = MaterialTheme.colors.headingPrimary,
    )
    Spacer(Modifier.height(DonationSpacing.medium))
    // When disbursementText is null, the text and its trailing spacer are both skipped, so the gap
    // before the body stays single.
    update.disbursementText?.let {
      Text(text = it, style = TypographyStyles.bodySmall)
      Spacer(Modifier.height(DonationSpacing.medium))
    }
    // Link taps inside the HTML are reported as OnUrlClick carrying the tapped link.
    WebView(
      html = update.content,
      onLinkClick = {
        onUIEvent(OnUrlClick(it))
      }
    )
    Spacer(Modifier.height(DonationSpacing.medium))
    Spacer(Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colors.lineColor))
  }
}

/**
 * Each LaunchedEffect is keyed on Unit, so it starts when its when-branch enters composition and
 * is cancelled when the branch leaves. Going from Hide to Show therefore runs the other call. A
 * new Show value that arrives while already in the Show branch does not call show() again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SetExpandBottomSheetBehavior(
  state: CampaignDisbursementListViewModel.State.BottomSheetState,
  sheetState: ModalBottomSheetState
) {
  when(state) {
    CampaignDisbursementListViewModel.State.BottomSheetState.Hide -> {
      LaunchedEffect(key1 = Unit) {
        // hide() and show() suspend while the animation runs, so they live inside effects rather
        // than being called during composition.
        sheetState.hide()
      }
    }
    is CampaignDisbursementListViewModel.State.BottomSheetState.Show -> {
      LaunchedEffect(key1 = Unit) {
        sheetState.show()
      }

    }
  }
}

/**
 * The next-page request is driven by scroll position, not by a button, and is only sent through
 * onAction.
 */
@Composable
internal fun DisbursementBottomSheet(
  state: CampaignDisbursementListViewModel.State,
  onAction: (DisbursementListAction) -> Unit
) {
  val listState = rememberLazyListState()
  // The remember key is state.displayItems, so a new item list rebuilds the derived check.
  // derivedStateOf only notifies readers when the Boolean result changes, not on every scroll
  // frame.
  val showLoadMore by remember(state.displayItems) { derivedStateOf(HasLoadMoreChecker(listState)) }
  LazyColumn(
    state = listState,
  ) {
    // The rows are emitted inside LazyColumn's scope, and item clicks pass straight through to
    // onAction.
    DisbursementLazyListBuilder(
      state = state,
      onEvent = onAction
    )
  }

  // Keyed on showLoadMore. A change cancels the running effect and starts a new one with the new
  // value; the next page is asked for once the load-more row is on screen.
  LaunchedEffect(key1 = showLoadMore) {
    // Only a true value sends OnLoadMore. When the value returns to false, the effect restarts but
    // sends nothing, so one request is made each time the value turns true.
    if (showLoadMore) onAction(OnLoadMore.INSTANCE)
  }
}
