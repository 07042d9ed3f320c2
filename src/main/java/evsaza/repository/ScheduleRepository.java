/*
 * Declares the repository contract: read calls that fetch campaign, category, donation, settings
 * and schedule data, and write calls that act on a schedule by id. Each Object-returning method
 * with a trailing Continuation is a Kotlin suspend function seen from Java: it returns the result
 * or the coroutine suspension marker and resumes the continuation later. Most results come wrapped
 * in ApiState, while fetchSchedule, fetchErrorMessage and isEligible yield bare values.
 * getBaseUrl, hasActiveSchedule and clearLocalData are plain synchronous calls.
 */
package evsaza.repository;

import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest;
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest;
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest;
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule;

import java.util.List;

import app.donation2.EvsaZaCampaign;
import app.donation2.EvsaZaCampaignCategory;
import app.donation2.EvsaZaCampaignType;
import app.donation2.EvsaZaDetailCategory2;
import app.donation2.EvsaZaProgram;
import app.donation2.EvsaZaStatus;
import app.donation2.AutomateDonationStatus;
import app.donation2.CampaignSchedule;
import app.donation2.CampaignScheduleStatus;
import app.donation2.Reasons;
import app.donation2.ScheduleDetail;
import app.donation2.ScheduleList;

import app.network.result.ApiState;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ScheduleRepository {

    Object activateSchedule(
            @NotNull ActivateScheduleRequest activateScheduleRequest,
            @NotNull kotlin.coroutines.Continuation<? super ApiState<FirstSchedule>> continuation);

    Object fetchCampaigns(@NotNull kotlin.coroutines.Continuation<? super ApiState<EvsaZaStatus>> continuation);

    Object fetchCategories(@NotNull kotlin.coroutines.Continuation<? super ApiState<? extends List<EvsaZaCampaignCategory>>> continuation);

    Object fetchDonations(
            int categoryId,
            String next,
            @NotNull kotlin.coroutines.Continuation<? super ApiState<? extends List<EvsaZaCampaign>>> continuation);

    /**
     * Unlike most fetches, this yields EvsaZaDetailCategory2 directly rather than wrapped in
     * ApiState, so failures are not reported as an ApiState value.
     */
    Object fetchErrorMessage(@NotNull String code, @NotNull kotlin.coroutines.Continuation<? super EvsaZaDetailCategory2> continuation);

    Object fetchPaymentMethods(@NotNull kotlin.coroutines.Continuation<? super ApiState<EvsaZaProgram>> continuation);

    /**
     * Like fetchErrorMessage, this yields CampaignScheduleStatus bare rather than in ApiState, so
     * a failure cannot come back as an ApiState value.
     */
    Object fetchSchedule(int campaignId, @NotNull kotlin.coroutines.Continuation<? super CampaignScheduleStatus> continuation);

    Object fetchScheduleDetail(@NotNull String scheduleId, @NotNull kotlin.coroutines.Continuation<? super ApiState<ScheduleDetail>> continuation);

    /**
     * The user's schedules of one type ("program" or "campaign"). Only type is required; filter,
     * limit and next are all nullable, and limit is a boxed Integer.
     */
    Object fetchScheduleHistory(
            @NotNull String type,
            String filter,
            Integer limit,
            String next,
            @NotNull kotlin.coroutines.Continuation<? super ApiState<ScheduleList>> continuation);

    Object fetchScheduleStatus(@NotNull kotlin.coroutines.Continuation<? super ApiState<Reasons>> continuation);

    Object fetchSettings(
            @NotNull kotlin.coroutines.Continuation<? super ApiState<AutomateDonationStatus>> continuation);

    @NotNull
    String getBaseUrl();

    boolean hasActiveSchedule();

    /**
     * Yields a boxed Boolean through the continuation rather than an ApiState, so callers get only
     * the answer.
     */
    Object isEligible(@NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

    /**
     * Returns nothing and takes no continuation, so it runs synchronously on the caller's thread.
     */
    void clearLocalData();

    /**
     * Both activation calls yield the same ApiState<FirstSchedule>; this one also needs the
     * schedule id and a ReactivateScheduleRequest.
     */
    Object reactivateSchedule(
            @NotNull String scheduleId,
            @NotNull ReactivateScheduleRequest reactivateScheduleRequest,
            @NotNull kotlin.coroutines.Continuation<? super ApiState<FirstSchedule>> continuation);

    /**
     * reasonId comes before scheduleId; success carries no payload, only an ApiState of Unit.
     */
    Object stopSchedule(
            int reasonId,
            @NotNull String scheduleId,
            @NotNull kotlin.coroutines.Continuation<? super ApiState<Unit>> continuation);

    Object submitFeedback(
            @NotNull String scheduleId,
            @NotNull EvsaZaCampaignType evsaZaCampaignType,
            @NotNull kotlin.coroutines.Continuation<? super ApiState<CampaignSchedule>> continuation);

    Object updateSchedule(
            @NotNull String scheduleId,
            @NotNull UpdateScheduleRequest updateScheduleRequest,
            @NotNull kotlin.coroutines.Continuation<? super ApiState<Unit>> continuation);
}
