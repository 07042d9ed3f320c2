package mimezo.datasource.remote

import app.mimezo.entity.AminMimezoRequest
import app.mimezo.entity.BlockMimezoRequest
import app.mimezo.entity.ReportMimezoRequest
import core.network.ApiResult
import mimezo.MimezoItem
import mimezo.MimezoSort

/**
 * The mimezo (doa) endpoints the mimezo state machines call. A list result carries the page's
 * items and the token of the next page ("" when there is none).
 */
interface MimezoRemoteDataSource {
    suspend fun blockMimezo(request: BlockMimezoRequest): ApiResult<Unit, String>

    suspend fun reportMimezo(request: ReportMimezoRequest): ApiResult<Unit, String>

    suspend fun getAllMimezo(sort: MimezoSort?, next: String): ApiResult<List<MimezoItem>, String>

    suspend fun aminMimezo(request: AminMimezoRequest): ApiResult<Unit, String>

    suspend fun getUserMimezo(sort: MimezoSort?, next: String): ApiResult<List<MimezoItem>, String>

    suspend fun getMimezoDetail(mimezoId: String): ApiResult<MimezoItem, String>

    suspend fun deleteMimezo(mimezoId: String): ApiResult<Unit, String>
}
