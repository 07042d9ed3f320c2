package app.insurance2

/** The category of an insurance payment method; an unknown category reads as EWALLET. */
enum class PaymentMethod {
    EWALLET,
    BANK_TRANSFER,
    VA,
    AUTO_DEBET
}
