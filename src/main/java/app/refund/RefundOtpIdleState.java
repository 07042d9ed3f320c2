/*
 * One shared, stateless CancelRefundResult held in INSTANCE.
 */
package app.refund;

import org.jetbrains.annotations.NotNull;

public final class RefundOtpIdleState implements CancelRefundResult {
    @NotNull
    public static final RefundOtpIdleState INSTANCE = new RefundOtpIdleState();
}
