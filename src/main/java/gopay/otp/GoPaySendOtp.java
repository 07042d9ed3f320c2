/*
 * A value object holding one retry count; equality, hashing and text all derive only from that
 * int.
 */
package gopay.otp;

import text.StringBuilderHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoPaySendOtp {

    public final int remainingRetryTime;

    public GoPaySendOtp(int remainingRetryTime) {
        this.remainingRetryTime = remainingRetryTime;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof GoPaySendOtp && remainingRetryTime == ((GoPaySendOtp) obj).remainingRetryTime);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The count itself is the hash, so equal counts always hash alike; a count of 30 hashes to
        // 30.
        return remainingRetryTime;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // The label in the text spells OTP in capitals, unlike the class name.
        return StringBuilderHelper.appendAndBuild(new StringBuilder("GoPaySendOTP(remainingRetryTime="), remainingRetryTime, ")");
    }
}
