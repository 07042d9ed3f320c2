/*
 * Marker interface with no members; RefundOtpNoEffect implements it.
 */
package app.refund;

public interface RefundOtpEffect {
}
