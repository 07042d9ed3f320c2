/*
 * Forwards an SMS consent intent to the refund OTP activity's result launcher so that the consent
 * screen opens. A null intent is ignored, and a missing target activity only prints a stack trace
 * without rethrowing.
 */
package app.wallet.refund;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.bytes.SmsRetrieverReceiver;

import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpActivity;

public final class ActivityLauncher implements SmsRetrieverReceiver.SmsConsentListener {
    public final VerifyRefundOtpActivity activity;

    public ActivityLauncher(VerifyRefundOtpActivity verifyRefundOtpActivity) {
        this.activity = verifyRefundOtpActivity;
    }

    @Override
    public final void onConsentReceived(Intent intent) {
        if (intent != null) {
            VerifyRefundOtpActivity verifyRefundOtpActivity = this.activity;
            try {
                verifyRefundOtpActivity.resultLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
