/*
 * A verification result as a ZenlavioInfoItem; each field has a default, id and status 0.
 */
package app.providers2

import app.common.usecase.ZenlavioInfoItem

data class VerifyDonationItem(
    val donationId: Long = 0,
    val confirmationCode: String? = null,
    val isZakat: Boolean? = null,
    val status: Int = 0
) : ZenlavioInfoItem
