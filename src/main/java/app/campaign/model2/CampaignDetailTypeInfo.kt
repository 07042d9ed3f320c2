/*
 * Holds one campaign detail type's settings: amount, prompt, certificate sample and template,
 * beneficiary, QR destination and a show-total flag. Equality stays generated over all eight
 * fields, and the custom hash uses the same eight, so equal values hash alike.
 */
package app.campaign.model2

public data class CampaignDetailTypeInfo(
    public val minAmount: Long,
    public val promptText: String,
    public val type: String,
    public val sampleOfCertificate: String,
    public val beneficiary: String,
    public val qrDestinationUrl: String,
    public val templateOfCertificate: String,
    public val showTotalDonation: Boolean
) {
    // Hashing and text form list the fields starting with showTotalDonation, then promptText, type and minAmount.
    override fun hashCode(): Int {
        // A true Boolean hashes to 1231. If promptText is "a" (hash 97), the next step gives
        // 31*1231+97 = 38258. Later steps wrap silently on Int overflow.
        var result = showTotalDonation.hashCode()
        result = 31 * result + promptText.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + minAmount.hashCode()
        result = 31 * result + sampleOfCertificate.hashCode()
        result = 31 * result + beneficiary.hashCode()
        result = 31 * result + qrDestinationUrl.hashCode()
        result = 31 * result + templateOfCertificate.hashCode()
        return result
    }

    override fun toString(): String =
        "CampaignDetailTypeInfo(showTotalDonation=$showTotalDonation, promptText=$promptText, type=$type, " +
            "minAmount=$minAmount, sampleOfCertificate=$sampleOfCertificate, beneficiary=$beneficiary, " +
            "qrDestinationUrl=$qrDestinationUrl, templateOfCertificate=$templateOfCertificate)"
}
