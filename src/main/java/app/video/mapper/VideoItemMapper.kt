/*
 * Maps a VideoItemEntity to a VideoItem and makes every nullable field non-null: text fields
 * become empty strings and the verified flag becomes false.
 */
package app.video.mapper

import app.video.VideoItem
import com.alvitec.android.video.service.data.entity.VideoItemEntity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun VideoItemEntity.toVideoItem(): VideoItem {
    // totalView is grouped with the Indonesian locale and all whitespace is stripped, so 1234567
    // becomes "1.234.567". A null count becomes "".
    val videoItem = VideoItem(
        videoId = videoId.orEmpty(),
        thumbnail = thumbnail.orEmpty(),
        title = title.orEmpty(),
        zenlavio = zenlavio.orEmpty(),
        totalView = totalView?.let { it ->  (NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat).format(it.toLong()).replace("\\s".toRegex(), "") }.orEmpty(),
        isZenlavioVerified = isZenlavioVerified ?: false
    )
    return videoItem
}
