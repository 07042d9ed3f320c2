package com.alvitec.android.evsaza.service.data.remote

import app.analytics3.GetUtm
import lanvetra.EvsaZaRemoteDataSource
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import app.donation2.CampaignScheduleStatus
import network.safeApiCall
import network.safePagedApiCall
import network.toNetworkResultGeniError
import app.state3.Availability
import app.state3.Utm

/**
 * Implements the remote data source by wrapping each service call and converting its response to a
 * result type. Only activation adds UTM data to the request.
 */
internal class EvsaZaRemoteDataSourceImpl(
    private val service: EvsaZaService,
    private val getUtm: GetUtm
) : EvsaZaRemoteDataSource {

    /**
     * Never returns null. When no UTM is available, all four fields are empty strings, so the
     * request always carries a UTM object.
     */
    private suspend fun fetchEvsaZaUtm(): EvsaZaService.CreateEvsaZaUtm {
        return when (val utmResult = getUtm.fetchUtm()) {
            Availability.NotAvailable -> EvsaZaService.CreateEvsaZaUtm("", "", "", "")

            is Utm -> EvsaZaService.CreateEvsaZaUtm(
                utmResult.source,
                utmResult.medium,
                utmResult.campaign,
                utmResult.content
            )
        }
    }

    override suspend fun getEvsaZaHistory(
        scheduleId: String,
        page: Int
    ): Any {
        // Same shape as the other single-response calls: the service call runs inside safeApiCall
        // and its response goes through toNetworkResultGeniError.
        return safeApiCall {
            val response =
                service.getEvsaZaHistory(
                    id = scheduleId,
                    page = page
                )
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getSchedules(): Any {
        return safeApiCall {
            val response =
                service.getSchedules()
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun isProgramHasActiveSchedule(
        programId: Int
    ): CampaignScheduleStatus {
        // Unlike the other calls, this result is not passed back as is. It is turned into a
        // CampaignScheduleStatus.
        val result = safeApiCall {
            val response =
                service.checkCategoryOptIn(
                    campaignId = programId
                )
            response.toNetworkResultGeniError()
        }

        // A failed call and an empty answer both read as no active schedule, so callers cannot
        // tell an error apart from a missing schedule.
        return when (result) {
            is ErrorNetworkResult, is NetworkResult.Success.EmptyData -> CampaignScheduleStatus.NoActiveSchedule

            is NetworkResult.Success.WithData -> {
                // Only the first returned entry decides whether a schedule is active
                val scheduleId = result.value.first().scheduleId
                // An entry without a schedule id counts as inactive.
                if (scheduleId != null) {
                    CampaignScheduleStatus.ActiveSchedule(scheduleId)
                } else {
                    CampaignScheduleStatus.NoActiveSchedule
                }
            }
        }
    }

    override suspend fun reactivateSchedule(
        scheduleId: String,
        request: ReactivateScheduleRequest
    ): Any {
        return safeApiCall {
            val response =
                service.reactivateSchedule(
                    id = scheduleId,
                    request = request
                )
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun activateSchedule(
        request: ActivateScheduleRequest
    ): Any {
        return safeApiCall {
            // The UTM is looked up again on every activation and replaces any utm the caller set
            // on the request.
            val response =
                service.activateSchedule(
                    request = request.copy(
                        utm = fetchEvsaZaUtm()
                    )
                )
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getDonationSummary(
    ): Any {
        return safeApiCall {
            val response =
                service.getDonationSummary()
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getDonationHistory(
        scheduleId: String
    ): Any {
        return safeApiCall {
            val response =
                service.getDonationHistory(scheduleId)
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getEvsaZaList(
        status: String,
        keyword: String?,
        page: Int?,
        sortBy: String?
    ): Any {
        // Paged calls hand the raw service call to safePagedApiCall and skip the
        // toNetworkResultGeniError conversion that the single-response calls use.
        return safePagedApiCall {
            service.getDonationList(
                status = status,
                keyword = keyword,
                page = page,
                sortBy = sortBy
            )
        }
    }

    override suspend fun getEvsaZaCategories(): Any {
        return safeApiCall {
            val response = service.getDonationCategories()
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getEvsaZaStatus(categoryId: String): Any {
        return safeApiCall {
            val response = service.getEvsaZaStatus(categoryId)
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getScheduleDetail(scheduleKey: String): Any {
        return safeApiCall {
            val response = service.getScheduleDetail(scheduleKey)
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun updateSchedule(scheduleId: String, request: UpdateScheduleRequest): Any {
        return safeApiCall {
            val response = service.updateSchedule(
                id = scheduleId,
                request = request
            )
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun deleteSchedule(scheduleKey: String): Any {
        return safeApiCall {
            val response = service.deleteSchedule(scheduleKey)
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getProgramSchedule(page: Int, keyword: String?): Any {
        return safePagedApiCall {
            service.getProgramSchedule(
                page = page,
                keyword = keyword
            )
        }
    }

    override suspend fun getScheduleList(): Any {
        return safeApiCall {
            val response = service.getScheduleList()
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getScheduleHistoryList(): Any {
        return safeApiCall {
            val response = service.getScheduleHistoryList()
            response.toNetworkResultGeniError()
        }
    }

    override suspend fun getCategories(): Any {
        return safeApiCall {
            val response = service.getCategories()
            response.toNetworkResultGeniError()
        }
    }

}
