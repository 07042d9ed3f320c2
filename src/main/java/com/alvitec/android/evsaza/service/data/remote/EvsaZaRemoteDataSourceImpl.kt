/*
 * Sends each EvsaZa schedule, program and campaign request through EvsaZaService and turns the
 * HTTP response into a NetworkResult. Single-item calls run inside safeApiCall and map with
 * toNetworkResultGeniError, while list calls run inside safePagedApiCall and map with
 * toPagedNetworkResult. isProgramHasActiveSchedule goes further and collapses its result into a
 * CampaignScheduleStatus. fetchEvsaZaUtm turns the current GetUtm result into the service's UTM
 * payload.
 */
package com.alvitec.android.evsaza.service.data.remote

import app.analytics3.GetUtm
import lanvetra.EvsaZaRemoteDataSource
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import app.donation2.CampaignScheduleStatus
import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.evsaza.service.data.request.StopRequest
import app.state3.Utm

internal class EvsaZaRemoteDataSourceImpl(
    internal val service: EvsaZaService,
    private val getUtm: GetUtm
) : EvsaZaRemoteDataSource {

    /**
     * Copies source, medium, campaign and content when GetUtm yields a Utm; any other result
     * yields a CreateEvsaZaUtm with all four fields set to empty strings, so this never returns
     * null.
     */
    internal suspend fun fetchEvsaZaUtm(): EvsaZaService.CreateEvsaZaUtm {
        return when (val utmResult = getUtm.executeSuspend(null)) {
            is Utm -> EvsaZaService.CreateEvsaZaUtm(
                utmResult.source,
                utmResult.medium,
                utmResult.campaign,
                utmResult.content
            )

            else -> EvsaZaService.CreateEvsaZaUtm("", "", "", "")
        }
    }

    /**
     * Unlike its siblings, this calls activateScheduleWithUtm instead of the service directly; any
     * failure there is still caught by safeApiCall.
     */
    override suspend fun activateSchedule(request: ActivateScheduleRequest) = safeApiCall {
        activateScheduleWithUtm(request)
    }

    override suspend fun reactivateSchedule(scheduleId: String, request: ReactivateScheduleRequest) = safeApiCall {
        service.reactivateSchedule(scheduleId, request).toNetworkResultGeniError()
    }

    override suspend fun updateSchedule(scheduleId: String, request: UpdateScheduleRequest) = safeApiCall {
        service.updateSchedule(scheduleId, request).toNetworkResultGeniError()
    }

    /**
     * Only the reason id travels in the body, wrapped as StopRequest; the schedule id goes as a
     * separate argument.
     */
    override suspend fun stopSchedule(scheduleId: String, reasonId: Int) = safeApiCall {
        service.stopSchedule(scheduleId, StopRequest(reasonId)).toNetworkResultGeniError()
    }

    override suspend fun getUserEvsaZaStatus() = safeApiCall {
        service.getUserEvsaZaStatus().toNetworkResultGeniError()
    }

    /**
     * Calls getEvsaZaStatus, a different endpoint from getUserEvsaZaStatus above, despite the
     * similar purpose.
     */
    override suspend fun getAutomateDonationStatus() = safeApiCall {
        service.getEvsaZaStatus().toNetworkResultGeniError()
    }

    override suspend fun getEvsaZaCategoryDetail(categoryId: String) = safeApiCall {
        service.getEvsaZaDetailCategory(categoryId).toNetworkResultGeniError()
    }

    override suspend fun isProgramHasActiveSchedule(
        programId: Int
    ): CampaignScheduleStatus {
        // A failed call and an empty body both end as NoActiveSchedule below, so callers cannot
        // tell a network error from "no schedule".
        val result = safeApiCall {
            val response =
                service.getProgramHasActiveSchedule(programId)
            response.toNetworkResultGeniError()
        }

        return when (result) {
            is ErrorNetworkResult, is NetworkResult.Success.EmptyData -> CampaignScheduleStatus.NoActiveSchedule

            is NetworkResult.Success.WithData -> {
                // Only the first returned entry decides whether a schedule is active
                val scheduleId = result.value.first().scheduleId
                // An entry with a null scheduleId counts as no active schedule rather than an
                // error.
                if (scheduleId != null) {
                    CampaignScheduleStatus.ActiveSchedule(scheduleId)
                } else {
                    CampaignScheduleStatus.NoActiveSchedule
                }
            }
        }
    }

    override suspend fun getPrograms() = safeApiCall {
        service.getPrograms().toNetworkResultGeniError()
    }

    override suspend fun getCampaignCategories() = safeApiCall {
        service.getCampaignCategories().toNetworkResultGeniError()
    }

    // Paged calls map the response with toPagedNetworkResult, which keeps the next cursor.
    override suspend fun getCampaigns(categoryId: Int, next: String?) = safePagedApiCall {
        service.getCampaignsByCategory(categoryId, next).toPagedNetworkResult()
    }

    /**
     * All four arguments go to the service unchanged, so nullable ones keep whatever meaning the
     * endpoint gives null.
     */
    override suspend fun getScheduleList(type: String, next: String?, limit: Int?, filter: String?) = safePagedApiCall {
        service.getScheduleList(type, next, limit, filter).toPagedNetworkResult()
    }

    override suspend fun getScheduleDetail(scheduleId: String) = safeApiCall {
        service.getScheduleDetail(scheduleId).toNetworkResultGeniError()
    }

    override suspend fun getScheduleByCampaign(campaignId: String) = safeApiCall {
        service.getScheduleByCampaign(campaignId).toNetworkResultGeniError()
    }

    override suspend fun getCampaignSchedule(campaignId: String) = safeApiCall {
        service.getCampaignSchedule(campaignId).toNetworkResultGeniError()
    }

    override suspend fun checkIsHaveActiveSchedule() = safeApiCall {
        service.getIsHaveActiveSchedule().toNetworkResultGeniError()
    }

    override suspend fun getStopReasons() = safeApiCall {
        service.getStopReasons().toNetworkResultGeniError()
    }
}
