/*
 * One donor entry with amount and verification value. onBehalfOf, isWakafDonation and the nested
 * donor user may each be null, so readers must handle absence.
 */
package app.campaign.model2

public data class DonorV2(
    public val id: String,
    public val isAnonymous: Boolean,
    public val amount: Long,
    public val verified: Long,
    public val onBehalfOf: String?,
    public val isWakafDonation: Boolean?,
    public val donor: DonorUser?
) {
    public data class DonorUser(
        public val secondaryId: String,
        public val name: String,
        public val avatar: String
    )
}
