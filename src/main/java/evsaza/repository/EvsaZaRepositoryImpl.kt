/*
 * Turns the remote data source's network results into ApiState values and domain models for
 * recurring-donation schedules, campaigns, categories and programs, plus two calls backed by a
 * local flag. Each suspend method calls one remote endpoint, then branches on success with data,
 * empty success and error. Data is mapped field by field with defaults for nulls, while empty and
 * error results go through shared conversion helpers. Endpoints that deliver a single object still
 * return a list, and those methods read only its first element. Server text values are matched to
 * enums after swapping hyphens for underscores, and "HH:MM" strings become KtbsTime values with
 * fallbacks.
 */
package evsaza.repository

import app.evsaza.ReminderDefaults
import app.evsaza.Titled
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.bradavex.EvsaZaMapper
import app.datetime.DateFormat
import app.datetime.DateFormatter
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.donation2.EvsaZaCampaign
import app.donation2.EvsaZaCampaignCategory
import app.donation2.EvsaZaCampaignType
import app.donation2.EvsaZaDetailCategory
import app.donation2.EvsaZaDetailCategory2
import app.donation2.EvsaZaProgram
import app.donation2.EvsaZaStatus
import app.donation2.AutomateDonationStatus
import app.donation2.CampaignSchedule
import app.donation2.CampaignScheduleStatus
import app.donation2.Reasons
import app.donation2.ScheduleDetail
import app.donation2.ScheduleList
import app.network.result.ApiState
import app.network.result.RunDay
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.network.result.toPagedEmptyState
import evsaza.EvsaZaLocalDataSource
import lanvetra.EvsaZaRemoteDataSource
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import formatting.StringFormatter

/**
 * Holds no mutable state of its own. local is used only to write and read one flag, remote for the
 * network calls, dateFormatter for the first-donation date, currencyFormatter for remaining-fund
 * text and config for the base URL.
 */
class EvsaZaRepositoryImpl(
    private val config: Titled,
    private val local: EvsaZaLocalDataSource,
    private val remote: EvsaZaRemoteDataSource,
    private val dateFormatter: DateFormatter,
    private val currencyFormatter: formatting.StringFormatter
) : ScheduleRepository {

    /**
     * Writes the local closed flag through setCoachmarkClosed; nothing else is cleared and no
     * remote call is made.
     */
    override fun clearLocalData() {
        local.setCoachmarkClosed()
    }

    /**
     * The result comes only from the locally stored closed flag, so it makes no network call and
     * reflects whatever clearLocalData last wrote.
     */
    override fun hasActiveSchedule(): Boolean {
        return local.isCoachmarkClosed()
    }

    /**
     * Passes the id straight to the remote check and returns its result unchanged, with no
     * ApiState wrapping.
     */
    override suspend fun fetchSchedule(scheduleId: Int): CampaignScheduleStatus {
        return remote.isProgramHasActiveSchedule(scheduleId)
    }

    override suspend fun fetchCampaigns(): ApiState<EvsaZaStatus> {
        return when (val result = remote.getUserEvsaZaStatus()) {
            is NetworkResult.Success.WithData -> {
                // The response payload is a list; only its first element is used.
                val status = EvsaZaStatus.Status.entries
                    .firstOrNull {
                        // Hyphens become underscores before an exact, case-sensitive name match.
                        // For example, "A-B" is compared as "A_B", and a null or unmatched status
                        // falls back to UNREGISTERED.
                        it.name == result.value.first().evsaZaStatus?.replace("-", "_")
                    } ?: EvsaZaStatus.Status.UNREGISTERED
                // fetchDonations passes the page cursor in this second slot; the other methods
                // pass an empty string.
                ApiState.SuccessState.DataState(
                    EvsaZaStatus(status = status),
                    ""
                )
            }

            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun fetchCategories(): ApiState<List<EvsaZaCampaignCategory>> {
        return when (val result = remote.getCampaignCategories()) {
            is NetworkResult.Success.WithData -> {
                // Null ids become 0 and null texts become empty strings. distinctBy then keeps the
                // first category for each id, so two categories with id 3 yield one entry, and all
                // null-id categories collapse into a single entry with id 0.
                val mappedResult = result.value.map {
                    EvsaZaCampaignCategory(
                        id = it.id ?: 0,
                        title = it.name.orEmpty(),
                        slug = it.slug.orEmpty(),
                        icon = it.icon.orEmpty()
                    )
                }.distinctBy { it.id }

                // Categories keep server order apart from the removed duplicates.
                ApiState.SuccessState.DataState(mappedResult, "")
            }

            is ErrorNetworkResult -> result.toErrorState()
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
        }
    }

    override suspend fun activateSchedule(request: ActivateScheduleRequest): ApiState<FirstSchedule> {
        return when (val result = remote.activateSchedule(request)) {
            is NetworkResult.Success.WithData -> {
                // The first donation time is parsed as an ISO-8601 instant, and a malformed string
                // makes Instant.parse throw. When it is null, the current clock time is used
                // instead. The epoch milliseconds are then formatted as a date only.
                val epochMillis = (result.value.first().firstDonationAt?.let { Instant.parse(it) } ?: Clock.System.now()).toEpochMilliseconds()
                val date = dateFormatter.formatEpoch(epochMillis, DateFormat.DATE_ONLY)
                // The mapper receives the formatted date together with the same first element that
                // supplied the timestamp.
                ApiState.SuccessState.DataState(
                    with(EvsaZaMapper) { result.value.first().toFirstSchedule(date) },
                    ""
                )
            }

            is ErrorNetworkResult -> result.toErrorState()
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
        }
    }

    override suspend fun fetchScheduleStatus(): ApiState<Reasons> {
        // Fetches the remote stop reasons and wraps them in a Reasons value, in server order and
        // without deduplication.
        return when (val result = remote.getStopReasons()) {
            is NetworkResult.Success.WithData -> {
                // Null ids become 0 and null code or description become empty strings.
                val mappedResult = result.value.map {
                    Reasons.Reason(
                        id = it.id ?: 0,
                        code = it.code.orEmpty(),
                        description = it.description.orEmpty()
                    )
                }

                ApiState.SuccessState.DataState(Reasons(mappedResult), "")
            }

            is ErrorNetworkResult -> result.toErrorState()
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
        }
    }

    override suspend fun fetchDonations(
        categoryId: Int,
        next: String?
    ): ApiState<List<EvsaZaCampaign>> {
        // next is forwarded unchanged to the remote call, and the cursor returned for this page
        // goes back in the data state for the following request.
        return when (val result = remote.getCampaigns(categoryId, next)) {
            is PagedNetworkResult.Success.WithData -> {
                // Deduplication runs after mapping and keeps the first campaign for each mapped id
                // within this page only; duplicates across pages stay.
                val mappedData = result.value
                    .map {
                        with(EvsaZaMapper) {
                            // The remaining fund, or 0 when it is null, is turned into display
                            // text by the formatter's formatDate with a first argument of 0, then
                            // handed to the mapper.
                            it.toCampaign(currencyFormatter.formatDate(0, it.remainingFund ?: 0L))
                        }
                    }
                    .distinctBy { it.id }
                ApiState.SuccessState.DataState(
                    mappedData,
                    result.next
                )
            }

            is PagedNetworkResult.Success.EmptyResponseBody -> {
                // An empty paged body is converted by the paged helper rather than toEmptyState.
                result.toPagedEmptyState()
            }

            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun isEligible(): Boolean {
        // Any result other than success with data yields false, including errors and empty bodies.
        // A null isJoined on the first element also yields false.
        return remote.checkIsHaveActiveSchedule().let {
            when (it) {
                is NetworkResult.Success.WithData -> it.value.first().isJoined ?: false
                else -> false
            }
        }
    }

    override suspend fun fetchSettings(): ApiState<AutomateDonationStatus> {
        return when (val result = remote.getAutomateDonationStatus()) {
            is NetworkResult.Success.WithData -> {
                // Only the first entity is read; first() throws if the list is empty.
                val entity = result.value.first()
                // Nullable texts become empty strings and a missing customizable-time flag
                // defaults to true. Amount, category, enabled and the status description pass
                // through as received.
                AutomateDonationStatus(
                    secondaryId = entity.secondaryId,
                    detail = AutomateDonationStatus.Detail(
                        amount = entity.detail.amount,
                        interval = entity.detail.interval?.let { remoteInterval ->
                            ScheduleInterval.entries.firstOrNull {
                                // The interval text has hyphens replaced by underscores and must
                                // then equal an enum name exactly; a null or unmatched value
                                // becomes UNKNOWN.
                                it.name == remoteInterval.replace("-", "_")
                            } ?: ScheduleInterval.UNKNOWN
                        } ?: ScheduleInterval.UNKNOWN,
                        time = entity.detail.time.split(":").let {
                            // Parsing needs at least two colon-separated parts that are both
                            // integers. "08:30" gives KtbsTime(8, 30) and "12:30:45" gives
                            // KtbsTime(12, 30), because extra parts are ignored. "8" or "ab:30"
                            // gives null and falls back to KtbsTime(0, 0).
                            if (it.size > 1) {
                                it[0].toIntOrNull()?.let { hour ->
                                    it[1].toIntOrNull()?.let { minute -> KtbsTime(hour, minute) }
                                }
                            } else {
                                null
                            }
                        } ?: KtbsTime(0, 0),
                        category = entity.detail.category,
                        categoryTitle = entity.detail.categoryTitle.orEmpty(),
                        categoryIconUrl = entity.detail.categoryIconUrl.orEmpty(),
                        categoryDesc = entity.detail.categoryDesc.orEmpty(),
                        additionalInfo = entity.detail.additionalInfo.orEmpty(),
                        isCustomizableTime = entity.detail.isCustomizableTime ?: true
                    ),
                    enabled = entity.enabled,
                    userStatus = AutomateDonationStatus.UserStatus(
                        code = entity.userStatus.code?.let { code ->
                            AutomateDonationStatus.UserStatusCode.entries.firstOrNull {
                                // The user status code uses the same hyphen-to-underscore match
                                // and defaults to UNKNOWN.
                                it.name == code.replace("-", "_")
                            } ?: AutomateDonationStatus.UserStatusCode.UNKNOWN
                        } ?: AutomateDonationStatus.UserStatusCode.UNKNOWN,
                        description = entity.userStatus.description
                    )
                ).let { status ->
                    ApiState.SuccessState.DataState(status, "")
                }
            }

            is ErrorNetworkResult -> result.toErrorState()
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
        }
    }

    override suspend fun reactivateSchedule(
        scheduleId: String,
        request: ReactivateScheduleRequest
    ): ApiState<FirstSchedule> {
        // Results are handled as in activateSchedule, but the remote call also takes the schedule
        // id.
        return when (val result = remote.reactivateSchedule(scheduleId, request)) {
            is NetworkResult.Success.WithData -> {
                val epochMillis = (result.value.first().firstDonationAt?.let { Instant.parse(it) } ?: Clock.System.now()).toEpochMilliseconds()
                val date = dateFormatter.formatEpoch(epochMillis, DateFormat.DATE_ONLY)

                ApiState.SuccessState.DataState(
                    with(EvsaZaMapper) { result.value.first().toFirstSchedule(date) },
                    ""
                )
            }

            is ErrorNetworkResult -> result.toErrorState()
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
        }
    }

    override suspend fun fetchScheduleHistory(
        type: String,
        filter: String?,
        limit: Int?,
        next: String?
    ): ApiState<ScheduleList> {
        // The remote call takes its arguments in the order type, next, limit, filter, which
        // differs from this method's parameter order. Matching them by position here would send
        // the cursor as the filter.
        return when (val result = remote.getScheduleList(type, next, limit, filter)) {
            is PagedNetworkResult.Success.WithData -> {
                // Paged data carries one list entity, whose inner schedule list and total count
                // are read; first() throws if the outer list is empty.
                val scheduleListEntity = result.value.first()
                val totalSchedule = scheduleListEntity.totalSchedules ?: 0
                val hasNext = result.next
                // A null inner list maps to an empty list and a null total to 0, so an entity with
                // no schedules still yields a ScheduleList carrying the page cursor.
                val mappedData = scheduleListEntity.scheduleList?.map { item ->
                    ScheduleList.Schedule(
                        scheduleId = item.id ?: 0,
                        scheduleTitle = item.title.orEmpty(),
                        scheduleStatus = item.status?.let {
                            // Status and interval each use the hyphen-to-underscore exact name
                            // match, with UNKNOWN as the fallback for null or unmatched text.
                            ScheduleStatus.entries.firstOrNull { status ->
                                status.name == it.replace("-", "_")
                            } ?: ScheduleStatus.UNKNOWN
                        } ?: ScheduleStatus.UNKNOWN,
                        scheduleInterval = item.interval?.let {
                            ScheduleInterval.entries.firstOrNull { interval ->
                                interval.name == it.replace("-", "_")
                            } ?: ScheduleInterval.UNKNOWN
                        } ?: ScheduleInterval.UNKNOWN,
                        scheduleIntervalDetail = item.intervalDetail.orEmpty(),
                        scheduleAmount = item.amount ?: 0L,
                        paymentMethodImage = item.paymentMethodImage.orEmpty(),
                        scheduleImage = item.image.orEmpty()
                    )
                } ?: emptyList()

                // The next cursor goes inside ScheduleList here, while the state's own second
                // argument stays empty.
                ApiState.SuccessState.DataState(
                    ScheduleList(
                        next = hasNext,
                        totalSchedules = totalSchedule,
                        scheduleList = mappedData
                    ),
                    ""
                )
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> {
                result.toPagedEmptyState()
            }
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun updateSchedule(
        scheduleId: String,
        request: UpdateScheduleRequest
    ): ApiState<Unit> {
        // Both success variants count as success with Unit, so an empty body is treated the same
        // as a body with data.
        return when (val result = remote.updateSchedule(scheduleId, request)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(Unit)
            is NetworkResult.Success.EmptyData -> ApiState.SuccessState.DataState(Unit)
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun fetchScheduleDetail(scheduleId: String): ApiState<ScheduleDetail> {
        return when (val result = remote.getScheduleDetail(scheduleId)) {
            is NetworkResult.Success.WithData -> {
                // The remaining-fund text is computed from the campaign before the rest of the
                // mapping, using 0 when the campaign or its fund is null. It is used only if a
                // campaign is present.
                val formattedRemainingFund = currencyFormatter.formatDate(
                    0,
                    result.value.first().campaign?.remainingFund ?: 0L,
                )
                val schedule = result.value.first()

                // A null schedule id becomes "0". The customizable-time flag is the category's
                // flag, or false when that flag is null. Without a category, it is true exactly
                // when a campaign exists.
                ApiState.SuccessState.DataState(
                    ScheduleDetail(
                        id = (schedule.id ?: 0L).toString(),
                        // A program category takes precedence over a campaign.
                        evsaZaTitle = schedule.category?.let { it.title.orEmpty() } ?: schedule.campaign?.title.orEmpty(),
                        evsaZaTarget = schedule.category?.let { it.code.orEmpty() }
                            ?: schedule.campaign?.let { it.id.toString() }.orEmpty(),
                        type = when {
                            // Type follows the same precedence: a schedule with both a category
                            // and a campaign is PROGRAM, and one with neither is UNKNOWN.
                            schedule.category != null -> EvsaZaType.PROGRAM
                            schedule.campaign != null -> EvsaZaType.CAMPAIGN
                            else -> EvsaZaType.UNKNOWN
                        },
                        status = schedule.status?.let { status ->
                            ScheduleStatus.entries.firstOrNull {
                                // Status uses the hyphen-to-underscore exact match, defaulting to
                                // UNKNOWN.
                                it.name == status.replace("-", "_")
                            } ?: ScheduleStatus.UNKNOWN
                        } ?: ScheduleStatus.UNKNOWN,

                        interval = schedule.interval?.let { interval ->
                            ScheduleInterval.entries.firstOrNull {
                                it.name == interval.replace("-", "_")
                            } ?: ScheduleInterval.UNKNOWN
                        } ?: ScheduleInterval.UNKNOWN,
                        runTime = schedule.runTime
                            ?.split(":")?.let { split ->
                                if (split.size > 1) {
                                    // Run time uses the same two-integer split as fetchSettings. A
                                    // null runTime skips parsing and also ends at KtbsTime(0, 0).
                                    split[0].toIntOrNull()?.let { hour ->
                                        split[1].toIntOrNull()?.let { minute -> KtbsTime(hour, minute) }
                                    }
                                } else {
                                    null
                                }
                            } ?: KtbsTime(0, 0),
                        runDay = EvsaZaMapper.toRunDay(
                            schedule.interval?.let { remoteInterval ->
                                ScheduleInterval.entries.firstOrNull {
                                    // runDay is derived by the mapper from the mapped interval
                                    // plus the raw run day, so the interval mapping is repeated
                                    // here.
                                    it.name == remoteInterval.replace("-", "_")
                                } ?: ScheduleInterval.UNKNOWN
                            } ?: ScheduleInterval.UNKNOWN,
                            schedule.runDay
                        ),
                        runDate = schedule.runDate?.takeIf {
                            (schedule.interval?.let { remoteInterval ->
                                ScheduleInterval.entries.firstOrNull {
                                    // A run date is kept only when the interval maps to MONTHLY.
                                    // For example, a daily schedule that carries a run date gets
                                    // null.
                                    it.name == remoteInterval.replace("-", "_")
                                } ?: ScheduleInterval.UNKNOWN
                            } ?: ScheduleInterval.UNKNOWN) == ScheduleInterval.MONTHLY
                        },
                        isCustomizableTime = schedule.category?.let { it.isCustomizableTime ?: false }
                            ?: (schedule.campaign != null),
                        amount = schedule.amount ?: 0L,
                        paymentMethod = ScheduleDetail.PaymentMethod(
                            id = schedule.paymentMethod?.id ?: 0,
                            name = schedule.paymentMethod?.name.orEmpty()
                        ),
                        isUserDataShared = schedule.shareUserdataAgreement ?: false,
                        campaign = schedule.campaign?.let {
                            // The campaign is mapped with the remaining-fund text computed above
                            // from this same campaign.
                            with(EvsaZaMapper) { it.toCampaign(formattedRemainingFund) }
                        },
                        category = schedule.category?.let {
                            // Only the category's title and code are kept, each empty when null.
                            ScheduleDetail.Category(
                                title = it.title.orEmpty(),
                                code = it.code.orEmpty()
                            )
                        }
                    ),
                    ""
                )
            }

            is ErrorNetworkResult -> result.toErrorState()
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
        }
    }

    override suspend fun fetchPaymentMethods(): ApiState<EvsaZaProgram> {
        // Builds the program view from the first element. A null banner stays null, and null
        // program or category lists become empty lists.
        return when (val result = remote.getPrograms()) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                EvsaZaProgram(
                    banner = result.value.first().banner?.let {
                        EvsaZaProgram.Banner(
                            image = it.image.orEmpty(),
                            title = it.title.orEmpty(),
                            subtitle = it.subtitle.orEmpty()
                        )
                    },
                    programs = result.value.first().programs?.map {
                        EvsaZaProgram.Programs(
                            title = it.title.orEmpty(),
                            categories = it.categories?.map { category ->
                                EvsaZaProgram.Programs.Categories(
                                    id = category.id ?: 0,
                                    code = category.code.orEmpty(),
                                    title = category.title.orEmpty(),
                                    icon = category.icon.orEmpty(),
                                    desc = category.desc.orEmpty()
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList()
                ),
                ""
            )

            is ErrorNetworkResult -> result.toErrorState()
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
        }
    }

    /**
     * The remote call takes scheduleId first and reasonId second, the reverse of this method's
     * parameters.
     */
    override suspend fun stopSchedule(reasonId: Int, scheduleId: String): ApiState<Unit> {
        // An empty body maps to an empty state rather than success, unlike updateSchedule.
        return when (val result = remote.stopSchedule(scheduleId, reasonId)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(Unit)
            is ErrorNetworkResult -> result.toErrorState()

            is NetworkResult.Success.EmptyData -> result.toEmptyState()
        }
    }

    /**
     * Returns the configured title unchanged as the base URL.
     */
    override fun getBaseUrl(): String = config.title

    override suspend fun submitFeedback(
        scheduleId: String,
        type: EvsaZaCampaignType
    ): ApiState<CampaignSchedule> {
        // The campaign type chooses the endpoint: V1 requests the schedule by campaign and V2
        // requests the campaign schedule, both keyed by the same id.
        val data = when (type) {
            EvsaZaCampaignType.CHECK_CAMPAIGN_SCHEDULE_SERVICE_V1 -> {
                remote.getScheduleByCampaign(scheduleId)
            }

            EvsaZaCampaignType.CHECK_CAMPAIGN_SCHEDULE_SERVICE_V2 -> {
                remote.getCampaignSchedule(scheduleId)
            }
        }

        // Both endpoint results are handled alike, and the first element of the data is mapped to
        // a CampaignSchedule.
        return when (data) {
            is NetworkResult.Success.WithData -> {
                ApiState.SuccessState.DataState(
                    with(EvsaZaMapper) { data.value.first().toSchedule() },
                    ""
                )
            }

            is ErrorNetworkResult -> data.toErrorState()
            is NetworkResult.Success.EmptyData -> data.toEmptyState()
        }
    }

    override suspend fun fetchErrorMessage(code: String): EvsaZaDetailCategory2 {
        // Errors and empty bodies both collapse into EvsaZaDetailCategory2.Empty, so callers
        // cannot tell a failure from a missing category.
        return when(val result = remote.getEvsaZaCategoryDetail(code)) {
            is ErrorNetworkResult,
            is NetworkResult.Success.EmptyData -> EvsaZaDetailCategory2.Empty

            is NetworkResult.Success.WithData -> {
                val response = result.value.first()
                // A missing interval defaults to DAILY, a missing run day to FRIDAY, missing texts
                // to empty strings and a missing customizable-time flag to true.
                EvsaZaDetailCategory(
                    id = response.id,
                    title = response.title.orEmpty(),
                    code = response.code,
                    iconUrl = response.icon.orEmpty(),
                    desc = response.desc.orEmpty(),
                    interval = response.interval ?: ScheduleInterval.DAILY,
                    additionalInfo = response.additionalInfo.orEmpty(),
                    defaultRunDay = response.defaultRunDay ?: RunDay.FRIDAY,
                    defaultRunTime = response.defaultRunTime.orEmpty().split(":").let {
                        // A null or unparsable default run time falls back to a random slot from
                        // ReminderDefaults.timeSlots, so repeated calls may return different
                        // times. For example, a null time becomes "", which splits into a single
                        // part.
                        if (it.size > 1) {
                            it[0].toIntOrNull()?.let { hour ->
                                it[1].toIntOrNull()?.let { minute -> KtbsTime(hour, minute) }
                            }
                        } else {
                            null
                        }
                    } ?: ReminderDefaults.timeSlots.random(),
                    isCustomizableTime = response.isCustomizableTime ?: true
                )
            }
        }
    }
}
