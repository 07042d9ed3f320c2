/*
 * Reports a user's account-deletion eligibility as one DeleteAccountResult case, bundling two
 * user-status flags and allowed or not-allowed message text in nested types.
 */
package auth

data class DeleteAccountStatus(
    val userId: String,
    val isEligible: Boolean,
    val userStatusResult: UserStatusResult,
    val message: Message
) : DeleteAccountResult() {
    data class UserStatusResult(
        val isSubscribedToKitajaga: Boolean,
        val isZenlavio: Boolean
    )

    data class Message(
        val allowed: List<String>,
        val notAllowed: String
    )
}
