/*
 * Loads images into an ImageView through Coil's shared image loader. Each function builds one
 * ImageRequest that targets the view and uses SharedConfig.defaultOptions as its dispatcher. The
 * variants differ in circle cropping, error drawables, and whether an empty string is swapped for
 * a drawable first. Each call only enqueues the request and returns at once.
 */
package view.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.config.SharedConfig
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.alvitec.kbpl.resource.R

fun ImageView.loadProfileImage(image: Any, useDefaultProfile: Boolean = false) {
    val defaultProfileImage = ContextCompat.getDrawable(context, R.drawable.ic_anonymous_profile_picture)
    val fallbackDrawable = ContextCompat.getDrawable(context, R.drawable.ic_broken_image)

    val imageData = when {
        // An empty string, or useDefaultProfile set, loads the anonymous drawable instead; if that
        // drawable resolves to null, the image is passed to Coil unchanged, even when empty.
        defaultProfileImage != null && ((image is String && image.isEmpty()) || useDefaultProfile) -> defaultProfileImage
        else -> image
    }

    val request = ImageRequest.Builder(context)
        .data(imageData)
        .transformations(CircleCropTransformation())
        .error(fallbackDrawable)
        .dispatcher(SharedConfig.defaultOptions)
        .target(this)
        .build()

    Coil.imageLoader(context).enqueue(request)
}


fun ImageView.loadImageWithPlaceholder(image: Any, placeholder: Drawable?) {
    val imageData = when {
        // Only an empty String is replaced; a null placeholder leaves the empty string as the
        // request data.
        placeholder != null && image is String && image.isEmpty() -> placeholder
        else -> image
    }

    val request = ImageRequest.Builder(context)
        .data(imageData)
        .dispatcher(SharedConfig.defaultOptions)
        .transformations(CircleCropTransformation())
        .target(this)
        .build()

    Coil.imageLoader(context).enqueue(request)
}


fun ImageView.loadImage(image: Any) {
    val request = ImageRequest.Builder(context)
        .data(image)
        .dispatcher(SharedConfig.defaultOptions)
        .target(this)
        .build()

    Coil.imageLoader(context).enqueue(request)
}

fun ImageView.loadImageWithFallback(image: Any, placeholder: Drawable?, fallback: Drawable?) {
    val imageData = when {
        placeholder != null && image is String && image.isEmpty() -> placeholder
        else -> image
    }

    val request = ImageRequest.Builder(context)
        .data(imageData)
        .error(fallback)
        .dispatcher(SharedConfig.defaultOptions)
        .target(this)
        .build()

    Coil.imageLoader(context).enqueue(request)
}
