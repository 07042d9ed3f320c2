/*
 * Serves one of two objects depending on id, building a fresh instance from the two wrapped
 * providers on every get call. The same two providers feed both cases, so a caller must pair the
 * id with providers whose values fit that case's constructor.
 */
package app.payment.countdown;

import app.di10.DependencyProvider;
import di.factories.HowToPayText;
import di.factories.ToggleTopUp;
import topup.TopUpWalletRemoteDataSource;
import app.common.resource.StringResources;
import wallet.elmelin.StopElmeLin;
import javax.inject.Provider;

public final class SummaryDependencyProvider implements DependencyProvider {
    /**
     * Supplies the second constructor argument in both cases.
     */
    public final Provider configProvider;
    /**
     * Chooses what get builds; it is fixed at construction.
     */
    public final int id;
    public final Provider markdownProvider;

    public SummaryDependencyProvider(Provider markdownProvider, Provider configProvider, int id) {
        this.id = id;
        this.markdownProvider = markdownProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Id 0 builds a PaymentGuideStateLoader. Any other id, negatives included, builds a
        // StopElmeLin. A provider of the wrong type throws ClassCastException here.
        switch (this.id) {
            case 0:
                // Nothing is cached, so two get calls give two separate loaders.
                return new PaymentGuideStateLoader((HowToPayText) this.markdownProvider.get(), (ToggleTopUp) this.configProvider.get());
            default:
                return new StopElmeLin((TopUpWalletRemoteDataSource) this.markdownProvider.get(), (StringResources) this.configProvider.get());
        }
    }
}
