/*
 * Declares the Retrofit endpoints for the three zakat calculations and the request bodies they
 * send. Each call is a suspend POST whose result entity is wrapped in `AlvitecEntity` inside a
 * Retrofit `Response`, which `ZakatRemoteDataSourceImpl` then converts. Profession and maal share
 * `ZakatAmountEntity`, while fitrah returns `ZakatFitrahAmountEntity`.
 */
package com.alvitec.android.zakat.service.data.remote

import com.google.gson.annotations.SerializedName

import retrofit2.Response

import retrofit2.http.Body

import retrofit2.http.POST

import androidx.annotation.Keep

import com.alvitec.android.zakat.service.data.entity.ZakatAmountEntity
import com.alvitec.android.zakat.service.data.entity.ZakatFitrahAmountEntity
import com.alvitec.common.entities.AlvitecEntity

interface ZakatService {
    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL,
     * including any path segment it has.
     */
    @POST("core/zakat/profession/calculate")
    suspend fun calculateProfessionZakat(
        @Body requestBody: CalculateProfessionZakatRequest
    ): Response<AlvitecEntity<ZakatAmountEntity>>

    @POST("core/zakat/maal/calculate")
    suspend fun calculateMaalZakat(
        @Body requestBody: CalculateMaalZakatRequest
    ): Response<AlvitecEntity<ZakatAmountEntity>>

    @POST("core/zakat/fitrah/calculate")
    suspend fun calculateZakatFitrah(
        @Body request: CalculateZakatFitrahBodyRequest
    ): Response<AlvitecEntity<ZakatFitrahAmountEntity>>

    /**
     * Without `SerializedName`, Gson uses the Kotlin property names as JSON keys, for example
     * `fixedAssets`.
     */
    @Keep
    data class CalculateMaalZakatRequest(
        val savings: Long,
        val investations: Long,
        val fixedAssets: Long,
        val debts: Long,
        val others: Long
    )

    @Keep
    data class CalculateProfessionZakatRequest(
        val monthlyIncome: Long,
        val otherIncome: Long,
        val debt: Long
    )

    /**
     * Only this body renames its field, so it is sent as `total_man`.
     */
    @Keep
    data class CalculateZakatFitrahBodyRequest(
        @SerializedName("total_man") val totalMan: Int
    )
}
