/*
 * Declares the donation feature's object graph as no-argument accessors, each yielding one
 * donation use case or the DonationRepository, all annotated NotNull; DonationComponentImpl
 * answers each accessor from one provider field. Accessor names and return types pair only as
 * declared, e.g. submitDonationUseCase yields GetPickAmounts, so callers go by the return type.
 */
package app.di14;

import org.jetbrains.annotations.NotNull;

import donation.repository.DonationRepository;
import donation3.CheckDonationPeriodUseCase;
import donation3.DonationValidator;
import donation3.GetAmountPerDayUseCase;
import donation3.GetDonationCalendarUseCase;
import donation3.GetDonationDetailUseCase;
import donation3.GetDonationListPage;
import donation3.GetDonationOverview;
import donation3.GetDonationOverviewUseCase;
import donation3.GetDonationStatsUseCase;
import donation3.GetDonationTorteVexStatusUseCase;
import donation3.GetDonationStreakSection;
import donation3.GetPickAmounts;
import donation3.GetTippingConfig;
import donation3.GetTippingExperimentUseCase;
import donation3.GetTotalVerifiedDonation;
import donation3.GetUserDonationSummary;
import donation3.ResolveDonationUseCase;
import donation3.VerifyManualDonationUseCase;

public interface DonationComponent {

    @NotNull
    GetDonationOverview getDonationDetailUseCase();

    @NotNull
    GetDonationStatsUseCase getCampaignUseCase();

    @NotNull
    GetPickAmounts submitDonationUseCase();

    /**
     * The one accessor that returns the repository rather than a use case, giving callers the
     * DonationRepository interface.
     */
    @NotNull
    DonationRepository getCampaignLocalSource();

    @NotNull
    ResolveDonationUseCase cancelDonationUseCase();

    @NotNull
    GetDonationOverviewUseCase getDonationOptionUseCase();

    @NotNull
    GetDonationDetailUseCase getDonationUseCase();

    @NotNull
    GetDonationStreakSection getProgramUseCase();

    @NotNull
    GetDonationListPage getDonationFormUseCase();

    @NotNull
    GetDonationCalendarUseCase updateDonationUseCase();

    @NotNull
    GetTippingExperimentUseCase getDonationFeeUseCase();

    @NotNull
    GetAmountPerDayUseCase getCampaignDetailUseCase();

    @NotNull
    DonationValidator uploadProofUseCase();

    /**
     * Named for a summary but typed VerifyManualDonationUseCase; the type decides what a caller
     * receives.
     */
    @NotNull
    VerifyManualDonationUseCase getDonationSummaryUseCase();

    @NotNull
    GetTippingConfig getDonationListUseCase();

    @NotNull
    GetTotalVerifiedDonation getDonationHistoryUseCase();

    @NotNull
    CheckDonationPeriodUseCase getDonationPaymentUseCase();

    @NotNull
    GetDonationTorteVexStatusUseCase getDonationMethodUseCase();

    /**
     * Returns GetUserDonationSummary, the summary type, under a verify name.
     */
    @NotNull
    GetUserDonationSummary verifyPaymentUseCase();
}
