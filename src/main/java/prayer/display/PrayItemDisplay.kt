/*
 * Pairs an icon value and a string-resource label with an optional PrayDisplay.
 */
package prayer.display

import androidx.annotation.StringRes
import prayer.display2.PrayDisplay

data class PrayItemDisplay (
    val icon:Int,
    @StringRes val label: Int,
    val pray: PrayDisplay?
)
