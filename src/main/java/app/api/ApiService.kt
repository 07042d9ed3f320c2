/*
 * Declares the suspend calls of one remote service, with no implementation here. Each method
 * returns NetworkResult<Any>, so the compiler checks no payload type and every call site picks its
 * own cast; being suspend, each can only be called from a coroutine or another suspend function.
 */
package app.api

import com.alvitec.common.entities.NetworkResult

/**
 * The personalization endpoints. Each call answers with a NetworkResult whose items callers cast to
 * the entity they expect.
 */
interface ApiService {
    suspend fun fetchConfig(): NetworkResult<Any>

    suspend fun fetchItem(): NetworkResult<Any>

    /**
     * All three arguments are Long, so a swapped order at a call site still compiles.
     */
    suspend fun fetchRange(first: Long, second: Long, third: Long): NetworkResult<Any>

    suspend fun sendBatch(items: List<Int>, first: String, second: String): NetworkResult<Any>

    suspend fun submitList(items: List<Int>): NetworkResult<Any>

    suspend fun deleteItems(items: List<Int>): NetworkResult<Any>

    suspend fun submitPayment(first: String, second: String, third: String, fourth: String): NetworkResult<Any>

    suspend fun submitReport(first: String, second: String, third: String, fourth: String): NetworkResult<Any>

    suspend fun updateSetting(flag: Boolean): NetworkResult<Any>

    suspend fun submitForm(flag: Boolean): NetworkResult<Any>

    suspend fun fetchPage(path: String, first: Int, second: Int, extra: String): NetworkResult<Any>

    /**
     * Only the last three parameters accept null; all others must be supplied.
     */
    suspend fun submitOrder(
        id: Long,
        enabled: Boolean,
        firstValue: Long,
        secondValue: Long,
        thirdValue: Long,
        text: String,
        firstNumber: Int?,
        secondNumber: Int?,
        note: String?
    ): NetworkResult<Any>
}
