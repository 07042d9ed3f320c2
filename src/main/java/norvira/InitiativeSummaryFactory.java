package norvira;

import campaign.interactor.GetInitiativePage;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the initiative page's loader, anew on every get(). kind is kept for the callers' form; no
 * other kind is built.
 */
public final class InitiativeSummaryFactory implements dagger.internal.Provider {
    public final int kind;
    public final Provider dispatcherProvider;
    public final Provider initiativePageProvider;

    public InitiativeSummaryFactory(int kind, Provider dispatcherProvider, Provider initiativePageProvider) {
        this.kind = kind;
        this.dispatcherProvider = dispatcherProvider;
        this.initiativePageProvider = initiativePageProvider;
    }

    @Override
    public Object get() {
        return new InitiativePageLoader((CoroutineDispatcher) dispatcherProvider.get(), (GetInitiativePage) initiativePageProvider.get());
    }
}
