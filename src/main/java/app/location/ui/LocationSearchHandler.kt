/*
 * Wraps onAction in a text callback that sends each search-text change as a SearchTextChanged
 * event.
 */
package app.location.ui

import com.alvitec.android.islamic.feature.location.main.LocationMainEvent

internal fun locationOnSearchTextChanged(
    onAction: (LocationMainEvent) -> Unit,
): (String) -> Unit {
    return { text ->
        onAction(LocationMainEvent.SearchTextChanged(text))
    }
}
