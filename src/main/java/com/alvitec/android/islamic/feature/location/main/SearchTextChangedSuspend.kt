/*
 * Updates the location search content as the query text changes. Blank text restores the last
 * locations, and text of one to three characters shows an empty list. Longer text shows the idle
 * search content while searchPrayLocations runs. Only names that start with the query are kept,
 * with the matched part wrapped in literal bold tags. The API result then maps to results, no
 * matches or failure.
 */
package com.alvitec.android.islamic.feature.location.main

import app.network.result.ApiState
import androidx.compose.ui.text.AnnotatedString
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState.LocationMainContent
import islamic.domain.display.SearchPrayLocations
import com.alvitec.android.islamic.service.domain.model.PrayLocation

suspend fun LocationMainViewModel.searchTextChanged(text: String) {
    if (text.isBlank()) {
        setState {
            copy(content = LocationMainContent.Results(currentState.lastLocations))
        }
        return
    }

    // Short queries are not searched yet
    if (text.length <= 3) {
        setState {
            copy(content = LocationMainContent.Results(emptyList()))
        }
        return
    }

    // Replaces any earlier results before the search call suspends.
    setState {
        copy(content = LocationMainContent.SearchIdle)
    }

    when (val result = searchPrayLocations.executeInContext(
        SearchPrayLocations.Param(text)
    )) {
        is ApiState.SuccessState.DataState -> {
            // Matching ignores case, so the query "jaka" keeps "Jakarta" but drops "West Jakarta".
            val filtered =
                result.data.filter { it.name.startsWith(text, ignoreCase = true) }.map { item ->
                    PrayLocation(
                        id = item.id,
                        // Wrap the matched prefix in <b> tags
                        name = AnnotatedString.Builder().apply {
                            // Only the query's first letter is uppercased, and the rest stays as
                            // typed, so "jaka" against "Jakarta" gives "<b>Jaka</b>rta".
                            val replace = text.replaceFirstChar { letter -> if (letter.isLowerCase()) letter.uppercaseChar() else letter }
                            append("<b>")
                            append(
                                replace,
                            )
                            append("</b>")
                            // The filter guarantees the name starts with the query, so
                            // substring(text.length) stays in range and keeps the rest of the
                            // name.
                            append(item.name.substring(text.length))
                        }.toAnnotatedString().text,
                        lat = item.lat,
                        lon = item.lon
                    )
                }
            // A non-empty API result can still end as NoMatches if no name passes the prefix
            // filter.
            if (filtered.isNotEmpty()) {
                setState {
                    copy(content = LocationMainContent.Results((filtered)))
                }
            } else {
                setState {
                    copy(content = LocationMainContent.NoMatches)
                }
            }
        }

        is ApiState.SuccessState.EmptyState -> {
            setState {
                copy(content = LocationMainContent.NoMatches)
            }
        }

        is ApiState.ErrorState -> {
            setState {
                copy(content = LocationMainContent.Failure)
            }
        }
    }
}
