/*
 * Describes an OTP step by its completion flag and its OtpType; the Companion constant points at
 * the one static Companion instance.
 */
package app.providers;

import com.alvitec.commonmodel.OtpType;

import org.jetbrains.annotations.NotNull;

public interface OtpState {
    @NotNull
    Companion Companion = OtpState.Companion.instance;

    boolean isComplete();

    @NotNull
    OtpType getOtpType();

    final class Companion {
        public static final Companion instance = new Companion();
    }
}
