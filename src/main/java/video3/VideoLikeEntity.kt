package video3

import app.annotations.SerializedName

data class VideoLikeEntity(
    @SerializedName("is_like")
    val isLike: Boolean
)
