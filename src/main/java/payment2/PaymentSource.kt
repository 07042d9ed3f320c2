package payment2

/** The preset top-up amounts the top-up sheet offers as buttons. */
enum class PaymentSource {
    BTN_50K,
    BTN_100K,
    BTN_150K,
    BTN_250K,
    BTN_500K,
    BTN_1M,
}
