/*
 * Receives SMS consent intents and launches each non-null one through the verification activity's
 * consentLauncher.
 */
package app.session.verification;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.otp.SmsRetrieverReceiver;

import com.alvitec.android.session.presentation.verification.VerificationOtpActivity;

public final class OtpIntentNavigator implements SmsRetrieverReceiver.SmsListener {
   public final VerificationOtpActivity activity;

   public OtpIntentNavigator(VerificationOtpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConsentIntentReceived(Intent intent) {
      // A null intent is ignored without any action.
      if (intent != null) {
         VerificationOtpActivity verificationActivity = this.activity;

         try {
            verificationActivity.consentLauncher.launch(intent);
         } catch (ActivityNotFoundException e) {
            e.printStackTrace();
         }
      }
   }
}
