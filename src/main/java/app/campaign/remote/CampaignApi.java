/*
 * Declares fetch, submit, OTP, login and upload operations for an implementing data source. Every
 * method takes its own continuation object as the last parameter and returns a plain Object, so
 * the interface fixes neither the result type nor how completion is delivered; each implementation
 * and its callers must agree on that per method. Parameters without @NotNull carry no non-null
 * requirement here, and identifiers are int in some methods and String in others, for example
 * fetchCampaignById versus fetchCampaignBySlug.
 */
package app.campaign.remote;

import com.alvitec.android.campaign.api.model.InitiativePageIdentifier;

import filter.HomeCampaignFilter;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CampaignApi {
    Object fetchCategoriesByFlag(boolean flag, @NotNull FetchCategoriesByFlagContinuation continuation);

    Object fetchCategories(@NotNull FetchCategoriesContinuation continuation);

    Object fetchCountries(@NotNull FetchCountriesContinuation continuation);

    Object fetchProvinces(@NotNull FetchProvincesContinuation continuation);

    Object fetchCity(@NotNull String code, @NotNull FetchCityContinuation continuation);

    Object fetchLocation(@NotNull String keyword, @NotNull FetchLocationContinuation continuation);

    Object fetchHome(@NotNull FetchHomeContinuation continuation);

    Object fetchCategory(@NotNull String categoryCode, @NotNull FetchCategoryContinuation continuation);

    Object fetchRecommendations(int id, @NotNull FetchRecommendationsContinuation continuation);

    Object fetchCampaignById(int id, @NotNull FetchCampaignByIdContinuation continuation);

    Object fetchCampaignBySlug(@NotNull String idOrSlug, @NotNull FetchCampaignBySlugContinuation continuation);

    /**
     * Unlike the int-keyed fetchUpdates below, this takes the id as a String, and the interface
     * puts no non-null requirement on type.
     */
    Object fetchCampaignUpdates(@NotNull String id, String type, @NotNull FetchCampaignUpdatesContinuation continuation);

    Object fetchUpdates(int id, @NotNull FetchUpdatesContinuation continuation);

    Object fetchUpdateDetail(int id, @NotNull FetchUpdateDetailContinuation continuation);

    Object fetchDonorList(int id, @NotNull FetchDonorListContinuation continuation);

    Object fetchDonorsById(int id, @NotNull FetchDonorsByIdContinuation continuation);

    Object fetchCampaignStats(int id, @NotNull FetchCampaignStatsContinuation continuation);

    Object fetchBanks(@NotNull String id, @NotNull FetchBanksContinuation continuation);

    Object fetchBankAccount(@NotNull String id, @NotNull FetchBankAccountContinuation continuation);

    Object fetchDonationDetail(int id, @NotNull FetchDonationDetailContinuation continuation);

    Object submitCampaignForm(String email, String phoneNumber, String name, String relation, String fundType, String issueCategory, String fundUsage, String zenlavioName, String relationDetail, String description, Integer id, @NotNull SubmitCampaignFormContinuation continuation);

    Object fetchOrders(@NotNull String status, @NotNull FetchOrdersContinuation continuation);

    Object fetchTransactions(@NotNull String status, @NotNull FetchTransactionsContinuation continuation);

    /**
     * fetchDonationList, fetchFundraisers, fetchComments and fetchWithdrawals share the same
     * shape, two ints followed by an unannotated String, but each has its own continuation type,
     * so a call written for one cannot be pointed at another without changing the continuation.
     */
    Object fetchDonationList(int page, int limit, String status, @NotNull FetchDonationListContinuation continuation);

    Object fetchFundraisers(int page, int limit, String status, @NotNull FetchFundraisersContinuation continuation);

    Object fetchBanner(@NotNull FetchBannerContinuation continuation);

    Object fetchFeed(int id, @NotNull FetchFeedContinuation continuation);

    Object reportCampaign(@NotNull String id, @NotNull String message, String file, @NotNull ReportCampaignContinuation continuation);

    Object fetchSocialLinks(@NotNull String id, @NotNull FetchSocialLinksContinuation continuation);

    Object fetchCampaignReports(int id, @NotNull FetchCampaignReportsContinuation continuation);

    Object fetchFaq(@NotNull String id, @NotNull FetchFaqContinuation continuation);

    Object fetchComments(int page, int limit, String keyword, @NotNull FetchCommentsContinuation continuation);

    Object fetchCommentDetail(int id, @NotNull FetchCommentDetailContinuation continuation);

    Object fetchPaymentMethods(int id, @NotNull FetchPaymentMethodsContinuation continuation);

    /**
     * requestOtp and verifyOtp each annotate only their first String; type and token carry no
     * non-null requirement.
     */
    Object requestOtp(@NotNull String phoneNumber, String type, @NotNull RequestOtpContinuation continuation);

    Object verifyOtp(@NotNull String validationId, String token, @NotNull VerifyOtpContinuation continuation);

    Object fetchWithdrawals(int page, int limit, String keyword, @NotNull FetchWithdrawalsContinuation continuation);

    /**
     * submitReport and submitDonationProof have identical parameter lists and share
     * FilterContinuation, so only the method name tells the two calls apart, and using the wrong
     * one still compiles.
     */
    Object submitReport(@NotNull HomeCampaignFilter homeCampaignFilter, @NotNull FilterContinuation continuation);

    Object submitDonationProof(@NotNull HomeCampaignFilter homeCampaignFilter, @NotNull FilterContinuation continuation);

    Object fetchSettings(@NotNull String key, @NotNull FetchSettingsContinuation continuation);

    /**
     * zenlavioId is a long, while every other id in this interface is an int, an Integer or a
     * String.
     */
    Object submitCampaign(@NotNull String title, @NotNull String category, @NotNull String description, @NotNull String target, @NotNull String deadline, @NotNull String address, @NotNull List images, long zenlavioId, @NotNull String recipientName, @NotNull List hashtags, @NotNull SubmitCampaignContinuation continuation);

    /**
     * Only emailOrPhone is annotated here, and changePassword below likewise leaves newPassword
     * unannotated.
     */
    Object login(@NotNull String emailOrPhone, String password, @NotNull LoginContinuation continuation);

    Object register(@NotNull RegisterContinuation continuation);

    /**
     * The authorization value is passed as an argument here and in the next three methods, so each
     * caller must supply it on every call.
     */
    Object fetchProfile(@NotNull String authorization, @NotNull FetchProfileContinuation continuation);

    Object fetchNotifications(@NotNull String authorization, @NotNull FetchNotificationsContinuation continuation);

    Object fetchPrayers(@NotNull String authorization, @NotNull FetchPrayersContinuation continuation);

    Object fetchAvatar(@NotNull String authorization, @NotNull FetchAvatarContinuation continuation);

    Object changePassword(@NotNull String current, String newPassword, @NotNull ChangePasswordContinuation continuation);

    Object createCampaign(@NotNull CreateCampaignContinuation continuation);

    Object fetchInitiativePage(@NotNull InitiativePageIdentifier initiativePageIdentifier, @NotNull FetchInitiativePageContinuation continuation);

    Object uploadImage(@NotNull String initiative, @NotNull String id, @NotNull File file, @NotNull UploadImageContinuation continuation);

    Object fetchCampaignData(int id, @NotNull FetchCampaignDataContinuation continuation);
}
