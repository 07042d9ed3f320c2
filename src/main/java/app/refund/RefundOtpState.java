/*
 * Interface whose two nested classes, RefundOtpIdleAction and RefundOtpLoadingState, are the
 * implementations declared here. Neither holds data, and each exposes one shared INSTANCE.
 */
package app.refund;

import org.jetbrains.annotations.NotNull;

public interface RefundOtpState {

    public static final class RefundOtpIdleAction implements RefundOtpState {
        @NotNull
        public static final RefundOtpIdleAction INSTANCE = new RefundOtpIdleAction();
    }

    public static final class RefundOtpLoadingState implements RefundOtpState {
        @NotNull
        public static final RefundOtpLoadingState INSTANCE = new RefundOtpLoadingState();
    }
}
