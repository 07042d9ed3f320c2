/*
 * Sends the reminder request through the service's createDonationReminder call and maps the
 * response with toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun addReminder(
    dataSource: PersonalizationRemoteDataSourceImpl, request: PersonalizationService.ReminderRequest
) = dataSource.service.createDonationReminder(request).toNetworkResultGeniError()
