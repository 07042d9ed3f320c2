/*
 * Maps a location to its lazy-list key: "item_" followed by its name.
 */
package app.location.ui

import com.alvitec.android.islamic.service.domain.model.PrayLocation

internal val locationKeyMapper: ((PrayLocation) -> Any) =
    { item -> "item_${item.name}" }
