package messaging;

import app.clock2.TimeProvider;
import app.di10.DependencyProvider;
import app.payment.countdown.CountDownTimerFlow;
import javax.inject.Provider;

/**
 * Builds the payment countdown over the core graph's clock, anew on every get(); kind is the
 * binding number the payment graph gives (1).
 */
public final class MessagingComponent implements DependencyProvider {
    public final Provider timeProvider;
    public final int kind;

    public MessagingComponent(Provider timeProvider, int kind) {
        this.timeProvider = timeProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new CountDownTimerFlow((TimeProvider) timeProvider.get());
    }
}
