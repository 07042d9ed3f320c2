package tracking;

import analytics4.EventSink;
import app.tracking.InitiativeEventTracker;
import app.user.repository.PaymentRepository;
import javax.inject.Provider;

/**
 * Builds the initiative pages' tracker over the CleverTap sink and the user repository, anew on
 * every get(). kind is kept for the callers' form; no other kind is built.
 */
public final class InitiativeEventTrackerProvider implements dagger.internal.Provider {
    public final Provider cleverTapProvider;
    public final Provider userRepositoryProvider;
    public final int kind;

    public InitiativeEventTrackerProvider(Provider cleverTapProvider, Provider userRepositoryProvider, int kind) {
        this.cleverTapProvider = cleverTapProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new InitiativeEventTracker((EventSink) cleverTapProvider.get(), (PaymentRepository) userRepositoryProvider.get());
    }
}
