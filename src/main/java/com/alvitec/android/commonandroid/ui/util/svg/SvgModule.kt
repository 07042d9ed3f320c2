/*
 * Configures the registry passed to b with two components: SvgDrawableTranscoder, paired with g
 * and PictureDrawable, and SvgDecoder, paired with InputStream and g under the "legacy_append"
 * key.
 */
package com.alvitec.android.commonandroid.ui.util.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import b.f.a.c
import b.f.a.h
import b.f.a.p.a
import b.h.a.g
import java.io.InputStream

class SvgModule : a() {

    override fun b(context: Context, glide: c, registry: h) {
        registry.h(g::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        // Appended under "legacy_append" with SvgDecoder decoding the stream.
        registry.d(
            "legacy_append",
            InputStream::class.java,
            g::class.java,
            SvgDecoder()
        )
    }
}
