package app.payment.item;

/**
 * Marks a row of the payment guide screen. It has no methods; the guide list holds any of its
 * implementers.
 */
public interface PaymentGuideItem {
}
