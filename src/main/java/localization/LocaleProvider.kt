package localization

import app.locale.LocaleResolver

/**
 * The locale provider over [localeResolver] that campaign.interactor.NetworkDependencyProvider
 * provides (binding 2); nothing in the tree calls a member of it.
 */
class LocaleProvider(val localeResolver: LocaleResolver)
