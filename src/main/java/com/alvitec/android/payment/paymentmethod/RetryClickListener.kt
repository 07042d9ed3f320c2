/*
 * When the error view's try-again is tapped, re-sends ViewCreated with the activity's current
 * parameter and app version, repeating the load the activity starts in onCreate.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.commonui.view.ErrorStateView
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentIntent.ViewCreated

class RetryClickListener(
  val activity: PaymentMethodListActivity
) : ErrorStateView.ErrorTryAgainListener {
  override fun onTryAgainClick() {
    activity.sendIntent(
      ViewCreated(
        param = activity.paymentMethodParam,
        currentVersion = activity.appVersion
      )
    )
  }
}
