package donation.success

import com.alvitec.commonmodel.DonationType
import donation.model.CampaignType2

/**
 * The payment purpose that the success screen shows for a donation type. Types without a purpose
 * of their own show as a donation, the screen's default.
 */
internal fun DonationType.toCampaignType2(): CampaignType2 = when (this) {
    DonationType.ZAKAT -> CampaignType2.ZAKAT
    DonationType.INSURANCE -> CampaignType2.INSURANCE
    DonationType.WAKAF -> CampaignType2.WAKAF
    DonationType.TOP_UP -> CampaignType2.TOP_UP
    else -> CampaignType2.DONATION
}
