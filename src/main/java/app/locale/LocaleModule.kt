package app.locale

/**
 * The module that the locale binding belongs to. The providers that supply the locale only cast
 * their dependency to it and read Locale.getDefault() themselves, so it declares nothing.
 */
class LocaleModule
