package app.extras;

import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import app.insurance.personalaccident.InsuranceLabelResources;
import com.alvitec.android.insurance.personalaccident.terms.TermAndConditionContract;
import javax.inject.Provider;
import insurance.usecase.membership.PrivacyPolicyUseCase;

/**
 * Builds a new TermAndConditionContract on every get(), so no instance is shared between callers.
 */
public final class DetailViewModelFactory implements DependencyProvider {
    public final Provider<InsuranceLabelResources> analytics;
    public final Provider<StringResources> config;
    public final Provider<DateFormatter> session;
    public final Provider<PrivacyPolicyUseCase> repository;

    /**
     * The argument order differs from the field order: provider4 goes to config, while get()
     * passes the four in a third order.
     */
    public DetailViewModelFactory(Provider<PrivacyPolicyUseCase> provider, Provider<InsuranceLabelResources> provider2, Provider<DateFormatter> provider3, Provider<StringResources> provider4) {
        this.repository = provider;
        this.analytics = provider2;
        this.session = provider3;
        this.config = provider4;
    }

    @Override
    public final Object get() {
        // The constructor order here is repository, analytics, session, config.
        return new TermAndConditionContract(this.repository.get(), this.analytics.get(), this.session.get(), this.config.get());
    }
}
