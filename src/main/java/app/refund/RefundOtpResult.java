/*
 * Empty abstract base class for results; ResendRefundOtpSuccess extends it.
 */
package app.refund;

public abstract class RefundOtpResult {
}
