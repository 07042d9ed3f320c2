/*
 * Declares twelve getters through which other code obtains use-case objects from a dependency
 * component; each is marked @NotNull, so implementations must not return null.
 */
package app.di;

import di.factories.ClearSession;
import di.factories.ClearTempData;
import di.factories.GetBankByShortName;
import di.factories.GetFlags;
import di.factories.GetPreListedSummary;
import di.factories.HowToPayText;
import di.factories.SendOtp;
import di.factories.TokenRefreshCheck;
import di.factories.ToggleTopUp;
import di.factories.VerifyOtp;
import di.factories.VerifyOtpUseCase;
import di.factories.VerifyPhone;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter is identified by its return type rather than its name: getAccountStore yields a
 * ClearSession and getTokenStore yields a GetFlags.
 */
public interface ComponentApi {
    @NotNull
    ClearSession getAccountStore();

    @NotNull
    GetBankByShortName getAnalyticsTracker();

    @NotNull
    GetPreListedSummary getDeviceStore();

    @NotNull
    VerifyPhone getKycStore();

    @NotNull
    HowToPayText getNotificationStore();

    @NotNull
    SendOtp getProfileStore();

    @NotNull
    VerifyOtp getReferralStore();

    @NotNull
    ToggleTopUp getSessionStore();

    @NotNull
    TokenRefreshCheck getSettingsStore();

    @NotNull
    GetFlags getTokenStore();

    @NotNull
    ClearTempData getWishlistStore();

    @NotNull
    VerifyOtpUseCase getWalletStore();
}
