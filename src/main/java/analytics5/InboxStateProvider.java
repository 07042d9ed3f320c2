/*
 * Builds a new HomeEventTracker on every get() call by taking one value from each of the four
 * injected providers. Nothing is cached, so each call also makes four provider lookups.
 */
package analytics5;

import analytics4.EventSink;
import app.component.HomeComponent;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import app.user.repository.PaymentRepository;

public final class InboxStateProvider implements DependencyProvider {
    public final Provider<EventSink> stateProvider;
    public final Provider<PaymentRepository> configProvider;
    public final Provider<EventSink> dispatcherProvider;
    public final Provider<EventSink> scopeProvider;

    public InboxStateProvider(Provider stateProvider, Provider configProvider, HomeComponent.AppContextProvider scopeProvider, HomeComponent.SessionContextProvider dispatcherProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the tracker's constructor: the scopeProvider value goes third
        // and the dispatcherProvider value fourth.
        return new HomeEventTracker(this.stateProvider.get(), this.configProvider.get(), this.scopeProvider.get(), this.dispatcherProvider.get());
    }
}
