/*
 * Forwards each PrayerAction from the screen, unchanged, to the activity's sendIntent.
 */
package com.alvitec.android.islamic.feature.prayer.main

class IntentForwarder(
  private val activity:  PrayerTimeMainActivity
): (PrayerAction) -> Unit {
  override fun invoke(intent: PrayerAction) {
     activity.sendIntent(intent)
  }
}
