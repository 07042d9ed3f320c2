/*
 * Holds fifteen providers and resolves them only inside get(), so each call builds a new view
 * model from whatever instances the providers return at that moment. The constructor sets the
 * public final fields once, and get() passes the results by position in the order
 * PersonalAccidentFormViewModel's constructor declares. Any change to that constructor needs the
 * same change in both the field list and the argument list here.
 */
package app.insurance.personalaccident;

import app.analytics3.GetUtm;
import app.common.resource.StringResources;
import app.darkmode.TransferController;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import app.remoteconfig.InsuranceServiceConfig;
import app.user.usecase.GetUserSession;
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel;
import donation.event2.DonationEventHandler;
import formatting.StringFormatter;
import insurance.usecase.membership.CurrentMembershipUseCase;
import insurance.usecase.membership.GetPrivacyPolicyUseCase;
import insurance.usecase.membership.GetTermsAndConditionsUseCase;
import insurance.usecase.membership.PurchaseMembershipUseCase;
import insurancetracking.TrackInsurance;
import javax.inject.Provider;

/**
 * Builds a new PersonalAccidentFormViewModel on every get(), from the fifteen providers the
 * insurance graph passes in the view model's constructor order.
 */
public final class PersonalAccidentFormViewModelFactory implements DependencyProvider {
    /**
     * The fields are public so the graph can read them back. They are final, so a factory keeps
     * the providers it was built with.
     */
    public final Provider<CurrentMembershipUseCase> currentMembership;
    public final Provider<PurchaseMembershipUseCase> purchaseMembership;
    public final Provider<GetTermsAndConditionsUseCase> termsAndConditions;
    /** ServiceProvider with id 0, typed Provider<Object>, so it is held raw. */
    public final Provider validateTextField;
    public final Provider<GetUserSession> userSession;
    public final Provider<GetPrivacyPolicyUseCase> privacyPolicy;
    public final Provider<InsuranceLabelResources> labelResources;
    public final Provider<InsuranceServiceConfig> serviceConfig;
    public final Provider<TrackInsurance> trackInsurance;
    public final Provider<DonationEventHandler> donationEvents;
    public final Provider<DateFormatter> dateFormatter;
    public final Provider<StringFormatter> currencyFormatter;
    public final Provider<StringResources> stringResources;
    public final Provider<TransferController> transferControllerProvider;
    public final Provider<GetUtm> getUtm;

    /**
     * The constructor stores the providers without checking them. A null provider fails only when
     * get() calls it, not here.
     */
    public PersonalAccidentFormViewModelFactory(
            Provider<CurrentMembershipUseCase> currentMembership,
            Provider<PurchaseMembershipUseCase> purchaseMembership,
            Provider<GetTermsAndConditionsUseCase> termsAndConditions,
            Provider validateTextField,
            Provider<GetUserSession> userSession,
            Provider<GetPrivacyPolicyUseCase> privacyPolicy,
            Provider<InsuranceLabelResources> labelResources,
            Provider<InsuranceServiceConfig> serviceConfig,
            Provider<TrackInsurance> trackInsurance,
            Provider<DonationEventHandler> donationEvents,
            Provider<DateFormatter> dateFormatter,
            Provider<StringFormatter> currencyFormatter,
            Provider<StringResources> stringResources,
            Provider<TransferController> transferControllerProvider,
            Provider<GetUtm> getUtm) {
        this.currentMembership = currentMembership;
        this.purchaseMembership = purchaseMembership;
        this.termsAndConditions = termsAndConditions;
        // This field is stored raw, like its parameter, and is typed only by the cast in get().
        this.validateTextField = validateTextField;
        this.userSession = userSession;
        this.privacyPolicy = privacyPolicy;
        this.labelResources = labelResources;
        this.serviceConfig = serviceConfig;
        this.trackInsurance = trackInsurance;
        this.donationEvents = donationEvents;
        this.dateFormatter = dateFormatter;
        this.currencyFormatter = currencyFormatter;
        this.stringResources = stringResources;
        this.transferControllerProvider = transferControllerProvider;
        this.getUtm = getUtm;
    }

    /**
     * Returns Object, as DependencyProvider requires, so callers cast the result to the view model
     * type themselves.
     */
    @Override
    public final Object get() {
        // The providers are called in argument order each time. The raw validateTextField result
        // is cast to ValidateTextField, so a provider giving another type throws
        // ClassCastException here, at creation time, not when the factory is built.
        return new PersonalAccidentFormViewModel(currentMembership.get(), purchaseMembership.get(),
                termsAndConditions.get(), (ValidateTextField) validateTextField.get(), userSession.get(), privacyPolicy.get(),
                labelResources.get(), serviceConfig.get(), trackInsurance.get(), donationEvents.get(),
                dateFormatter.get(), currencyFormatter.get(), stringResources.get(), transferControllerProvider.get(),
                getUtm.get());
    }
}
