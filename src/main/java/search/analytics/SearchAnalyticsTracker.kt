/*
 * Turns search-screen UI events into analytics calls. A caller passes a SearchEvent through
 * execute or handle, and a when over the sealed SearchEvent type picks either an inline event log
 * or one of four keyword helpers. Keyword clicks log the same event name and differ only in their
 * "from" value and "Keyword" prefix. Every sink call runs inside runCatching, so a failing
 * analytics call is reported to crashAnalytics instead of reaching the caller.
 */
package search.analytics

import app.common.usecase.SuspendInvoker
import analytics4.EventSink

/**
 * cleverTapAnalytics receives all user-interaction events, and crashAnalytics receives only
 * exceptions, both explicit ones and failures raised while logging.
 */
class SearchAnalyticsTracker(
    val cleverTapAnalytics: EventSink,
    val crashAnalytics: EventSink,
) : SuspendInvoker<SearchAnalyticsTracker.SearchEvent, Any>() {

    /**
     * Delegates straight to handle, so the suspend and non-suspend entry points behave the same.
     */
    override suspend fun execute(params: SearchEvent?): Any = handle(params)

    /**
     * Takes Any? so it can be called without the invoker's typed params, and always returns Unit
     * once the event is dispatched.
     */
    fun handle(event: Any?): Any {
        // The cast and null check sit outside runCatching: a null event throws
        // IllegalArgumentException, and a non-SearchEvent throws ClassCastException, and both
        // propagate to the caller.
        val searchEvent = requireNotNull(event as SearchEvent?)

        // The when is exhaustive over the sealed interface, so adding a SearchEvent subtype
        // requires a new branch here before the code compiles.
        runCatching {
            when (searchEvent) {
                is SearchEvent.AutoCompleteKeywordManualClick ->
                    trackManualKeyword(searchEvent.keyword)

                is SearchEvent.AutoCompleteKeywordGeneratedClick ->
                    trackGeneratedKeyword(searchEvent.keyword)

                is SearchEvent.PopularKeywordClick ->
                    trackPopularKeyword(searchEvent.keyword)

                is SearchEvent.HistoryKeywordClick ->
                    trackHistoryKeyword(searchEvent.keyword)

                // Data objects are matched by equality with no is check, because each has exactly
                // one instance.
                SearchEvent.SeeMoreKeywordHistoryClick ->
                    cleverTapAnalytics.logEvent(
                        "See more search history",
                        mapOf(
                            "from" to "Search page"
                        )
                    )

                is SearchEvent.DeleteOneKeywordHistoryClick ->
                    cleverTapAnalytics.logEvent(
                        "Delete one search history",
                        mapOf(
                            "from" to "Search page",
                            "Keyword" to searchEvent.keyword
                        )
                    )

                SearchEvent.DeleteAllKeywordHistoryClick ->
                    cleverTapAnalytics.logEvent(
                        "Delete all search history",
                        mapOf(
                            "from" to "Search page"
                        )
                    )

                is SearchEvent.CategoryClick ->
                    cleverTapAnalytics.logEvent(
                        "Search category selected",
                        mapOf(
                            "category_select" to searchEvent.category
                        )
                    )

                // Tab clicks carry no properties, so logSimpleEvent is used with only the event
                // name.
                SearchEvent.TabCampaignClick ->
                    cleverTapAnalytics.logSimpleEvent(
                        "Tab penggalangan dana clicked"
                    )

                SearchEvent.TabZenlavioClick ->
                    cleverTapAnalytics.logSimpleEvent(
                        "Tab organisasi/individu clicked"
                    )

                is SearchEvent.CrashAnalyticsRecordException ->
                    crashAnalytics.logException(searchEvent.exception)
            }

        }.onFailure {
            // If the CrashAnalyticsRecordException branch itself throws, the same sink is called
            // again here with the new failure.
            crashAnalytics.logException(it)
        }
        // The Unit value satisfies the Any return type, and callers get nothing meaningful back.
        return Unit
    }

    /**
     * Example: HistoryKeywordClick("shoes") logs "Search keyword inputted" with Keyword "Keyword
     * history shoes" and from "Kata Kunci Riwayat Pencarian".
     */
    fun trackHistoryKeyword(keyword: String) {
        cleverTapAnalytics.logEvent(
            "Search keyword inputted",
            mapOf(
                "Keyword" to "Keyword history $keyword",
                "from" to "Kata Kunci Riwayat Pencarian",
            )
        )
    }

    fun trackPopularKeyword(keyword: String) {
        cleverTapAnalytics.logEvent(
            "Search keyword inputted",
            mapOf(
                "Keyword" to "Keyword pilihan $keyword",
                "from" to "Kata Kunci Pencarian Pilihan",
            )
        )
    }

    fun trackGeneratedKeyword(keyword: String) {
        cleverTapAnalytics.logEvent(
            "Search keyword inputted",
            mapOf(
                "from" to "Generated Keyword",
                "Keyword" to "Keyword generated $keyword",
            )
        )
    }

    fun trackManualKeyword(keyword: String) {
        cleverTapAnalytics.logEvent(
            "Search keyword inputted",
            mapOf(
                "from" to "Manual input Keyword",
                "Keyword" to "Keyword manual input $keyword",
            )
        )
    }

    /**
     * Each subtype maps to exactly one branch in handle; keyword-bearing classes pass their string
     * unchanged into the logged properties.
     */
    sealed interface SearchEvent {
        data class AutoCompleteKeywordManualClick(
            val keyword: String,
        ) : SearchEvent

        data class AutoCompleteKeywordGeneratedClick(
            val keyword: String,
        ) : SearchEvent

        data class PopularKeywordClick(
            val keyword: String,
        ) : SearchEvent

        data class HistoryKeywordClick(
            val keyword: String,
        ) : SearchEvent

        data object SeeMoreKeywordHistoryClick : SearchEvent

        data class DeleteOneKeywordHistoryClick(
            val keyword: String,
        ) : SearchEvent

        data object DeleteAllKeywordHistoryClick : SearchEvent

        data class CategoryClick(
            val category: String,
        ) : SearchEvent

        data object TabCampaignClick : SearchEvent
        data object TabZenlavioClick : SearchEvent

        /**
         * Lets callers route a caught Exception through the same tracker so it reaches
         * crashAnalytics.logException.
         */
        data class CrashAnalyticsRecordException(
            val exception: Exception,
        ) : SearchEvent
    }
}
