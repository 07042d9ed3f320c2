/*
 * Implements ScheduleComponent by keeping the config, repository and string resources from its
 * constructor and building each use case over that single repository. Each getter returns its use
 * case without doing any work of its own. A use case that is never asked for is never built, so
 * constructing this class creates none of them.
 */
package schedule

import app.common.resource.StringResources
import app.evsaza.Titled
import evsaza.repository.ScheduleRepository
import evsaza.usecase.ActivateScheduleUseCase
import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.ClearSchedulesUseCase
import evsaza.usecase.DeleteScheduleUseCase
import evsaza.usecase.GetCampaignScheduleUseCase
import evsaza.usecase.GetCategoryScheduleUseCase
import evsaza.usecase.GetDefaultScheduleUseCase
import evsaza.usecase.GetScheduleCountUseCase
import evsaza.usecase.GetScheduleDetailUseCase
import evsaza.usecase.GetScheduleHistoryUseCase
import evsaza.usecase.GetScheduleInfoUseCase
import evsaza.usecase.GetScheduleListUseCase
import evsaza.usecase.GetScheduleStatusUseCase
import evsaza.usecase.GetScheduleSummaryUseCase
import evsaza.usecase.ReactivateScheduleUseCase
import evsaza.usecase.StopScheduleUseCase
import evsaza.usecase.UpdateScheduleUseCase

/**
 * The auto-donation schedule graph built on one schedule repository: each use case is made once,
 * on first use, and shared afterwards. Registered in the ServiceRegistry for ModuleHolder.
 */
class ScheduleComponentImpl(
    private val config: Titled,
    private val repository: ScheduleRepository,
    private val stringResources: StringResources,
) : ScheduleComponent {
    /**
     * Each of these seventeen delegates is Kotlin's default lazy, which is synchronized. If two
     * threads make the first call together, both still get the same instance. For example, calling
     * getScheduleListUseCase() twice yields the identical object, and if nothing is called, none
     * of the seventeen exist.
     */
    private val defaultSchedule by lazy { GetDefaultScheduleUseCase(repository) }
    private val scheduleSummary by lazy { GetScheduleSummaryUseCase(repository) }
    private val scheduleList by lazy { GetScheduleListUseCase(repository) }
    private val categorySchedule by lazy { GetCategoryScheduleUseCase(repository) }
    private val clearSchedules by lazy { ClearSchedulesUseCase(repository) }
    private val campaignSchedule by lazy { GetCampaignScheduleUseCase(repository) }
    private val scheduleCount by lazy { GetScheduleCountUseCase(repository) }
    private val cancelSchedule by lazy { CancelScheduleUseCase(repository) }
    private val scheduleDetail by lazy { GetScheduleDetailUseCase(repository) }
    private val scheduleStatus by lazy { GetScheduleStatusUseCase(repository) }
    private val scheduleHistory by lazy { GetScheduleHistoryUseCase(repository) }
    private val deleteSchedule by lazy { DeleteScheduleUseCase(repository) }
    private val updateSchedule by lazy { UpdateScheduleUseCase(repository) }
    private val stopSchedule by lazy { StopScheduleUseCase(repository) }
    /**
     * Reactivate and activate are the only use cases that also receive stringResources; every
     * other one needs only the repository.
     */
    private val reactivateSchedule by lazy { ReactivateScheduleUseCase(repository, stringResources) }
    private val activateSchedule by lazy { ActivateScheduleUseCase(repository, stringResources) }
    private val scheduleInfo by lazy { GetScheduleInfoUseCase(repository) }

    /**
     * Config and repository are returned just as they were passed to the constructor, with no lazy
     * and no wrapping.
     */
    override fun evsaZaConfig(): Titled = config
    override fun getEvsaZaRepository(): ScheduleRepository = repository
    /**
     * These overrides rely on inferred return types. Each matches the interface because each lazy
     * constructs exactly that use case type, so changing a lazy's constructor call to a different
     * type would break the override.
     */
    override fun getDefaultScheduleUseCase() = defaultSchedule
    override fun getScheduleSummaryUseCase() = scheduleSummary
    override fun getScheduleListUseCase() = scheduleList
    override fun getCategoryScheduleUseCase() = categorySchedule
    override fun clearSchedulesUseCase() = clearSchedules
    override fun getCampaignScheduleUseCase() = campaignSchedule
    override fun getScheduleCountUseCase() = scheduleCount
    override fun cancelScheduleUseCase() = cancelSchedule
    override fun getScheduleDetailUseCase() = scheduleDetail
    override fun getScheduleStatusUseCase() = scheduleStatus
    override fun getScheduleHistoryUseCase() = scheduleHistory
    override fun deleteScheduleUseCase() = deleteSchedule
    override fun updateScheduleUseCase() = updateSchedule
    override fun stopScheduleUseCase() = stopSchedule
    override fun reactivateScheduleUseCase() = reactivateSchedule
    override fun activateScheduleUseCase() = activateSchedule
    override fun getScheduleInfoUseCase() = scheduleInfo
}
