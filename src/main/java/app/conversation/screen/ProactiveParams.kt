/*
 * Mutable holder for two optional integers, both null until assigned.
 */
package app.conversation.screen

internal data class ProactiveParams(
    var proactiveNotificationId: Int? = null,
    var hasSendReferralInfo: Int? = null
)
