package app.files

/** A picked file: its size in bytes, content uri, display name and mime type. */
data class FileInfo(
    val size: Long,
    val uri: String,
    val name: String,
    val mimeType: String,
)
