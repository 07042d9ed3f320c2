/*
 * Holds three nullable Boolean flags: isRegister, userConsentPage and identityPage.
 */
package app.insurance2

data class RewardPaSJ(
    val isRegister: Boolean?,
    val userConsentPage: Boolean?,
    val identityPage: Boolean?
)
