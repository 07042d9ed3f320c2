package gopay.otp

/** The user's GoPay account: linked, with its balance, or not linked. */
sealed interface GoPayAccount {
    data class Linked(
        val balance: Long,
        val accountId: String,
        val phone: String,
        val linkedDate: String,
    ) : GoPayAccount

    data object Unlinked : GoPayAccount
}
