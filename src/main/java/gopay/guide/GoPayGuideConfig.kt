/*
 * Holds two guide URLs, one for topping up and one for unlinking.
 */
package gopay.guide

data class GoPayGuideConfig(
    val topUpGuideUrl: String,
    val unlinkGuideUrl: String
)
