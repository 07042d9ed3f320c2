package app.payment.gopay;

import app.di10.DependencyProvider;
import di.factories.VerifyPhone;
import javax.inject.Provider;
import payment.gopay.LinkOrVerifyGoPayUseCase;

/**
 * Builds the GoPay link-or-verify use case over the phone verification use case, anew on every
 * get(); kind is the binding number the payment graph gives (1).
 */
public final class LinkOrVerifyGoPayUseCaseFactory implements DependencyProvider {
    public final Provider verifyPhone;
    public final int kind;

    public LinkOrVerifyGoPayUseCaseFactory(Provider verifyPhone, int kind) {
        this.verifyPhone = verifyPhone;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new LinkOrVerifyGoPayUseCase((VerifyPhone) verifyPhone.get());
    }
}
