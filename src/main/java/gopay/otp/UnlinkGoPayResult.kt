package gopay.otp

/** The account that was unlinked and the status the server gives it now. */
data class UnlinkGoPayResult(val accountId: String, val accountStatus: GoPayAccountStatus)
