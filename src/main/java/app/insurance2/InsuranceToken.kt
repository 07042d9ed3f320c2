/*
 * Access and refresh tokens with an expiresIn count, typed as an ExchangeTokenResult.
 */
package app.insurance2

data class InsuranceToken(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String
) : ExchangeTokenResult
