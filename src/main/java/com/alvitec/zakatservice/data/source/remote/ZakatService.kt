/*
 * Declares three Retrofit POST calls that send figures to the server and receive calculated zakat
 * amounts. The fitrah call returns a ZakatFitrahAmountEntity, and the profession and maal calls
 * share ZakatAmountEntity. Each call suspends and returns the raw Response for the caller to
 * check. The request bodies are nested @Keep data classes, so the shrinker leaves their property
 * names intact for serialization.
 */
package com.alvitec.zakatservice.data.source.remote

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.zakatservice.data.entities.ZakatAmountEntity
import com.alvitec.zakatservice.data.entities.ZakatFitrahAmountEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ZakatService {
    @POST("zakat/fitrah/calculate")
    suspend fun calculateZakatFitrah(
        @Body request: CalculateZakatFitrahBodyRequest
    ): Response<AlvitecEntity<ZakatFitrahAmountEntity>>

    @POST("zakat/profession/calculate")
    suspend fun calculateProfessionZakat(
        @Body requestBody: CalculateProfessionZakatRequest
    ): Response<AlvitecEntity<ZakatAmountEntity>>

    @POST("zakat/maal/calculate")
    suspend fun calculateMaalZakat(
        @Body requestBody: CalculateMaalZakatRequest
    ): Response<AlvitecEntity<ZakatAmountEntity>>

    /**
     * Only this request renames its key, sending totalMan as "total_man".
     */
    @Keep
    data class CalculateZakatFitrahBodyRequest(
        @SerializedName("total_man")
        val totalMan: Int
    )

    @Keep
    data class CalculateProfessionZakatRequest(
        val monthlyIncome: Long,
        val otherIncome: Long,
        val debt: Long
    )


    /**
     * The property names, investations included, are sent unchanged as keys, and all five values
     * are Long.
     */
    @Keep
    data class CalculateMaalZakatRequest(
        val savings: Long,
        val investations: Long,
        val fixedAssets: Long,
        val debts: Long,
        val others: Long
    )

}
