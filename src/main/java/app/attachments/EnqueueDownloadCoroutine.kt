/*
 * Checks a download one minute after being called. If the download has neither succeeded nor is
 * still running, it removes the download and sends a Failed event through AttachmentDownloader's
 * channel, which reaches collectors of attachmentFlow.
 */
package app.attachments

import android.app.DownloadManager.COLUMN_STATUS
import android.app.DownloadManager.Query
import android.app.DownloadManager.STATUS_RUNNING
import android.app.DownloadManager.STATUS_SUCCESSFUL
import events.Event
import kotlinx.coroutines.delay
import model.Attachment

internal suspend fun AttachmentDownloader.enqueueDownload(
  id: Long,
  uri: String,
  filename: String,
  mimeType: String
) {

  // After a minute, a download that has neither succeeded nor is still running is removed
  // and reported as failed.

  delay(timeMillis = AttachmentDownloader.ONE_MINUTE_MILLIS)

  val query = Query().setFilterById(id)
  // If no row matches the id, nothing is removed or sent.
  downloadManager.query(query).use { cursor ->
    if (cursor.moveToFirst()) {
      val statusColumnIndex = cursor.getColumnIndex(COLUMN_STATUS)
      val status = cursor.getInt(statusColumnIndex)

      cursor.close()

      when (status) {
        STATUS_SUCCESSFUL, STATUS_RUNNING -> {
          return
        }

        else -> {
          downloadManager.remove(id)
          // Suspends until the merged flow is collected, because the channel is unbuffered.
          channel.send(Event.AttachmentDownloadResult(Attachment.Failed(uri, filename, mimeType)))
        }
      }
    }
  }
}
