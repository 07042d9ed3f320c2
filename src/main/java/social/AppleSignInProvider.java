package social;

import app.di10.DependencyProvider;
import app.signin.AppleSignInManager;

/**
 * Provider that returns a new AppleSignInManager on every get. INSTANCE is the shared provider.
 */
public final class AppleSignInProvider implements DependencyProvider {
    public static final class InstanceHolder {
        public static final AppleSignInProvider INSTANCE = new AppleSignInProvider();
    }

    @Override
    public final Object get() {
        return new AppleSignInManager();
    }
}
