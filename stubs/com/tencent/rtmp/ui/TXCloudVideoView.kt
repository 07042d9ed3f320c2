// Stand-in for the render view of Tencent's LiteAV SDK, which no registry here serves: a plain
// FrameLayout that a TXVodPlayer stand-in is pointed at; it shows no video.
package com.tencent.rtmp.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TXCloudVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var isDestroyed: Boolean = false
        private set

    fun onDestroy() {
        isDestroyed = true
        removeAllViews()
    }
}
