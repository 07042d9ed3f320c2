package model

/** The group a payment method is listed under; a category the app doesn't know is OTHER. */
enum class PaymentMethodCategory {
    CREDIT_CARD,
    BANK_TRANSFER,
    VA,
    WALLET,
    OTHER,
}
