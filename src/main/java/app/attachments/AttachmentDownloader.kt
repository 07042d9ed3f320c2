/*
 * Holds the system DownloadManager and an event channel for attachment downloads, and exposes one
 * flow that merges events sent on that channel with those from the broadcast receiver. The
 * enqueueDownload extension sends its timeout failures through this channel, so collectors of
 * attachmentFlow see results from both sources.
 */
package app.attachments

import android.app.DownloadManager
import android.content.Context
import androidx.core.content.ContextCompat
import events.Event
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

internal class AttachmentDownloader(
  private val context: Context,
  private val baseUrl: String,
  private val coroutineScope: CoroutineScope,
  attachmentsDownloadReceiver: AttachmentsDownloadReceiver
) {

  internal val downloadManager: DownloadManager =
    ContextCompat.getSystemService(context, DownloadManager::class.java) as DownloadManager

  /**
   * Created with default capacity, so each send suspends until a collector of attachmentFlow takes
   * the event.
   */
  internal val channel: Channel<Event> = Channel()

  val attachmentFlow: Flow<Event> =
    merge(
      channel.receiveAsFlow(),
      attachmentsDownloadReceiver.attachmentFlow
    )

  companion object {
    val ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1)
  }
}
