package com.alvitec.android.evsaza.success

import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel.Intent2

/**
 * Forwards intents from the success screen to the activity.
 */
class IntentDispatcher(val activity: EvsaZaSuccessActivity) : (Intent2) -> Unit {
  /**
   * Each intent goes through the activity's sendIntent.
   */
  override fun invoke(intent: Intent2) {
    activity.sendIntent(intent)
  }
}
