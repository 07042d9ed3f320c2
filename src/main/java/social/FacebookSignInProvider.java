package social;

import app.di10.DependencyProvider;
import app.signin.FacebookSignInManager;

/**
 * Provider that returns a new FacebookSignInManager on every get. INSTANCE is the shared provider.
 */
public final class FacebookSignInProvider implements DependencyProvider {
    public static final class InstanceHolder {
        public static final FacebookSignInProvider INSTANCE = new FacebookSignInProvider();
    }

    @Override
    public final Object get() {
        return new FacebookSignInManager();
    }
}
