/*
 * Holds the prayer time info box as a reusable composable lambda value.
 */
package app.prayer.schedule

import androidx.compose.runtime.Composable

object PrayerTimeComposables {

    val prayerTimeInfoBoxLambda: @Composable () -> Unit = {
        PrayerTimeInfoBoxComposable()
    }
}
