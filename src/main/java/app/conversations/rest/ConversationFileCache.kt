/*
 * Copies content-URI data into files under the app cache's upload_cache folder, so it can be read
 * again as plain files, and removes them afterwards. Each entry's file name is the URL-safe Base64
 * of the given name, so copyToCache and deleteCacheEntry must get the same name to reach the same
 * file. An entry that already exists is returned without being copied again.
 */
package app.conversations.rest

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.IOException
import okio.buffer
import okio.sink
import okio.source

internal class ConversationFileCache(
    private val context: Context
) {

    fun clearCache() {
        cacheDirectory().deleteRecursively()
    }

    fun deleteCacheEntry(name: String) {
        val b64 = Base64.encodeToString(name.toByteArray(), Base64.URL_SAFE)
        File(cacheDirectory(), b64).delete()
    }

    fun copyToCache(
        uri: String,
        name: String
    ): File {
        return try {
            val b64 = Base64.encodeToString(name.toByteArray(), Base64.URL_SAFE)
            val targetFile = File(cacheDirectory(), b64)
            if (!targetFile.exists()) {
                targetFile.parentFile?.mkdirs()
                targetFile.createNewFile()
                val stream = context.contentResolver.openInputStream(Uri.parse(uri)) ?:
                throw IOException("Content resolver failed to find source for $uri")
                stream.source().buffer().use { source ->
                    targetFile.sink().buffer().use { sink ->
                        sink.writeAll(source)
                    }
                }
            }
            targetFile
        } catch (e: Exception) {
            deleteCacheEntry(name)
            throw e
        }
    }

    private fun cacheDirectory(): File {
        return File("${context.cacheDir.path}${File.separator}upload_cache")
    }
}
