/*
 * Builds a request URL from a path and an optional cursor, then fetches a page of mimezo from it
 * as a PagedNetworkResult.
 */
package app.mimezo.remote

import app.network.resultmap.toPagedNetworkResult
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.common.entities.PagedNetworkResult

suspend fun MimezoRemoteDataSourceImpl.getMimezoListByUrlContinuation(
    urlPath: String,
    nextCursor: String?
): PagedNetworkResult<MimezoEntity> {
    var url = urlUtil.normalize(urlPath)
    // toHttpUrl throws IllegalArgumentException unless the normalized string is a full http or
    // https URL.
    val httpUrl = url.toHttpUrl()
    val httpUrlBuilder = httpUrl.newBuilder()

    // A null or empty cursor adds no next parameter, so the first page is requested.
    if (!nextCursor.isNullOrEmpty()) {
        httpUrlBuilder.addQueryParameter("next", nextCursor)
    }

    url = httpUrlBuilder.build().toString()

    return service.getMimezoByUrl(url).toPagedNetworkResult()
}
