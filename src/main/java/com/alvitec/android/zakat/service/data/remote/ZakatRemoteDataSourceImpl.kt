/*
 * Implements `ZakatRemoteDataSource` by wrapping each `ZakatService` call. Every method builds a
 * request body from its arguments and awaits the POST. It converts the Retrofit `Response` with
 * `toNetworkResultGeniError` and runs the whole block inside `safeApiCall`, so callers get the
 * result of `safeApiCall` rather than the raw `Response`.
 */
package com.alvitec.android.zakat.service.data.remote

import remotedata.ZakatRemoteDataSource

import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError

class ZakatRemoteDataSourceImpl(
    private val zakatService: ZakatService
) : ZakatRemoteDataSource {
    /**
     * The arguments fill the request body in the same order as its data class fields.
     */
    override suspend fun calculateProfessionZakat(
        monthlyIncome: Long,
        otherIncome: Long,
        debt: Long
    ) = safeApiCall {
        zakatService.calculateProfessionZakat(
            ZakatService.CalculateProfessionZakatRequest(
                monthlyIncome,
                otherIncome,
                debt
            )
        ).toNetworkResultGeniError()
    }

    override suspend fun calculateZakatFitrah(
        totalMan: Int
    ) = safeApiCall {
        zakatService.calculateZakatFitrah(
            ZakatService.CalculateZakatFitrahBodyRequest(
                totalMan
            )
        ).toNetworkResultGeniError()
    }

    /**
     * `investations` keeps the request field's spelling, which Gson sends as the JSON key.
     */
    override suspend fun calculateMaalZakat(
        savings: Long,
        investations: Long,
        fixedAssets: Long,
        debts: Long,
        others: Long
    ) = safeApiCall {
        zakatService.calculateMaalZakat(
            ZakatService.CalculateMaalZakatRequest(savings, investations, fixedAssets, debts, others)
        ).toNetworkResultGeniError()
    }
}
