package app.di.component

/**
 * Where a payment or wallet sheet was opened from; it travels in bundles as a Serializable and
 * picks the screen name that analytics sends.
 */
enum class PaymentDetails {
    HOME,
    WALLET_HISTORY,
    DOWNLOAD_RECEIPT,
    DONATION_DETAIL_TRIGGER,
    EMPTY_WALLET,
    SAVED_PAYMENT_METHOD,
    PAY_ZAKAT,
    STREAK_RECOVERY,
    AUTO_DONATION,
    UNKNOWN;

    /** The page a top-up was continued from. */
    enum class PaymentPageSource { HomePage, WalletHistoryPage, DonasiOtomatisPage, ZakatPage, DonatePageSheet, WalletHomeSheet }
}
