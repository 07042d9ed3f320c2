/*
 * Declares the accessors through which callers obtain the insurance membership use cases, the
 * insurance repository and the remote InsuranceServiceConfig; ServiceComponent implements them by
 * delegating each one to a provider.
 */
package app.di11;

import insurance.usecase.membership.ContributorCountUseCase;
import insurance.usecase.membership.ContributorUsersUseCase;
import insurance.usecase.membership.CurrentMembershipUseCase;
import insurance.usecase.membership.FetchMembershipStatusUseCase;
import insurance.usecase.membership.GetPrivacyPolicyUseCase;
import insurance.usecase.membership.GetTermsAndConditionsUseCase;
import insurance.usecase.membership.InsuranceActionUseCase;
import insurance.usecase.membership.InsurancePaymentMethodsUseCase;
import insurance.usecase.membership.PrivacyPolicyUseCase;
import insurance.usecase.membership.PurchaseDetailUseCase;
import insurance.usecase.membership.PurchaseMembershipUseCase;
import insurance.usecase.membership.PurchasePendingUseCase;
import insurance.usecase.membership.PurchaseUseCase;

import org.jetbrains.annotations.NotNull;

import app.remoteconfig.InsuranceServiceConfig;

import app.insurance.repository.InsuranceRepository;

public interface ServiceFacade {
    @NotNull
    GetTermsAndConditionsUseCase getOrdersService();

    @NotNull
    PurchaseDetailUseCase getAccountService();

    @NotNull
    CurrentMembershipUseCase getWalletService();

    @NotNull
    PurchaseMembershipUseCase getPurchaseMembership();

    @NotNull
    PurchaseUseCase getPurchase();

    @NotNull
    InsuranceRepository getInsuranceRepository();

    @NotNull
    PurchasePendingUseCase getPurchasePending();

    @NotNull
    InsuranceServiceConfig getInsuranceServiceConfig();

    @NotNull
    ContributorUsersUseCase getContributorUsers();

    @NotNull
    GetPrivacyPolicyUseCase getPrivacyPolicyContent();

    @NotNull
    ContributorCountUseCase getContributorCount();

    @NotNull
    InsuranceActionUseCase getInsuranceAction();

    /**
     * Separate from getPrivacyPolicyContent, which returns GetPrivacyPolicyUseCase instead.
     */
    @NotNull
    PrivacyPolicyUseCase getPrivacyPolicy();

    @NotNull
    FetchMembershipStatusUseCase getMembershipStatus();

    @NotNull
    InsurancePaymentMethodsUseCase getPaymentMethods();
}
