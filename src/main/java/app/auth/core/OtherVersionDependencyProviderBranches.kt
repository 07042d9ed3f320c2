package app.auth.core

// Left out of the build (README): the else branch of DependencyProvider.get(), which builds another
// version's VerifyPhone over a VerifyPhoneSource made from AppEnvironment's config (neither is in the
// tree). Nothing builds DependencyProvider with an id above 6; the lines stand here unchanged.
import app.di.module.AppEnvironment
import di.factories.VerifyPhone
import di.factories.VerifyPhoneSource

/** The else branch of [DependencyProvider.get]. */
internal fun DependencyProvider.otherVersionGet(): Any = when (id) {
            else -> {
                val source = VerifyPhoneSource((dependency as AppEnvironment).config)
                VerifyPhone(source)
            }
}
