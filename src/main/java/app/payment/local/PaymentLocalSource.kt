package app.payment.local

/**
 * The payment local source that the core graph hands out (CoreComponent.getPaymentLocalSource);
 * the wallet graph passes it on untyped. Its callers use no member of it yet.
 */
interface PaymentLocalSource
