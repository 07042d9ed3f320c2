/*
 * Builds Intents for the login, main, redirect and verification screens. Defaults supplies a
 * helper that fills in an optional verification argument before it calls the factory.
 */
package verification;

import android.content.Context;
import android.content.Intent;

import com.alvitec.android.session.api.model.VerificationOtpFlow;
import com.alvitec.commonmodel.OtpType;

import ui.base.BaseVMActivity;
import ui.base.BaseVMComposeActivity;

import org.jetbrains.annotations.NotNull;

public interface VerificationIntentFactory {

    @NotNull Intent createLoginIntent(@NotNull BaseVMActivity activity);

    @NotNull Intent createMainIntent(@NotNull Context context);

    @NotNull Intent createRedirectIntent(@NotNull Context context, @NotNull String str, boolean z);

    @NotNull
    Intent createVerificationIntent(@NotNull BaseVMComposeActivity activity, @NotNull String str, int i,
                                    String str2,
                                    @NotNull VerificationOtpFlow verificationOtpFlow,
                                    @NotNull OtpType otpType);

    final class Defaults {
        /**
         * Mirrors a call with default arguments: bit 128 of i2 marks str3 as omitted and replaces
         * it with null. For i2 = 128 the factory receives activity, str, i, null, the flow and the
         * OTP type; for i2 = 0, str3 is passed as given.
         */
        public static Intent createVerificationIntentWithDefaults(
                VerificationIntentFactory verificationIntentFactory,
                BaseVMComposeActivity activity, String str, int i, String str2, String str3,
                VerificationOtpFlow verificationOtpFlow, OtpType otpType, int i2) {
            if ((i2 & 128) != 0) {
                str3 = null;
            }
            return verificationIntentFactory.createVerificationIntent(activity, str, i, str3,
                    verificationOtpFlow, otpType);
        }
    }
}
