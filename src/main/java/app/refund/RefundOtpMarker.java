/*
 * Marker interface that declares no methods or constants.
 */
package app.refund;

public interface RefundOtpMarker {
}
