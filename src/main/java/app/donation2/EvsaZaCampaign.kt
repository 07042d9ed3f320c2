/*
 * Immutable campaign record with no logic of its own.
 */
package app.donation2

import app.zenlavio.ZenlavioType

/**
 * remainingFund and remainingFundFormatted are stored separately, and nothing here keeps them in
 * agreement.
 */
data class EvsaZaCampaign(
    val id: String,
    val title: String,
    val image: String,
    val zenlavioType: ZenlavioType,
    val zenlavio: String,
    val zenlavioIsVerified: Boolean,
    val daysRemaining: Int,
    val remainingFund: Long,
    val remainingFundFormatted: String,
    val donationPercentageFloat: Float,
    val requestUserData: Boolean,
)
