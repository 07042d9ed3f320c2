package user.referral

// Left out of the build (README): the else branch of UseCaseFactory.get(), which reads another
// version's loginViewModel from an app.config.ConfigModule (not in the tree). Nothing builds
// UseCaseFactory with a switchId outside 0 to 2; the lines stand here unchanged.
import app.config.ConfigModule
import dagger.internal.Preconditions

/** The else branch of [UseCaseFactory.get]; source is that factory's source. */
internal fun otherVersionGet(source: Any): Any = when {
        else -> {
            // Any other switchId, including negatives, lands here.
            val loginViewModel = (source as ConfigModule).loginViewModel
            Preconditions.checkNotNull(loginViewModel, "Cannot return null from a non-@Nullable @Provides method")
            loginViewModel
        }
}
