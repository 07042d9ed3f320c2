/*
 * Gson maps the JSON field is_like onto isLike.
 */
package video3

import com.google.gson.annotations.SerializedName

data class VideoLikeEntity(
    @SerializedName("is_like")
    val isLike: Boolean
)
