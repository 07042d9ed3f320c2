package zendesk.di

/**
 * The messaging SDK's network module. Its providers (Retrofit, JSON converter) take it as their
 * module argument and read nothing from it.
 */
class NetworkModule
