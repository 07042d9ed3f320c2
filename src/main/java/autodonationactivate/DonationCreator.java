/*
 * Supplies the amount check by taking a validator and resources from its two providers each time
 * get() is called.
 */
package autodonationactivate;

import dagger.internal.Provider;

import donation3.DonationValidator;

import evsaza.activate.EvsaZaResources;
import evsaza.activate.ValidateOnAmountChangedUseCase;

/**
 * Builds the amount check of the activate screen, a new one on every get().
 */
public final class DonationCreator implements Provider<ValidateOnAmountChangedUseCase> {
    public final Provider donationValidator;
    public final Provider resources;
    /**
     * Kept as passed; get() does not read it.
     */
    public final int id;

    public DonationCreator(Provider donationValidator, Provider resources, int id) {
        this.donationValidator = donationValidator;
        this.resources = resources;
        this.id = id;
    }

    @Override
    public ValidateOnAmountChangedUseCase get() {
        // The providers are raw, so a wrong type shows up as a ClassCastException here rather than
        // at construction.
        return new ValidateOnAmountChangedUseCase((DonationValidator) donationValidator.get(), (EvsaZaResources) resources.get());
    }
}
