/*
 * Declares eight parameterless referral-feature accessors, each marked @NotNull; AppGraph
 * satisfies each one by delegating to a provider. Accessor names do not follow the returned types:
 * getFeed returns GetReferralInputCodeState and getTabs returns CheckIsReferralCodeAvailable, so
 * choose an accessor by its type.
 */
package app.injection2;

import app.referral.interactor.GetReferralInputCodeState;
import app.referral.interactor.GetReferralSectionState;
import app.referral.interactor.GetReferralSuccessContent;
import app.referral.interactor.GetReferralVerifyPhoneState;
import app.referral.interactor.BookReferralInteractor;
import app.referral.interactor.CheckIsReferralCodeAvailable;
import app.referral.interactor.SubmitBookReferral;
import app.referral.interactor.GetReferralByCode;

import org.jetbrains.annotations.NotNull;

public interface AppGraphApi {
    @NotNull
    GetReferralSuccessContent getPlaceholder();

    @NotNull
    GetReferralInputCodeState getFeed();

    @NotNull
    GetReferralByCode getSearch();

    @NotNull
    BookReferralInteractor getAlerts();

    @NotNull
    GetReferralVerifyPhoneState getProfile();

    @NotNull
    SubmitBookReferral getBanners();

    @NotNull
    CheckIsReferralCodeAvailable getTabs();

    @NotNull
    GetReferralSectionState getDisplay();
}
