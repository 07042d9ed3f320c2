package com.alvitec.android.evsaza.service.data.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.entity.FirstScheduleEntity
import com.alvitec.common.entities.NetworkResult

import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest

// Attaches the UTM data to the request before posting the new schedule.
internal suspend fun EvsaZaRemoteDataSourceImpl.activateScheduleWithUtm(
    request: ActivateScheduleRequest
): NetworkResult<FirstScheduleEntity> {
    // The UTM data is fetched before the POST, so its lookup always runs first.
    val utm = fetchEvsaZaUtm()
    // copy leaves the caller's request unchanged and replaces any utm it already had.
    return (service.activateSchedule(request.copy(utm = utm))).toNetworkResultGeniError()
}
