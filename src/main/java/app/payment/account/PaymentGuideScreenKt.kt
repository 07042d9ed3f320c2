/*
 * Renders the payment guide as one scrolling list, with one row per entry of state.displayItems,
 * in that order. Each entry is dispatched by its runtime type. Transfer and virtual-account info
 * entries become cards with copy buttons, whose clicks go back to the view model only as Intent
 * values through sendIntent. The account-list entry is passed on whole, and the guide, benefit,
 * guarantee and privacy entries become fixed content built from string and drawable resources. The
 * state's campaign type is read only to choose between wakaf and donation wording, and entries of
 * any other type render nothing.
 */
package app.payment.account

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.item.DataPrivacyItemViewModel
import app.payment.item.PaymentGuaranteeItemViewModel
import app.payment.item.TransferGuideItemViewModel
import app.payment.item.TransferInfoItemViewModel
import app.payment.item.VABenefitsItemViewModel
import app.payment.item.VAInfoItemViewModel
import app.payment.item.VAPaymentGuideItemViewModel
import com.alvitec.android.payment.R
import com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel
import com.alvitec.commonmodel.CampaignType
import com.alvitec.android.payment.summary.paymentguide.drawTitleAndSubtitle
import payment.ui.TransferSummary
import payment.ui.VaInfoCard

/**
 * Lint's format-argument check is turned off for this function, which fills formatted string
 * resources with another resolved string as their argument.
 */
@SuppressLint("StringFormatMatches")
@Composable
fun PaymentGuideLazyColumn(
    state: PaymentGuideViewModel.State,
    sendIntent: (PaymentGuideViewModel.Intent) -> Unit,
) {
    // The test tag lets UI tests find the list; it fills all the space its parent gives it.
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("Payment Guide Lazy Column")
    ) {
        // No key is given, so rows are tracked by position and a reordered displayItems is matched
        // to existing rows by index.
        items(state.displayItems) { item ->
            when (item) {
                is TransferInfoItemViewModel -> {
                    ActionGuideItem(
                        item = item,
                        sendIntent = sendIntent
                    )
                }

                is VAInfoItemViewModel -> {
                    ExternalLinkGuideItem(
                        item = item,
                        sendIntent = sendIntent
                    )
                }

                is VAPaymentGuideItemViewModel -> AccountList(item)
                // This type and the three below are matched by equality with their single
                // instance.
                TransferGuideItemViewModel.INSTANCE -> {
                    // GuideContent receives text that is already resolved, and the instruction
                    // resource takes the chosen campaign word as its format argument.
                    GuideContent(
                        stringResource(
                            R.string.summary_payment_guide_instruction,
                            stringResource(
                                // Only a wakaf campaign gets the wakaf wording.
                                if (state.campaignType == CampaignType.WAKAF) R.string.summary_wakaf else R.string.summary_donation
                            )
                        )
                    )
                }
                VABenefitsItemViewModel.INSTANCE -> {
                    // The same campaign choice applies here, so any campaign type other than wakaf
                    // falls back to the donation wording.
                    VaBenefitList(
                        freePaymentFee = stringResource(
                            R.string.summary_payment_va_benefit_1_desc_1_desc,
                            stringResource(
                                if (state.campaignType == CampaignType.WAKAF) R.string.summary_wakaf else R.string.summary_donation
                            )
                        )
                    )
                    // The list itself adds no gap after it, so the 16dp is added here, matching
                    // the gap the other two benefit rows add inside their own functions.
                    Spacer(Modifier.height(16.dp))
                }
                PaymentGuaranteeItemViewModel.INSTANCE -> {
                    VaRabBenefit()
                }
                DataPrivacyItemViewModel.INSTANCE -> {
                    VaPasswordBenefit()
                }
                else -> {}
            }
        }
    }
}

/**
 * Keeps the privacy benefit row together with the gap that follows it, so the list branch needs
 * only one call.
 */
@Composable
private fun VaPasswordBenefit() {
    BenefitItem(
        labelResId = R.drawable.ic_password,
        title = stringResource(R.string.summary_payment_va_benefit_3_title),
        subtitle = stringResource(R.string.summary_payment_va_benefit_3_desc)
    )
    Spacer(Modifier.height(16.dp))
}

@Composable
private fun VaRabBenefit() {
    BenefitItem(
        labelResId = R.drawable.ic_rab,
        title = stringResource(R.string.summary_payment_va_benefit_2_title),
        subtitle = stringResource(R.string.summary_payment_va_benefit_2_desc),
    )
    Spacer(Modifier.height(16.dp))
}

/**
 * Draws one benefit card, with an icon on the left and drawTitleAndSubtitle beside it; the
 * caller's modifier is applied first, before the card's own sizing and padding.
 */
@Composable
fun BenefitItem(
    modifier: Modifier = Modifier,
    @DrawableRes labelResId: Int,
    title: String,
    subtitle: String
) {
    // Modifier order matters here. The first padding makes a 16dp margin outside the card, then
    // clip rounds the corners of everything drawn after it, including the rectangular surface
    // background. The last padding insets the content by 16dp inside that background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(
                color = MaterialTheme.colors.surface,
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        // The icon has a null content description, so accessibility services treat it as
        // decorative and read only the text.
        Image(
            painter = painterResource(id = labelResId),
            contentDescription = null,
            modifier = Modifier.padding(
                start = 4.dp,
                top = 0.dp,
                end = 20.dp,
                bottom = 0.dp,
            ),
        )

        drawTitleAndSubtitle(modifier = Modifier, title = title, subtitle = subtitle)
    }
}

@Composable
private fun ActionGuideItem(
    item: TransferInfoItemViewModel,
    sendIntent: (PaymentGuideViewModel.Intent) -> Unit
) {
    // remember keyed on sendIntent keeps the same lambda instances across recompositions and
    // rebuilds them only when a different sendIntent arrives.
    TransferSummary(
        transferInfo = item,
        onCopyAccountNumberClick = remember(sendIntent) { { sendIntent(PaymentGuideViewModel.Intent.CopyTransferAccountNumberClicked) } },
        onCopyNominalClick = remember(sendIntent) { { sendIntent(PaymentGuideViewModel.Intent.CopyTransferMoneyClicked) } }
    )
}

@Composable
private fun ExternalLinkGuideItem(
    item: VAInfoItemViewModel,
    sendIntent: (PaymentGuideViewModel.Intent) -> Unit
) {
    // Copying the VA number sends its own intent, while copying the amount sends the same
    // CopyTransferMoneyClicked intent as the transfer card.
    VaInfoCard(
        vaInfo = item,
        onCopyAccountNumberClick = remember(sendIntent) { { sendIntent(PaymentGuideViewModel.Intent.CopyVANumberClicked) } },
        onCopyNominalClick = remember(sendIntent) { { sendIntent(PaymentGuideViewModel.Intent.CopyTransferMoneyClicked) } }
    )
}
