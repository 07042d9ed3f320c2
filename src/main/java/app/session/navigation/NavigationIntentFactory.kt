/*
 * Implements VerificationIntentFactory by mapping each destination request to an Intent for a
 * concrete session activity, either through that activity's own createIntent helper or by building
 * the Intent directly with extras.
 */
package app.session.navigation

import android.content.Context
import android.content.Intent
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.session.presentation.referral.ReferralInputCodeActivity
import com.alvitec.android.session.presentation.updatepassword.UpdatePasswordNewActivity
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.commonmodel.OtpType
import ui.base.BaseVMActivity
import ui.base.BaseVMComposeActivity
import verification.VerificationIntentFactory

/**
 * Navigation factory for login or OTP verification related destinations.
 * */

class NavigationIntentFactory : VerificationIntentFactory {
    override fun createMainIntent(
        context: Context,
    ): Intent {
        return LoginV2Activity.createIntent(context, null)
    }

    /**
     * Builds a plain Intent for UpdatePasswordNewActivity with no extras.
     */
    override fun createLoginIntent(context: BaseVMActivity<*, *, *, *>) = Intent(
        context,
        UpdatePasswordNewActivity::class.java
    )

    override fun createRedirectIntent(
        context: Context,
        referralCode: String,
        isFromDeeplink: Boolean
    ): Intent {
        return Intent(context, ReferralInputCodeActivity::class.java).apply {
            // The receiving activity must read these exact string keys, or it gets default values
            // instead.
            putExtra("BUNDLE_KEY_IS_FROM_DEEPLINK", isFromDeeplink)
            putExtra("BUNDLE_KEY_REFERRAL_CODE", referralCode)
        }
    }

    /**
     * verificationOption is passed on as remainingRetryTime and the token is always empty, so the
     * OTP screen starts without one.
     */
    override fun createVerificationIntent(
        context: BaseVMComposeActivity<*, *, *, *>,
        username: String,
        verificationOption: Int,
        referralCode: String?,
        otpFlow: VerificationOtpFlow,
        otpType: OtpType
    ): Intent = VerificationOtpActivity.createIntent(
        context,
        username = username,
        token = "",
        remainingRetryTime = verificationOption,
        referralCode = referralCode,
        flow = otpFlow,
        otpType = otpType
    )
}
