package lanvetra;

import com.alvitec.android.evsaza.service.data.entity.CampaignScheduleEntity;
import com.alvitec.android.evsaza.service.data.entity.EvsaZaCampaignCategoryEntity;
import com.alvitec.android.evsaza.service.data.entity.EvsaZaCampaignEntity;
import com.alvitec.android.evsaza.service.data.entity.EvsaZaDetailCategoryResponse;
import com.alvitec.android.evsaza.service.data.entity.EvsaZaProgramEntity;
import com.alvitec.android.evsaza.service.data.entity.EvsaZaStatusEntity;
import com.alvitec.android.evsaza.service.data.entity.FirstScheduleEntity;
import com.alvitec.android.evsaza.service.data.entity.IsHaveActiveScheduleEntity;
import com.alvitec.android.evsaza.service.data.entity.ReasonEntity;
import com.alvitec.android.evsaza.service.data.entity.ScheduleDetailEntity;
import com.alvitec.android.evsaza.service.data.entity.ScheduleListEntity;
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest;
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest;
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest;
import com.alvitec.common.entities.NetworkResult;
import com.alvitec.common.entities.PagedNetworkResult;
import com.alvitec.common.entities.SuccessEntity;

import app.donation2.CampaignScheduleStatus;

import evsaza.EvsaZaStatusV2Entity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Remote calls for scheduled donations, each in Kotlin's suspend calling form: the continuation
 * comes last, and the Object returned is either the result or the coroutine suspension marker.
 */
public interface EvsaZaRemoteDataSource {
    Object activateSchedule(@NotNull ActivateScheduleRequest request, @NotNull Continuation<? super NetworkResult<FirstScheduleEntity>> continuation);

    Object reactivateSchedule(@NotNull String scheduleId, @NotNull ReactivateScheduleRequest request, @NotNull Continuation<? super NetworkResult<FirstScheduleEntity>> continuation);

    Object updateSchedule(@NotNull String scheduleId, @NotNull UpdateScheduleRequest request, @NotNull Continuation<? super NetworkResult<Unit>> continuation);

    Object stopSchedule(@NotNull String scheduleId, int reasonId, @NotNull Continuation<? super NetworkResult<SuccessEntity>> continuation);

    /** The user's auto-donation status. */
    Object getUserEvsaZaStatus(@NotNull Continuation<? super NetworkResult<EvsaZaStatusV2Entity>> continuation);

    /** The default auto-donation settings and the user's status code. */
    Object getAutomateDonationStatus(@NotNull Continuation<? super NetworkResult<EvsaZaStatusEntity>> continuation);

    Object getEvsaZaCategoryDetail(@NotNull String categoryId, @NotNull Continuation<? super NetworkResult<EvsaZaDetailCategoryResponse>> continuation);

    /**
     * Unlike the others, this one gives CampaignScheduleStatus itself: whether the program has an
     * active schedule of the user.
     */
    Object isProgramHasActiveSchedule(int programId, @NotNull Continuation<? super CampaignScheduleStatus> continuation);

    Object getPrograms(@NotNull Continuation<? super NetworkResult<EvsaZaProgramEntity>> continuation);

    Object getCampaignCategories(@NotNull Continuation<? super NetworkResult<EvsaZaCampaignCategoryEntity>> continuation);

    /** One page of a category's campaigns; next is null for the first page. */
    Object getCampaigns(int categoryId, String next, @NotNull Continuation<? super PagedNetworkResult<EvsaZaCampaignEntity>> continuation);

    /** One page of the user's schedules of a type; next, limit and filter may be null. */
    Object getScheduleList(@NotNull String type, String next, Integer limit, String filter, @NotNull Continuation<? super PagedNetworkResult<ScheduleListEntity>> continuation);

    Object getScheduleDetail(@NotNull String scheduleId, @NotNull Continuation<? super NetworkResult<ScheduleDetailEntity>> continuation);

    /** A campaign's schedule through the first version of the check. */
    Object getScheduleByCampaign(@NotNull String campaignId, @NotNull Continuation<? super NetworkResult<CampaignScheduleEntity>> continuation);

    /** A campaign's schedule through the second version of the check. */
    Object getCampaignSchedule(@NotNull String campaignId, @NotNull Continuation<? super NetworkResult<CampaignScheduleEntity>> continuation);

    Object checkIsHaveActiveSchedule(@NotNull Continuation<? super NetworkResult<IsHaveActiveScheduleEntity>> continuation);

    Object getStopReasons(@NotNull Continuation<? super NetworkResult<ReasonEntity>> continuation);
}
