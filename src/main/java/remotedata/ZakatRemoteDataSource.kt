/*
 * Declares suspend calls that get zakat amounts from a remote source; each one returns a
 * NetworkResult of an amount entity.
 */
package remotedata

import com.alvitec.android.zakat.service.data.entity.ZakatAmountEntity
import com.alvitec.android.zakat.service.data.entity.ZakatFitrahAmountEntity
import com.alvitec.common.entities.NetworkResult

interface ZakatRemoteDataSource {
    suspend fun calculateProfessionZakat(monthlyIncome: Long, otherIncome: Long, debt: Long): NetworkResult<ZakatAmountEntity>

    suspend fun calculateZakatFitrah(totalMan: Int): NetworkResult<ZakatFitrahAmountEntity>

    /**
     * The five maal inputs, debts among them, are separate Long amounts passed as given.
     */
    suspend fun calculateMaalZakat(
        savings: Long,
        investations: Long,
        fixedAssets: Long,
        debts: Long,
        others: Long,
    ): NetworkResult<ZakatAmountEntity>
}
