/*
 * Builds the QRIS payment guide view model for a campaign type, loading the guide text and the
 * tips toggle with the same top-up flag.
 */
package app.payment.countdown

import app.common.usecase.SuspendInvoker
import app.payment.item.QRISPaymentGuideItemViewModel
import di.factories.HowToPayText
import di.factories.ToggleTopUp
import donation.model.CampaignType

class PaymentGuideStateLoader(
        private val getQrisPaymentGuideConfig: HowToPayText,
        private val isFirstOpenQrisPaymentGuide: ToggleTopUp
) : SuspendInvoker<CampaignType?, QRISPaymentGuideItemViewModel>() {

    override suspend fun execute(param: CampaignType?): QRISPaymentGuideItemViewModel {
        // A null campaign type fails here with IllegalArgumentException before any loading. Only
        // TOP_UP sets the flag to true, so every other type, such as ZAKAT or INSURANCE, shares
        // the non-top-up text and toggle.
        val ctype = requireNotNull(param)
        val isTopUp = ctype == CampaignType.TOP_UP
        val content = getQrisPaymentGuideConfig.execute(HowToPayText.Params(isTopUp))
        val isShowTips = isFirstOpenQrisPaymentGuide.execute(ToggleTopUp.Params(isTopUp))
        return QRISPaymentGuideItemViewModel(content, isShowTips)
    }

}
