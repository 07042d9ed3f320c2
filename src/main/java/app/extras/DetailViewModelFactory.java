/*
 * Builds a new TermAndConditionContract on each get() call, taking one value from each of four
 * injected providers at call time, not at construction. The constructor stores each provider in
 * the field of its own type. get() passes the four in the same order as this factory's constructor
 * parameters: privacy policy use case, label resources, date formatter, string resources.
 */
package app.extras;

import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import app.insurance.personalaccident.InsuranceLabelResources;
import com.alvitec.android.insurance.personalaccident.terms.TermAndConditionContract;
import javax.inject.Provider;
import insurance.usecase.membership.PrivacyPolicyUseCase;

public final class DetailViewModelFactory implements DependencyProvider {
    public final Provider<InsuranceLabelResources> insuranceLabelResourcesProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider;

    /**
     * The argument order differs from the field order: provider4 goes to stringResourcesProvider, while get()
     * passes the four in a third order.
     */
    public DetailViewModelFactory(Provider<PrivacyPolicyUseCase> provider, Provider<InsuranceLabelResources> provider2, Provider<DateFormatter> provider3, Provider<StringResources> provider4) {
        // Each parameter goes into the field of its own type, so the assignment order does not
        // matter.
        this.privacyPolicyUseCaseProvider = provider;
        this.insuranceLabelResourcesProvider = provider2;
        this.dateFormatterProvider = provider3;
        this.stringResourcesProvider = provider4;
    }

    /**
     * Nothing is cached: every call queries all four providers again and returns a distinct
     * contract.
     */
    @Override
    public final Object get() {
        // The constructor order here is PrivacyPolicyUseCase, InsuranceLabelResources, DateFormatter, StringResources.
        return new TermAndConditionContract(this.privacyPolicyUseCaseProvider.get(), this.insuranceLabelResourcesProvider.get(), this.dateFormatterProvider.get(), this.stringResourcesProvider.get());
    }
}
