/*
 * A donation's campaign row as a ZenlavioInfoItem: the campaign's id, image and title, the
 * zenlavio's name, and three flags.
 */
package app.providers2

import app.common.usecase.ZenlavioInfoItem

data class DonationInfoItem(
    val campaignId: String,
    val campaignImage: String,
    val campaignTitle: String,
    val zenlavioName: String,
    val isVerifiedZenlavio: Boolean,
    val isZakat: Boolean,
    val isOrgZenlavio: Boolean
) : ZenlavioInfoItem {
    companion object
}
