/*
 * Forwards a download-complete broadcast to the owning activity as a completion action, but only
 * when the broadcast's download id equals the id the activity stored when it enqueued the
 * download.
 */
package com.alvitec.android.payment.summary.instructions

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver(val activity: PaymentInstructionActivity) :
  BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    val receivedId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
    if (activity.downloadId == receivedId) {
      activity.sendIntent(PaymentInstructionAction.OnDownloadQRCodeCompleted)
    }
  }
}
