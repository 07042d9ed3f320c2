/*
 * Declares one accessor per schedule use case, plus the config and the repository, so a feature
 * reads only the parts it needs. Whether repeated calls share one instance is left to the
 * implementation; ScheduleComponentImpl shares them.
 */
package schedule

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
 * The auto-donation schedule graph as the feature components read it (app.di8.EvsaZaComponent
 * builds it): the schedule repository, its use cases and the feature config.
 */
interface ScheduleComponent {
    /**
     * Hands out the feature config, typed as Titled.
     */
    fun evsaZaConfig(): Titled
    /**
     * Exposes the repository itself, so a caller can reach it without going through a use case.
     */
    fun getEvsaZaRepository(): ScheduleRepository
    fun getDefaultScheduleUseCase(): GetDefaultScheduleUseCase
    fun getScheduleSummaryUseCase(): GetScheduleSummaryUseCase
    fun getScheduleListUseCase(): GetScheduleListUseCase
    fun getCategoryScheduleUseCase(): GetCategoryScheduleUseCase
    /**
     * Accessors for command-style use cases drop the get prefix; the order of declaration has no
     * effect on when anything is built.
     */
    fun clearSchedulesUseCase(): ClearSchedulesUseCase
    fun getCampaignScheduleUseCase(): GetCampaignScheduleUseCase
    fun getScheduleCountUseCase(): GetScheduleCountUseCase
    fun cancelScheduleUseCase(): CancelScheduleUseCase
    fun getScheduleDetailUseCase(): GetScheduleDetailUseCase
    fun getScheduleStatusUseCase(): GetScheduleStatusUseCase
    fun getScheduleHistoryUseCase(): GetScheduleHistoryUseCase
    fun deleteScheduleUseCase(): DeleteScheduleUseCase
    fun updateScheduleUseCase(): UpdateScheduleUseCase
    fun stopScheduleUseCase(): StopScheduleUseCase
    /**
     * ScheduleComponentImpl builds this one and activateScheduleUseCase with StringResources as
     * well as the repository.
     */
    fun reactivateScheduleUseCase(): ReactivateScheduleUseCase
    fun activateScheduleUseCase(): ActivateScheduleUseCase
    fun getScheduleInfoUseCase(): GetScheduleInfoUseCase
}
