package app.listeners

/**
 * A file for [FileDownloader] to save: fetched from [url] by the system download manager, written
 * from [bytes] to a temp file named from [prefix] and [suffix], or decoded from [base64Data],
 * as [encodingType] says.
 */
data class FileData(
    val url: String = "",
    val userAgent: String = "",
    val contentDisposition: String = "",
    val mimeType: String = "",
    val contentLength: Long = 0L,
    val encodingType: EncodingType = EncodingType.URL,
    val base64Data: String = "",
    val bytes: ByteArray = ByteArray(0),
    val prefix: String = "download",
    val suffix: String = "",
) {
    enum class EncodingType { URL, BYTES, BASE64 }
}
