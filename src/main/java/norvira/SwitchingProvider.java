/*
 * Builds a new ResetPasswordViewModel on every get() from three raw providers. The providers'
 * values are cast to PaymentGateway, UsernameValidationUseCase and ChangePasswordTracker.
 */
package norvira;

import campaign.detail2.ContributorTitleProvider;
import app.datetime.DateFormatter;
import app.user.usecase.PaymentGateway;
import app.user.usecase.UsernameValidationUseCase;
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordViewModel;
import labels.LabelFormatter;
import session.analytics.ChangePasswordTracker;

public final class SwitchingProvider implements app.di10.DependencyProvider {
    /**
     * The switch has only a default branch, so every value of kind leads to the same result.
     */
    public final int kind;
    public final javax.inject.Provider providerB;
    public final javax.inject.Provider providerC;
    public final javax.inject.Provider providerD;

    /**
     * The kind is the last constructor argument, after the three providers.
     */
    public SwitchingProvider(javax.inject.Provider b, javax.inject.Provider c, javax.inject.Provider d, int kind) {
        this.kind = kind;
        this.providerB = b;
        this.providerC = c;
        this.providerD = d;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // The providers are raw, so a provider of the wrong type fails here with
                // ClassCastException instead of at construction.
                PaymentGateway paymentGateway = (PaymentGateway) this.providerB.get();
                UsernameValidationUseCase usernameValidationUseCase = (UsernameValidationUseCase) this.providerC.get();
                ChangePasswordTracker changePasswordTracker = (ChangePasswordTracker) this.providerD.get();
                return new ResetPasswordViewModel(paymentGateway, usernameValidationUseCase, changePasswordTracker);
            }
        }
    }
}
