/*
 * Wraps an app bar around one of two inflated toolbar layouts, picked by a light-theme flag. The
 * constructor reads that flag and the title from XML attributes and inflates the matching layout.
 * setTheme later swaps layouts and carries the current title across, while setTitle writes
 * straight to whichever toolbar is attached.
 */
package com.alvitec.android.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.AlvitecToolbarBinding
import com.alvitec.android.commonui.databinding.AlvitecToolbarLightBinding

class AlvitecToolbar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs, 0) {

    /**
     * Replaced on each inflation, so it refers to the layout now attached.
     */
    lateinit var toolbar: Toolbar

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AlvitecToolbar)

        inflateToolbar(ta.getBoolean(R.styleable.AlvitecToolbar_isWhiteTheme, false))
        toolbar.title = ta.getString(R.styleable.AlvitecToolbar_title)

        ta.recycle()
    }

    internal fun inflateToolbar(isWhiteTheme: Boolean) {
        if (isWhiteTheme) {
            toolbar = AlvitecToolbarLightBinding.inflate(LayoutInflater.from(context), this, true).toolbar
            // The light layout keeps the background outline so the app bar draws its elevation
            // shadow; the dark layout clears the outline, so no shadow is drawn.
            outlineProvider = ViewOutlineProvider.BACKGROUND
        } else {
            toolbar = AlvitecToolbarBinding.inflate(LayoutInflater.from(context), this, true).toolbar
            outlineProvider = null
        }
    }

    fun setTheme(isWhiteTheme: Boolean) {
        val titleStored = toolbar.title
        // Clears the previous layout first; without this both toolbars would stay stacked inside
        // the app bar.
        removeAllViews()

        inflateToolbar(isWhiteTheme)
        toolbar.title = titleStored
    }

    fun setTitle(title: String) {
        toolbar.title = title
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
