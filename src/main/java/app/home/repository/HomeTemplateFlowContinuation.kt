/*
 * Emits exactly one template result for a page type. Fresh cached templates come first; otherwise
 * the network is fetched and the cache refreshed, then it falls back to any cached templates, and
 * finally to an error. The local fetch always runs first because both the freshness check and the
 * fallback reuse its result.
 */
package app.home.repository

import page.PageType
import app.home.TemplateResult
import app.network.result.ApiState
import com.alvitec.android.home.service.domain.model.HomeTemplate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit

internal suspend fun HomeRepositoryImpl.homeTemplateFlow(collector: FlowCollector<TemplateResult>, pageType: PageType) {
    val localResult = localDataSource.fetchTemplates(pageType)

    // cached templates are used while their age in minutes is within the configured duration
    if (
        Instant.fromEpochMilliseconds(timeProvider.now())
            .minus(Instant.fromEpochMilliseconds(localResult.createdAt))
            .toLong(DurationUnit.MINUTES) <= homeRepositoryConfig.count &&
        localResult.templates.isNotEmpty()
    ) {
        return collector.emit(TemplateResult.LocalResult(localResult.templates as ArrayList<HomeTemplate>))
    }

    // Reached when the cache is stale or empty. For example, with a count of 30, templates cached
    // 31 minutes ago are fetched again.
    when (val networkResult = getNetworkHomeTemplate(pageType)) {
        is ApiState.SuccessState.DataState -> {
            val templates = networkResult.data
            // Saving before emitting lets the next call serve these templates from the cache.
            localDataSource.saveTemplates(pageType, templates)
            collector.emit(TemplateResult.NetworkResult(templates))
        }
        is ApiState.SuccessState.EmptyState,
        is ApiState.ErrorState -> {
            if (localResult.templates.isNotEmpty()) {
                return collector.emit(TemplateResult.LocalResult(localResult.templates as ArrayList<HomeTemplate>))
            }
            collector.emit(TemplateResult.Error)
        }
    }
}
