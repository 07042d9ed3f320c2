package personalization.domain

/**
 * The personalization reset step that the personalization graph holds a provider for; nothing
 * builds or calls it yet.
 */
class ResetPersonalization
