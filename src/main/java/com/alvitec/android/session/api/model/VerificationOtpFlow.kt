package com.alvitec.android.session.api.model

import android.os.Parcelable
import app.common.resource.StringResources
import com.alvitec.android.session.R
import com.alvitec.commonmodel.OtpType
import kotlinx.parcelize.Parcelize

/**
 * The flow an OTP verification belongs to; the verification screen receives it as an extra.
 */
@Parcelize
enum class VerificationOtpFlow : Parcelable {
    LOGIN,
    REGISTER,
    ADD_EMAIL,
    RESET_EMAIL,
    REFERRAL,
    DELETE_ACCOUNT,
    REFUND,
    GOPAY_LINK;

    // The hint names the channel and the masked target the code went to.
    fun getCopyHint(otpType: OtpType, maskedTarget: String, resources: StringResources): String =
        resources.formatWithArgs(R.string.verify_input_6_digit_code, otpType.displayName, maskedTarget)

    fun getCopyCodeSent(otpType: OtpType, maskedTarget: String, resources: StringResources): String =
        resources.formatWithArgs(R.string.verification_code_sent, otpType.displayName, maskedTarget)
}
