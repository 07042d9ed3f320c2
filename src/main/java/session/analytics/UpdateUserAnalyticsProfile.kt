/*
 * Fetches the user's details from cache on the IO dispatcher and, on success, sends a profile to
 * two sinks: a UserProfileEvent through ListenerRegistry.addListener and FacebookAnalytics user
 * data. On an error state it reports a "get_user_detail_failed" non-fatal event through
 * TrackSessionNonFatalEvent instead. On an empty state it does nothing.
 */
package session.analytics

import analytics4.AnalyticsEvent
import analytics4.FacebookAnalytics
import analytics4.ListenerRegistry
import app.common.usecase.SuspendInvoker
import app.donation.core.AppConfig
import app.network.result.ApiState
import app.user.usecase.GetAndSaveUserDetail
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Updates the user's profile in the analytics systems.
 */
class UpdateUserAnalyticsProfile(
    private val getAndSaveUserDetail: GetAndSaveUserDetail,
    private val userProfileManager: ListenerRegistry,
    private val trackSessionNonFatalEvent: TrackSessionNonFatalEvent,
    private val ioDispatcher: CoroutineDispatcher,
    private val facebookAnalytics: FacebookAnalytics,
    private val localeProvider: AppConfig
) : SuspendInvoker<Unit, Unit>() {

    override suspend fun execute(input: Unit?) = build()

    suspend fun build() {
        // Only the fetch runs on ioDispatcher; the branches below run after control returns to the
        // caller's context.
        when (val result = withContext(ioDispatcher) {
            // fromCache = true lets the stored user detail serve this call.
            getAndSaveUserDetail.executeCatching(GetAndSaveUserDetail.Params(fromCache = true))
        }) {
            is ApiState.SuccessState.DataState -> {
                val userDetail = result.data

                // The birthday is converted to a Long before it is multiplied by 1000, so the
                // seconds-to-milliseconds step cannot overflow Int; e.g. 946684800 becomes
                // 946684800000 ms. Unlike dob below, this Date is built even when the birthday is
                // 0 or negative.
                userProfileManager.addListener(
                    AnalyticsEvent.UserProfileEvent(
                        userId = "${userDetail.id}",
                        name = userDetail.fullName,
                        email = userDetail.email,
                        birthday = Date(userDetail.birthday.toLong() * 1000L),
                        phoneNumber = userDetail.phoneNumber
                    )
                )

                // An empty phoneNumber falls back to waPhoneNumber. The full name is lowercased
                // with Locale.ROOT. dob treats birthday as epoch seconds in localeProvider.zoneId,
                // padded to yyyyMMdd; e.g. 946684800 in UTC gives "20000101".
                facebookAnalytics.setUserData(
                    FacebookAnalytics.UserData(
                        email = userDetail.email,
                        fullName = userDetail.fullName.lowercase(Locale.ROOT),
                        phoneNumber = userDetail.phoneNumber.ifEmpty { userDetail.waPhoneNumber },
                        isoCountryCode = userDetail.secondaryId,
                        dob = if (userDetail.birthday > 0) {
                            // Formatted as yyyyMMdd
                            val dateTime = Instant.fromEpochMilliseconds(userDetail.birthday * 1000L)
                                .toLocalDateTime(localeProvider.zoneId.toKotlinTimeZone())
                            "${dateTime.year}${dateTime.monthNumber.toString().padStart(2, '0')}${dateTime.dayOfMonth.toString().padStart(2, '0')}"
                        } else {
                            // A zero or negative birthday counts as unknown, so Facebook gets no
                            // date of birth.
                            null
                        }
                    )
                )
            }

            is ApiState.ErrorState -> {
                // The error fields are mapped as follows: statusCode takes the HTTP code, and
                // responseCode takes the API status code as a string. authMethod is empty, so
                // lowercasing leaves it unchanged, and the null otpCode is left out of the logged
                // map.
                trackSessionNonFatalEvent.track(
                    TrackSessionNonFatalEvent.SessionIssue(
                        issueName = "get_user_detail_failed",
                        payload = AnalyticsEvent.Error(
                            statusCode = result.httpCode,
                            errorMessage = result.errorMessage,
                            authMethod = "",
                            responseCode = "${result.statusCode}",
                            requestId = result.requestId,
                            otpCode = null
                        )
                    )
                )
            }


            // An empty state leaves both analytics profiles unchanged.
            is ApiState.SuccessState.EmptyState -> {}
        }
    }
}
