/*
 * Builds one of two objects from the same three providers, depending on a mode number fixed at
 * construction. Mode 0 yields a ZakatSettingViewModel. Any other mode yields a CheckLoginStatus.
 * The providers are untyped, so each one must supply the type the chosen branch casts it to. Every
 * call to get() builds a new object.
 */
package app.personalization.screen;

import session.tracking.LoginEvent;

import javax.inject.Provider;

import app.auth.interactor.UsernameValidationInteractor;
import app.di10.DependencyProvider;
import app.user.usecase.CheckLoginStatus;
import app.user.usecase.UsernameValidationUseCase;

import com.alvitec.android.personalization.zakat.setting.ZakatSettingViewModel;

import tracking2.ZakatTracker;

import personalization.domain.CalculateProfessionZakat;
import personalization.domain.CalculateZakat;

public final class ZakatProviderFactory implements DependencyProvider {
    public final int $$dirty;
    public final Provider repoProvider;
    public final Provider useCaseProvider;
    public final Provider storageProvider;

    /**
     * The storage argument is itself a DependencyProvider and is kept as the third provider. The
     * meaning of all three depends on the mode.
     */
    public ZakatProviderFactory(int $dirty, Provider provider, Provider provider2, DependencyProvider storage) {
        this.$$dirty = $dirty;
        this.repoProvider = provider;
        this.useCaseProvider = provider2;
        this.storageProvider = storage;
    }

    @Override
    public final Object get() {
        // Selects which object this factory builds
        switch (this.$$dirty) {
            case 0:
                // In mode 0 the three providers must supply CalculateProfessionZakat,
                // CalculateZakat and ZakatTracker, in that order.
                CalculateProfessionZakat repo = (CalculateProfessionZakat) this.repoProvider.get();
                CalculateZakat calculate = (CalculateZakat) this.useCaseProvider.get();
                ZakatTracker event = (ZakatTracker) this.storageProvider.get();
                return new ZakatSettingViewModel(repo, calculate, event);
            default:
                // In any other mode the same fields are read as the username interactor, the
                // username use case and the login event. Providers set up for mode 0 would throw a
                // ClassCastException here.
                UsernameValidationInteractor interactor = (UsernameValidationInteractor) this.repoProvider.get();
                UsernameValidationUseCase useCase = (UsernameValidationUseCase) this.useCaseProvider.get();
                LoginEvent loginEvent = (LoginEvent) this.storageProvider.get();
                return new CheckLoginStatus(interactor, useCase, loginEvent);
        }
    }
}
