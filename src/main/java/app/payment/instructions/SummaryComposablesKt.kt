/*
 * Renders the payment instruction summary screen as a LazyColumn that turns each section of the UI
 * state into one composable, chosen by the section's runtime type. User actions leave each row as
 * PaymentInstructionViewModel.UiIntent values through the single sendIntent callback. Two expand
 * flags live only in SummaryLazyColumn and are shared across rows: zakatExpand by the transfer
 * image card and the QRIS tipping section, and summaryExpand by the QRIS section and the wakaf
 * pledge row. Button rows wrap TextFieldContent.DecoratedTextField in a full-width, padded,
 * test-tagged modifier, and card rows pass gradientModifier() into shared card composables.
 */
package app.payment.instructions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.alvitec.android.payment.R
import com.alvitec.android.payment.summary.model.BannerItemViewModel
import com.alvitec.android.payment.summary.instructions.PaymentInstructionViewModel
import com.alvitec.android.payment.summary.instructions.gradientModifier
import com.alvitec.kbpl.R as KbplR
import app.payment.campaign.CampaignType
import app.ui.theme.ButtonVariant
import app.ui.theme.ColorScheme
import app.ui.theme.TextFieldContent
import ui.theme2.DonationSpacing
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles
import app.ui.theme2.dividerColor
import app.payment.summary.PaymentSummaryCard
import app.payment.summary.QrisTippingInfo
import payment.ui.TransferSummary
import payment.ui.VaInfoCard
import app.ui.compose2.PaymentSections
import app.ui.compose2.PledgeDialog
import app.payment.item.WakafPledgeDialogItemViewModel
import app.payment.item.WakafPledgeParam
import app.payment.item.BackToHomeButtonItemViewModel
import app.payment.item.QrisTippingInfoItemViewModel
import app.payment.item.TopUpPaymentDetailItemViewModel
import app.payment.item.TransferInfoItemViewModel
import app.payment.item.VAInfoItemViewModel

/**
 * Entry point of the screen. It reads sections from state and routes each one by type, so adding a
 * section type needs a new branch in the when below.
 */
@Composable
fun SummaryLazyColumn(
    modifier: Modifier,
    state: PaymentInstructionViewModel.UiState,
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    // Starts expanded and is held with remember, so it survives recomposition but resets when this
    // composable leaves composition. Only the transfer image card can flip it; the QRIS section
    // reads it without changing it.
    var zakatExpand by remember {
        mutableStateOf(value = true)
    }
    // Starts collapsed; the QRIS section and the wakaf pledge row both read and toggle this one
    // flag, so opening one also opens the other.
    var summaryExpand by remember {
        mutableStateOf(value = false)
    }

    LazyColumn(modifier = modifier.testTag(tag = "summary_lazy_column")) {
        // A null section list produces no items. Each section becomes its own item without a key,
        // so items are identified by position in the list.
        state.data.sections?.forEach { section ->
            item {
                // Every branch receives the same sendIntent, except the transfer image card, whose
                // callback is wrapped. That wrapper flips zakatExpand on ChangeExpandedState and
                // then still forwards the intent, so the view model sees every intent, including
                // the toggle.
                when (section) {
                    is CampaignBackableItemDto -> DonateAgainButton(section.campaignType, sendIntent)
                    is BackToHomeButtonItemViewModel -> HomeButton(section, sendIntent)
                    is BannerItemViewModel -> UpsellBanner(section, sendIntent)
                    is CheckStatusItem -> CheckStatusButton(sendIntent)
                    is PaymentGuideItem -> PaymentGuideButton(sendIntent)
                    is SummaryDividerItem -> SummaryDivider()
                    is TransferImageItemViewModel -> InstructionCard(
                        item = section,
                        expand = zakatExpand,
                        sendIntent = { intent ->
                            if (intent == PaymentInstructionViewModel.UiIntent.ChangeExpandedState) zakatExpand = !zakatExpand
                            sendIntent(intent)
                        },
                    )
                    is QrisTippingInfoItemViewModel -> PaymentInstructionSection(
                        item = section,
                        expand = zakatExpand,
                        summaryExpand = summaryExpand,
                        sendIntent = sendIntent,
                        onToggleSummary = { summaryExpand = !summaryExpand },
                    )
                    is TopUpPaymentDataItem -> CancelTopUpButton(sendIntent)
                    is TopUpPaymentDetailItemViewModel -> SummaryInfoSection(section)
                    is TransferInfoItemViewModel -> SummaryActionButtons(section, sendIntent)
                    is VAInfoItemViewModel -> SummaryActionSection(section, sendIntent)
                    is WakafPledgeDialogItemViewModel -> SummaryDetailRow(
                        item = section,
                        isExpanded = summaryExpand,
                        onClick = { summaryExpand = !summaryExpand },
                    )
                }
            }
        }
    }
}

/**
 * The label depends on the campaign type: ZAKAT, ZAKAT_FITRAH and ZISWAF share the generic
 * back-to-campaign text, ZAKAT_ELEMENTS uses the zakat text and WAKAF uses the wakaf text. Every
 * label sends the same OnClickDonateAgainIntent.
 */
@Composable
fun DonateAgainButton(
    campaignType: CampaignType,
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = DonationSpacing.Large, vertical = DonationSpacing.Large)
        .height(40.dp)
        .testTag("donate_again_button")

    TextFieldContent.DecoratedTextField(
        text = stringResource(
            when (campaignType) {
                // The when is used as a value, so each enum entry must map to a string; a new
                // CampaignType entry will not compile until it gets a branch here.
                CampaignType.ZAKAT -> R.string.summary_back_to_campaign
                CampaignType.ZAKAT_ELEMENTS -> R.string.summary_back_to_zakat
                CampaignType.ZAKAT_FITRAH -> R.string.summary_back_to_campaign
                CampaignType.ZISWAF -> R.string.summary_back_to_campaign
                CampaignType.WAKAF -> R.string.summary_back_to_wakaf_campaign
            },
        ),
        onClick = { sendIntent(PaymentInstructionViewModel.UiIntent.OnClickDonateAgainIntent) },
        modifier = modifier,
    )
}

/**
 * Only the button colour comes from the item: inverseColor selects InverseScheme, otherwise
 * CeruleanScheme.
 */
@Composable
fun HomeButton(
    itemViewModel: BackToHomeButtonItemViewModel,
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    // No bottom padding here, unlike the check-status and cancel buttons, so whatever row follows
    // sets the gap below.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = DonationSpacing.Large, top = DonationSpacing.Large, end = DonationSpacing.Large)
        .testTag("home_button")

    TextFieldContent.DecoratedTextField(
        text = stringResource(R.string.summary_btn_back_to_home_label),
        variant = ButtonVariant.PrimaryVariant(
            color = if (itemViewModel.inverseColor) ColorScheme.InverseScheme else ColorScheme.CeruleanScheme,
        ),
        onClick = { sendIntent(PaymentInstructionViewModel.UiIntent.OnClickHomeButtonIntent) },
        modifier = modifier,
    )
}

/**
 * Shows a tappable banner image whose click sends OnClickUpsellBannerIntent carrying the whole
 * item.
 */
@Composable
fun UpsellBanner(
    item: BannerItemViewModel,
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    // aspectRatio comes before padding, so height is derived from the full width and the padding
    // is then inset inside that box. For example, 360dp wide gives 160dp tall. Because clickable
    // is applied after padding, taps on the padded margin do nothing.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(ratio = 2.25f)
        .padding(DonationSpacing.Small)
        .clickable { sendIntent(PaymentInstructionViewModel.UiIntent.OnClickUpsellBannerIntent(item)) }
        .testTag("upsell_banner")
    // Load the banner at its original size
    val request = ImageRequest
        .Builder(LocalContext.current)
        .data(item.imageUrl)
        .size(Size.ORIGINAL)
        .build()

    // A null contentDescription leaves the banner without an accessibility label.
    Image(
        painter = rememberAsyncImagePainter(model = request),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * Full-width cerulean button that sends TopUpCheckStatusIntent; it has no top padding, so spacing
 * above comes from the previous row.
 */
@Composable
fun CheckStatusButton(
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = DonationSpacing.Large, end = DonationSpacing.Large, bottom = DonationSpacing.Large)
        .testTag("check_status_button")

    TextFieldContent.DecoratedTextField(
        text = stringResource(R.string.summary_check_status_button),
        variant = ButtonVariant.PrimaryVariant(
            color = ColorScheme.CeruleanScheme,
        ),
        onClick = { sendIntent(PaymentInstructionViewModel.UiIntent.TopUpCheckStatusIntent) },
        modifier = modifier,
    )
}

/**
 * A text-and-chevron row instead of a DecoratedTextField. Tapping it sends the CheckPaymentGuide
 * payload intent.
 */
@Composable
fun PaymentGuideButton(sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit) {
    // heightIn keeps the row at least 36dp tall for the tap target. The clickable sits inside
    // composed after padding, so only the area inside the padding responds.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = DonationSpacing.Large, vertical = DonationSpacing.Medium)
        .heightIn(min = 36.dp)
        .composed {
            Modifier.clickable { sendIntent(PaymentInstructionViewModel.UiIntent.Payload.CheckPaymentGuide) }
        }

    Row(modifier = modifier) {
        // weight(1f) gives the text all width left after the 16dp chevron, so it is centred within
        // that slot rather than across the full row.
        Text(
            text = stringResource(R.string.summary_payment_guide_button),
            modifier = Modifier.weight(weight = 1f),
            textAlign = TextAlign.Center,
            style = TypographyStyles.Body1Medium.copy(
                color = MaterialTheme.colors.primary,
            ),
        )

        Icon(
            painter = painterResource(
                id = KbplR.drawable.ic_chevron_right_outline,
            ),
            contentDescription = "icon_arrow",
            modifier = Modifier.size(16.dp),
            tint = ColorTokens.Primary,
        )
    }
}

@Composable
fun SummaryDivider() {
    // A 1dp line inset from both sides, with bottom spacing before the next row.
    Divider(
        modifier = Modifier.padding(start = DonationSpacing.Large, end = DonationSpacing.Large, bottom = DonationSpacing.Large),
        color = MaterialTheme.colors.dividerColor,
        thickness = 1.dp,
    )
}

/**
 * Stateless: the expand flag comes from the caller, and a tap only sends ChangeExpandedState,
 * leaving the caller to flip the flag.
 */
@Composable
fun InstructionCard(
    item: TransferImageItemViewModel,
    expand: Boolean,
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    PaymentSummaryCard.transferImageCard(
        gradientModifier = gradientModifier(),
        item = item,
        expand = expand,
        onClick = {
            sendIntent(
                PaymentInstructionViewModel.UiIntent.ChangeExpandedState,
            )
        },
    )
}

/**
 * Only the total-paid tap reaches the view model; toggling the summary goes to onToggleSummary,
 * which changes local state and sends no intent.
 */
@Composable
fun PaymentInstructionSection(
    item: QrisTippingInfoItemViewModel,
    expand: Boolean,
    summaryExpand: Boolean,
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
    onToggleSummary: () -> Unit,
) {
    // expand reflects zakatExpand and summaryExpand reflects the flag shared with the wakaf pledge
    // row.
    QrisTippingInfo(
        gradientModifier = gradientModifier(),
        item = item,
        expand = expand,
        summaryExpand = summaryExpand,
        onClickTotalPaid = {
            sendIntent(
                PaymentInstructionViewModel.UiIntent.Payload.OnClickTotalPaid,
            )
        },
        onToggleSummary = { onToggleSummary() },
    )
}

/**
 * Uses the inverse carrot colour scheme and sends TopUpCancelPaymentIntent.
 */
@Composable
fun CancelTopUpButton(
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    // The small top padding tightens the gap to the row above compared with the other buttons'
    // large spacing.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = DonationSpacing.Large,
            top = DonationSpacing.Small,
            end = DonationSpacing.Large,
            bottom = DonationSpacing.Large,
        )
        .testTag("cancel_top_up_button")

    TextFieldContent.DecoratedTextField(
        text = stringResource(R.string.summary_cancel_top_up_button),
        variant = ButtonVariant.PrimaryVariant(
            color = ColorScheme.InverseCarrotScheme,
        ),
        onClick = { sendIntent(PaymentInstructionViewModel.UiIntent.TopUpCancelPaymentIntent) },
        modifier = modifier,
    )
}

/**
 * Display-only: it takes no sendIntent, so nothing in the top-up detail section can send an
 * intent.
 */
@Composable
fun SummaryInfoSection(item: TopUpPaymentDetailItemViewModel) {
    val modifier = Modifier.padding(start = DonationSpacing.Large, end = DonationSpacing.Large, bottom = DonationSpacing.Large)

    PaymentSections.topUpDetailSection(
        modifier = modifier,
        item = item,
    )
}

/**
 * Wraps TransferSummary. The help tap sends TopUpPaymentDataIntent and the copy tap sends the
 * TapToCopyPaymentIdFromTransferInfo payload.
 */
@Composable
fun SummaryActionButtons(
    item: TransferInfoItemViewModel,
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    val gradientModifier = gradientModifier()

    TransferSummary(
        modifier = gradientModifier,
        item = item,
        onClickHelp = {
            sendIntent(
                PaymentInstructionViewModel.UiIntent.TopUpPaymentDataIntent,
            )
        },
        tapToCopy = {
            sendIntent(
                PaymentInstructionViewModel.UiIntent.Payload.TapToCopyPaymentIdFromTransferInfo,
            )
        },
    )
}

/**
 * Wraps VaInfoCard. The merchant code tap sends the TapToCopyPaymentIdFromVAInfo payload and the
 * check-payment tap sends the CheckPaymentLink payload.
 */
@Composable
fun SummaryActionSection(
    item: VAInfoItemViewModel,
    sendIntent: (PaymentInstructionViewModel.UiIntent) -> Unit,
) {
    val gradientModifier = gradientModifier()

    VaInfoCard(
        gradientModifier = gradientModifier,
        item = item,
        onClickMerchantCode = {
            sendIntent(
                PaymentInstructionViewModel.UiIntent.Payload.TapToCopyPaymentIdFromVAInfo,
            )
        },
        onClickCheckPayment = {
            sendIntent(
                PaymentInstructionViewModel.UiIntent.Payload.CheckPaymentLink,
            )
        },
    )
}

/**
 * Copies the item's fields into a WakafPledgeParam, passing amount by position and the rest by
 * name. The expanded state comes from the caller's summaryExpand, and onClick is the caller's
 * toggle, so this row sends no intent of its own.
 */
@Composable
fun SummaryDetailRow(
    item: WakafPledgeDialogItemViewModel,
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    PledgeDialog.showPledgeDialog(
        WakafPledgeParam(
            item.amount,
            nazirName = item.zenlavioName,
            iconUrl = item.campaignTitle,
            wakafTypeData = item.wakafType,
            isExpanded = isExpanded,
        ),
        onClick = onClick,
    )
}
