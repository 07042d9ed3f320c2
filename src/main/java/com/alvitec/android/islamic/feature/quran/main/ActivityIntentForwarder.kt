package com.alvitec.android.islamic.feature.quran.main

/**
 * Hands the Quran main screen's events to its activity, as the plain callback type that the
 * screen's rows take.
 */
class ActivityIntentForwarder(
    private val activity: QuranMainActivity
) : (QuranMainEvent) -> Unit {
    override fun invoke(event: QuranMainEvent) {
        activity.sendIntent(event)
    }
}
