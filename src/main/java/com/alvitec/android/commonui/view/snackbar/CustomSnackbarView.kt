/*
 * Custom snackbar content that inflates its own layout into itself and implements
 * ContentViewCallback, so the snackbar calls back into it to animate showing and hiding.
 */
package com.alvitec.android.commonui.view.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.alvitec.android.commonui.databinding.ViewSnackbarBinding

class CustomSnackbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), ContentViewCallback {

    val binding: ViewSnackbarBinding =
        ViewSnackbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Lets children draw over this view's padding area.
        clipToPadding = false
    }

    // Scales the content in from nothing with an overshoot
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(binding.root, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.root, View.SCALE_Y, 0f, 1f)
        // The delay and duration handed in by the snackbar are ignored: the pop-in starts at once
        // and always lasts 500 ms.
        val set = AnimatorSet()
        // OvershootInterpolator pushes both scales briefly past 1 before settling at full size.
        set.interpolator = OvershootInterpolator()
        set.duration = 500L
        set.playTogether(scaleX, scaleY)
        set.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // No exit animation
    }

}
