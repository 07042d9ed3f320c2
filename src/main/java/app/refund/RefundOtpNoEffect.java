/*
 * Stateless RefundOtpEffect with one shared instance held in INSTANCE.
 */
package app.refund;

import org.jetbrains.annotations.NotNull;

public final class RefundOtpNoEffect implements RefundOtpEffect {
    @NotNull
    public static final RefundOtpNoEffect INSTANCE = new RefundOtpNoEffect();
}
