/*
 * Hands out an account navigator and a session by reading two public provider fields on each
 * getter call, and offers ApplicationProvider, which returns the application from an app
 * component. The two fields are assigned from outside and must be set before either getter runs.
 */
package account.di;

import app.di10.DependencyProvider;

public final class AccountComponent implements accountapi.AccountComponentApi {
    public DependencyProvider<accountnavigationimpl.AccountNavigatorImpl> profileProvider;
    public DependencyProvider<accountsessionimpl.SessionImpl> settingsProvider;

    @Override
    public final account.navigation.AccountNavigator getProfileState() {
        return profileProvider.get();
    }

    @Override
    public final session.Session getSettingsState() {
        return settingsProvider.get();
    }

    public static final class ApplicationProvider implements DependencyProvider {
        public final app.di.module.AppComponent appComponent;

        public ApplicationProvider(app.di.module.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.getApplication();
        }
    }
}
