/*
 * Turns download broadcasts into attachment result events. On each broadcast it looks up the
 * download by the id carried in the intent and reads its status and title. It then launches a
 * coroutine on the given scope that sends a Downloaded or Failed event to a private channel.
 * Collectors read that channel through attachmentFlow, which AttachmentDownloader merges with its
 * own events.
 */
package app.attachments

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.ContextCompat
import events.Event
import java.io.File
import kotlin.text.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.Attachment

internal class AttachmentsDownloadReceiver(coroutineScope: CoroutineScope) : BroadcastReceiver() {

    /**
     * Assigned at the start of every onReceive call, so reading it before the first broadcast
     * throws.
     */
    lateinit var downloadManager: DownloadManager

    var registered = false

    private val scope: CoroutineScope = coroutineScope

    /**
     * Unbuffered, so each send waits in its launched coroutine until a collector of attachmentFlow
     * receives the event.
     */
    private val channel: Channel<Event> = Channel()

    val attachmentFlow: Flow<Event> = channel.receiveAsFlow()

    /**
     * Applies t_2.f0 twice and appends a dot plus t_2.c0 of the original name, so the result
     * always ends with a dot-prefixed suffix.
     */
    private fun sanitizeFileName(name: String): String {
        val cleanName = t_2.f0(name, "_", name)
        val ext = ".${t_2.c0(name, ".")}"
        return t_2.f0(cleanName, "_", cleanName) + ext
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Looked up from the broadcast's context, since the receiver is constructed without one.
        downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java) as DownloadManager

        intent?.let { i ->
            val downloadId = i.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            // If the intent lacks the extra, the id is -1; when the query returns no row,
            // moveToFirst fails and no event is sent.
            val query = DownloadManager.Query().setFilterById(downloadId)
            downloadManager.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val statusColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = cursor.getInt(statusColumnIndex)

                    val titleIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)
                    val title = cursor.getString(titleIndex)

                    cursor.close()

                    // fileName and fileExt are derived from the title once and passed to both
                    // outcomes along with sanitizeFileName(title).
                    val fileName = t_2.c0(t_2.f0(title, "_", title), "_")

                    val titleTail = t_2.c0(title, "_")
                    val fileExt = t_2.f0(titleTail, ".", titleTail)

                    // Any status other than successful, including pending, paused or running, goes
                    // to the else branch and is reported as Failed.
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {

                            // Success is only reported when the file exists in the app's documents directory
                            val newTitle = File(
                                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                                title
                            ).takeIf { it.exists() }

                            // takeIf yields null when the file is missing, so a successful
                            // download with no file in the documents directory sends no event at
                            // all.
                            newTitle?.let { file ->
                                scope.launch {
                                    val newFile = sanitizeFileName(title)
                                    channel.send(
                                        Event.AttachmentDownloadResult(
                                            Attachment.Downloaded(
                                                file,
                                                newFile,
                                                fileName,
                                                fileExt
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                            // Sending in a launched coroutine keeps onReceive from blocking while
                            // the unbuffered channel waits for a collector.
                            scope.launch {
                                val newFile = sanitizeFileName(title)
                                channel.send(
                                    Event.AttachmentDownloadResult(
                                        Attachment.Failed(
                                            newFile,
                                            fileName,
                                            fileExt
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
