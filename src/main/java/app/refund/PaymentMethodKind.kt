package app.refund

/** How an auto top-up (ElmeLin) is paid: a GoPay e-wallet or a bank's direct debit. */
enum class PaymentMethodKind {
    GOPAY,
    DIRECT_DEBIT
}
