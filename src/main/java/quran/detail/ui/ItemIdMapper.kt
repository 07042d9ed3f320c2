/*
 * Uses each display item's key as its lazy-list key, so keys must be unique within one list.
 */
package quran.detail.ui

import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem

internal val ItemIdMapper: (QuranDisplayItem) -> Any = { it.key }
