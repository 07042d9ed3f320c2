/*
 * Checks that ZakatRepositoryImpl passes amounts to ZakatRemoteDataSource in order and maps the
 * remote result into ApiState. The fake remote answers both the profession and the maal
 * calculation with one shared result and records the amounts of each call. The fitrah calculation
 * is not expected and throws.
 */
package remote

import app.common.ZakatAmount
import app.network.result.ApiState
import com.alvitec.android.zakat.service.data.entity.ZakatAmountEntity
import com.alvitec.android.zakat.service.data.entity.ZakatFitrahAmountEntity
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import remotedata.ZakatRemoteDataSource

class ZakatRepositoryImplTest {
    private class Remote(val answer: NetworkResult<ZakatAmountEntity>) : ZakatRemoteDataSource {
        /**
         * One entry per call, with the amounts in parameter order; both calculations add to the
         * same list.
         */
        val calls = mutableListOf<List<Long>>()
        override suspend fun calculateProfessionZakat(monthlyIncome: Long, otherIncome: Long, debt: Long) =
            answer.also { calls += listOf(monthlyIncome, otherIncome, debt) }
        override suspend fun calculateZakatFitrah(totalMan: Int): NetworkResult<ZakatFitrahAmountEntity> =
            error("not called")
        override suspend fun calculateMaalZakat(savings: Long, investations: Long, fixedAssets: Long, debts: Long, others: Long) =
            answer.also { calls += listOf(savings, investations, fixedAssets, debts, others) }
    }

    // The first amount of the answer is the result (a missing amount is 0); errors become error states.
    @Test
    fun calculationsMapTheFirstAmountOrTheError() = runBlocking {
        // Two entities, the first with a null amount and the second with 9, so a result of 0 shows
        // both that only the first entity is read and that null becomes 0.
        val remote = Remote(NetworkResult.Success.WithData(listOf(ZakatAmountEntity(null, true), ZakatAmountEntity(9, false))))
        val repository = ZakatRepositoryImpl(remote)
        // The Int literals widen to Long, so the recorded amounts compare as 10L, 2L and 3L.
        assertEquals(ApiState.SuccessState.DataState(ZakatAmount(0, true)), repository.calculateProfessionZakat(10, 2, 3))
        assertEquals(ApiState.SuccessState.DataState(ZakatAmount(0, true)), repository.calculateMaalZakat(1, 2, 3, 4, 5))
        // Both calls are recorded in call order, with every amount unchanged.
        assertEquals(listOf(listOf(10L, 2L, 3L), listOf(1L, 2L, 3L, 4L, 5L)), remote.calls)

        // The error's four values are expected in ErrorState in the same order, so message, codes
        // and the last value are copied one to one.
        val failing = ZakatRepositoryImpl(Remote(ErrorNetworkResult.NetworkError("Gagal", 4001, 422, "r")))
        assertEquals(ApiState.ErrorState("Gagal", 4001, 422, "r"), failing.calculateProfessionZakat(1, 0, 0))
    }
}
