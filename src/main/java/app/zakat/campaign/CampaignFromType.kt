/*
 * Two constants, NORMAL and FEATURED, with no fields or behaviour.
 */
package app.zakat.campaign

enum class CampaignFromType {
    NORMAL,
    FEATURED,
}
