package settings;

import dagger.internal.Factory;
import formatter.TextFormatter;

/**
 * Makes the account config's text formatter; it needs nothing, so one shared factory serves every
 * caller.
 */
public final class AccountSettingsFactory implements Factory<TextFormatter> {

    @Override
    public TextFormatter get() {
        return new TextFormatter();
    }

    public static final class InstanceHolder {
        public static final AccountSettingsFactory INSTANCE = new AccountSettingsFactory();
    }
}
