/*
 * Supplies a new KitajagaViewModel from five injected providers. get() pulls one value from each
 * provider, in field order, and passes them positionally to the view model constructor.
 */
package insurance.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

import app.di10.DependencyProvider;

import app.common.resource.StringResources;

import analytics4.EventSink;

import insurance.usecase.membership.PurchaseUseCase;

import com.alvitec.android.insurance.webview.KitajagaViewModel;

/**
 * Builds a fresh KitajagaViewModel on every get(). Go by the field types: viewModelProvider yields
 * the PurchaseUseCase, dispatcherProvider the StringResources, sessionProvider the IoDispatcher.
 */
public final class WebViewViewModelProvider implements DependencyProvider {
    public final Provider<PurchaseUseCase> viewModelProvider;
    public final Provider<EventSink> trackerProvider;
    public final Provider<StringResources> dispatcherProvider;
    public final Provider<CoroutineDispatcher> sessionProvider;
    public final Provider<String> urlProvider;

    /**
     * Arguments are stored in order, a1 through e, so callers must pass providers in the order the
     * view model constructor expects its values.
     */
    public WebViewViewModelProvider(Provider<PurchaseUseCase> a1, Provider<EventSink> b, Provider<StringResources> c, Provider<CoroutineDispatcher> d, Provider<String> e) {
        this.viewModelProvider = a1;
        this.trackerProvider = b;
        this.dispatcherProvider = c;
        this.sessionProvider = d;
        this.urlProvider = e;
    }

    @Override
    public final Object get() {
        // All five providers are queried on every call, so whether view models share a dependency
        // depends on how each Provider is bound.
        PurchaseUseCase purchaseUseCase = this.viewModelProvider.get();
        EventSink eventSink = this.trackerProvider.get();
        StringResources stringResources = this.dispatcherProvider.get();
        CoroutineDispatcher ioDispatcher = this.sessionProvider.get();
        // urlProvider feeds the final String argument.
        String str = this.urlProvider.get();
        return new KitajagaViewModel(purchaseUseCase, eventSink, stringResources, ioDispatcher, str);
    }
}
