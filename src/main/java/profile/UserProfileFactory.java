package profile;

import analytics4.EventSink;
import app.common.resource.ValueStore;
import app.di10.DependencyProvider;
import com.alvitec.android.payment.config.PaymentConfig;
import javax.inject.Provider;

/**
 * Builds the payment feature's config over the remote-config stores and the crash sink, anew on
 * every get(); kind is the binding number the payment graph gives (2).
 */
public final class UserProfileFactory implements DependencyProvider {
    public final Provider remoteConfig;
    public final Provider cleverTapConfig;
    public final Provider crashSink;
    public final int kind;

    public UserProfileFactory(Provider remoteConfig, Provider cleverTapConfig, Provider crashSink, int kind) {
        this.remoteConfig = remoteConfig;
        this.cleverTapConfig = cleverTapConfig;
        this.crashSink = crashSink;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new PaymentConfig((ValueStore) remoteConfig.get(), (ValueStore) cleverTapConfig.get(), (EventSink) crashSink.get());
    }
}
