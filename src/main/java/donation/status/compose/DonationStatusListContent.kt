/*
 * Builds the rows of a lazy list of donation status items by acting as a function applied to a
 * LazyListScope, so an instance can be passed directly as list content. Each item's runtime type
 * picks the section that draws it. The insurance, wakaf and details flags go unchanged to the
 * sections that take them. Button taps become DonationAction values sent through sendIntent, while
 * onUpdateStatus goes only to the payment method card.
 */
package donation.status.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import app.common.usecase.DefaultSuspendSource
import app.common.usecase.ZenlavioInfoItem
import app.providers2.DefaultInstanceProvider
import app.providers2.DonationDetailItem
import app.providers2.DonationInfoItem
import app.providers2.DonationStatusItem
import app.providers2.PaymentMethodItem
import app.providers2.VerifyDonationItem
import donation.action.DonationAction
import donation.ui.DonationCard
import donation.ui.DonationDetailSections
import donation.ui.DonationItemContent
import donation.ui.HelpSection
import donation.ui.ManualVerificationSection
import donation.ui.PaymentInstructionSection
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

/**
 * Holds the list data and callbacks, and fills whatever LazyListScope it is invoked with, so the
 * same instance can be reused across list builds.
 */
class DonationStatusListContent(
    val items: List<ZenlavioInfoItem>,
    val isInsurance: Boolean,
    val isWakaf: Boolean,
    val showDetails: Boolean,
    val onUpdateStatus: () -> Unit,
    val sendIntent: (DonationAction) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Rows are created by position only, with no keys, so row identity follows the index when
        // the list changes.
        lazyListScope.items(count = items.size) { index ->
            // Each row picks the composable that matches the runtime type of its item; unknown
            // types draw nothing.
            when (val item = items[index]) {
                is DonationStatusItem -> PaymentInstructionSection(item) {
                    // The payment instruction action carries the donation id as a string, plus the
                    // donation and payment types from the same item.
                    sendIntent(
                        DonationAction.SeePaymentInstructionClicked(
                            item.donationId.toString(), item.donationType, item.paymentType,
                        )
                    )
                }
                is PaymentMethodItem -> DonationCard(item, isInsurance, isWakaf, showDetails, onUpdateStatus)
                is DonationInfoItem -> DonationItemContent(item, isInsurance, isWakaf, sendIntent)
                is DonationDetailItem -> DonationDetailSections.summaryBreakdown(item, isWakaf)
                is VerifyDonationItem -> ManualVerificationSection(item) {
                    // A null confirmation code is sent as an empty string, so the verify action
                    // always receives a non-null code.
                    sendIntent(
                        DonationAction.VerifyDonateButtonClicked(
                            item.donationId.toString(), item.confirmationCode.orEmpty(), item.isZakat,
                        )
                    )
                }
                is DefaultInstanceProvider -> HelpSection.helpRow(remember(sendIntent) { { sendIntent(DonationAction.HelpClicked) } })
                is DefaultSuspendSource -> TypographyTokens.Spacer(SizeTokens.SMALL)
                else -> Unit
            }
        }
    }
}
