package autodonationactivate;

import dagger.internal.Provider;

import evsaza.activate.ActivateEvsaZaParamMapper;
import evsaza.activate.EvsaZaResources;

import formatting.StringFormatter;

/**
 * Builds the mapper from the activate form to its confirmation sheet, a new one on every get().
 */
public final class DonationLoader implements Provider<ActivateEvsaZaParamMapper> {
    public final int id;
    public final Provider currencyFormatter;
    public final Provider resources;

    public DonationLoader(int id, Provider currencyFormatter, Provider resources) {
        this.id = id;
        this.currencyFormatter = currencyFormatter;
        this.resources = resources;
    }

    @Override
    public ActivateEvsaZaParamMapper get() {
        return new ActivateEvsaZaParamMapper((EvsaZaResources) resources.get(), (StringFormatter) currencyFormatter.get());
    }
}
