/*
 * Dagger provider that builds a new HowToPayText on each get(), pulling one value from each of
 * three stored providers.
 */
package di.factories;

import app.clock2.TimeProvider;
import app.common.resource.ValueStore;
import app.di.ComponentImpl.ProvideAnalytics;
import app.di.ComponentImpl.ProvideAppConfig;

import payment.repository.ReferralDataSource;

public final class ReceiptProviderFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<TimeProvider> clientProvider;
    public final javax.inject.Provider<ValueStore> validatorProvider;
    public final javax.inject.Provider<ReferralDataSource> sourceProvider;

    /**
     * Parameters land in fields by position: the first becomes sourceProvider, the second
     * validatorProvider and the third clientProvider.
     */
    public ReceiptProviderFactory(
            final javax.inject.Provider get_user_repository,
            final ProvideAnalytics get_question_cache,
            final ProvideAppConfig get_get_resales
    ) {
        this.sourceProvider = get_user_repository;
        this.validatorProvider = get_question_cache;
        this.clientProvider = get_get_resales;
    }

    @Override
    public final Object get() {
        // Arguments go in constructor order (source, validator, client), and each provider is
        // queried once per call.
        return new HowToPayText(sourceProvider.get(), validatorProvider.get(), clientProvider.get());
    }
}
