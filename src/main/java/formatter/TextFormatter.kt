package formatter

/**
 * The text formatter handed to AccountConfig when the account screen's config is built
 * (AccountSettingsFactory makes it); AccountConfig keeps nothing of it and no member is called.
 */
class TextFormatter
