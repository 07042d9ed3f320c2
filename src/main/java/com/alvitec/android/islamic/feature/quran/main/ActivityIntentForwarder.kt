package com.alvitec.android.islamic.feature.quran.main

/**
 * Hands the Quran main screen's events to its activity's sendIntent, as the plain callback type
 * that the screen's rows take.
 */
class ActivityIntentForwarder(
    private val sendIntent: (QuranMainEvent) -> Unit
) : (QuranMainEvent) -> Unit {
    override fun invoke(event: QuranMainEvent) {
        sendIntent(event)
    }
}
