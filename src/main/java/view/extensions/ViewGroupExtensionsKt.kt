package view.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates a layout with this ViewGroup as parent, without attaching it.
 *
 * @param layout The ID of the layout to inflate.
 * @return The inflated view.
 */
infix fun ViewGroup.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(this.context).inflate(layout, this, false)

/**
 * Gets a LayoutInflater for this ViewGroup's context.
 *
 * @return A LayoutInflater instance.
 */
fun ViewGroup.getLayoutInflater(): LayoutInflater =
    LayoutInflater.from(this.context)
