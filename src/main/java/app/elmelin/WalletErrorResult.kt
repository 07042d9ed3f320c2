/*
 * Carries a wallet error's response code and error message.
 */
package app.elmelin

data class WalletErrorResult(
    val responseCode: String,
    val errorMessage: String,
)
