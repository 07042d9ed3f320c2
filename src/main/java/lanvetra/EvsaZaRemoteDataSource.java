package lanvetra;

import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest;
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest;
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest;

import app.donation2.CampaignScheduleStatus;

import evsaza.repository.StopScheduleContinuation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Remote calls for scheduled donations, each in Kotlin's suspend calling form: the continuation
 * comes last, and the Object returned is either the result or the coroutine suspension marker.
 */
public interface EvsaZaRemoteDataSource {
    Object activateSchedule(@NotNull ActivateScheduleRequest activateScheduleRequest, @NotNull ActivateScheduleContinuation activateScheduleContinuation);

    Object deleteSchedule(@NotNull String str, @NotNull ScheduleIdContinuation scheduleIdContinuation);

    Object getEvsaZaCategories(@NotNull GetEvsaZaCategoriesContinuation getEvsaZaCategoriesContinuation);

    Object getEvsaZaHistory(@NotNull String str, int i, @NotNull StopScheduleContinuation stopScheduleContinuation);

    /**
     * Only the first string is required. The other two strings and the Integer may be null.
     */
    Object getEvsaZaList(@NotNull String str, String str2, Integer num, String str3, @NotNull GetEvsaZaListContinuation getEvsaZaListContinuation);

    Object getEvsaZaStatus(@NotNull String str, @NotNull GetEvsaZaStatusContinuation getEvsaZaStatusContinuation);

    Object getCategories(@NotNull GetCategoriesContinuation getCategoriesContinuation);

    Object getDonationHistory(@NotNull String str, @NotNull GetDonationHistoryContinuation getDonationHistoryContinuation);

    Object getDonationSummary(@NotNull GetDonationSummaryContinuation getDonationSummaryContinuation);

    /**
     * The string argument may be null; the int is required.
     */
    Object getProgramSchedule(int i, String str, @NotNull GetProgramScheduleContinuation getProgramScheduleContinuation);

    /**
     * Unlike the others, this one takes a generic continuation typed to the CampaignScheduleStatus
     * result.
     */
    Object getCampaignScheduleStatus(int i, @NotNull Continuation<? super CampaignScheduleStatus> continuation2);

    Object getScheduleDetail(@NotNull String str, @NotNull ScheduleIdContinuation scheduleIdContinuation);

    Object getScheduleHistoryList(@NotNull GetScheduleHistoryListContinuation getScheduleHistoryListContinuation);

    Object getScheduleList(@NotNull GetScheduleListContinuation getScheduleListContinuation);

    Object getSchedules(@NotNull GetSchedulesContinuation getSchedulesContinuation);

    Object reactivateSchedule(@NotNull String str, @NotNull ReactivateScheduleRequest reactivateScheduleRequest, @NotNull ReactivateScheduleContinuation reactivateScheduleContinuation);

    Object updateSchedule(@NotNull String str, @NotNull UpdateScheduleRequest updateScheduleRequest, @NotNull UpdateScheduleContinuation updateScheduleContinuation);
}
