package app.payment.countdown

import app.common.usecase.SuspendInvoker
import app.payment.item.QRISPaymentGuideItemViewModel
import di.factories.FirstOpenQrisPaymentGuide
import di.factories.GetQRISPaymentGuideConfig
import donation.model.CampaignType

class PaymentGuideStateLoader(
        private val getQrisPaymentGuideConfig: GetQRISPaymentGuideConfig,
        private val isFirstOpenQrisPaymentGuide: FirstOpenQrisPaymentGuide
) : SuspendInvoker<CampaignType?, QRISPaymentGuideItemViewModel>() {

    override operator fun invoke(param: CampaignType?): QRISPaymentGuideItemViewModel {
        // A null campaign type throws IllegalArgumentException here.
        val ctype = requireNotNull(param)
        // Only TOP_UP gets top-up content and its own first-open flag; every other type shares the
        // non-top-up ones.
        val isTopUp = ctype == CampaignType.TOP_UP
        val content = getQrisPaymentGuideConfig(GetQRISPaymentGuideConfig.Param(isTopUp))
        val isShowTips = isFirstOpenQrisPaymentGuide(
                FirstOpenQrisPaymentGuide.Param(isTopUp)
        )
        return QRISPaymentGuideItemViewModel(content, isShowTips)
    }

}
