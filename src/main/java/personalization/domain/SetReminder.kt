/*
 * The save runs on the IO dispatcher, and the repository's ApiState comes back unchanged. isUpdate
 * alone chooses between the update call and the create call.
 */
package personalization.domain

import app.common.usecase.UseCase
import app.content.models.Reminder
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import otp.remote.OtpRemoteDataSource

/**
 * Saves the donation reminder: creates it, or updates the one the user already has when isUpdate
 * is set.
 */
class SetReminder(
    private val repository: OtpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<Reminder, SetReminder.Params>() {

    /**
     * isUpdate defaults to false, so a caller editing an existing reminder must set it to true.
     */
    data class Params(
        val frequency: String,
        val day: String,
        val date: String,
        val time: String,
        val isUpdate: Boolean = false
    )

    override suspend fun build(params: Params?): ApiState<Reminder> {
        /**
         * A null params throws IllegalArgumentException before the dispatcher switch.
         */
        requireNotNull(params) { "Params should not be null" }
        return withContext(ioDispatcher) {
            if (params.isUpdate) {
                // The repository takes time before date, the reverse of the Params order, and both
                // branches pass the arguments in that same order.
                repository.updateReminder(params.frequency, params.day, params.time, params.date)
            } else {
                repository.createReminder(params.frequency, params.day, params.time, params.date)
            }
        }
    }
}
