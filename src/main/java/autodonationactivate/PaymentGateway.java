package autodonationactivate;

import app.common.resource.StringResources;

import dagger.internal.Provider;

import evsaza.activate.EvsaZaResources;

import formatting.StringFormatter;

/**
 * Builds the auto-donation texts and amount formatting, a new one on every get(). The id is kept
 * as the component passes it.
 */
public final class PaymentGateway implements Provider<EvsaZaResources> {
    public final Provider resourceProvider;
    public final Provider currencyFormatter;
    public final int id;

    public PaymentGateway(Provider resourceProvider, Provider currencyFormatter, int id) {
        this.resourceProvider = resourceProvider;
        this.currencyFormatter = currencyFormatter;
        this.id = id;
    }

    @Override
    public EvsaZaResources get() {
        return new EvsaZaResources((StringResources) resourceProvider.get(), (StringFormatter) currencyFormatter.get());
    }
}
