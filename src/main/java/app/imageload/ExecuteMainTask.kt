package app.imageload

import android.graphics.Bitmap

internal class ExecuteMainTask(
    private val request: x3.h_2,
    private val imageLoader: n3.i_2,
    private val options: y3.g_2,
    private val target: n3.c_2,
    private val bitmap: Bitmap?,
) {
    // Runs the request through the loader's interceptors, starting at the first one.
    suspend fun execute(): Any {
        // The final flag is true only when a bitmap was supplied; the bitmap itself is not passed
        // on.
        return t3.i_2(
            request,
            imageLoader.m,
            0,
            request,
            options,
            target,
            bitmap != null
        ).c(request)
    }
}
