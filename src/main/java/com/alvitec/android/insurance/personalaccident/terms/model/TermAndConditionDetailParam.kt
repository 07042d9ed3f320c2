package com.alvitec.android.insurance.personalaccident.terms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the personal-accident form hands to the terms screen: the holder's identity, the
 * contribution and period, and which document to show.
 */
@Parcelize
data class TermAndConditionDetailParam(
    val nik: String = "",
    val holderName: String = "",
    val placeOfBirth: String = "",
    val doBSlashFormat: String = "",
    val amount: Long = 0,
    val period: String = "",
    val sourceFrom: SourceFrom = SourceFrom.PRIVACY_POLICY,
) : Parcelable {

    /** The privacy policy, or the product summary (riplay) of the SalingJaga accident cover. */
    enum class SourceFrom {
        PRIVACY_POLICY,
        SUMMARY_SJ_ACCIDENT_MICRO,
    }
}
