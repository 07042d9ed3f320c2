/*
 * Wraps binding inflation in a no-argument function object, so a caller holding only the function
 * can create the activity's binding on demand.
 */
package com.alvitec.android.home.feature.container.favorite

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvitec.android.home.databinding.ActivityFavoriteCategoryBinding

class ActivityBindingInflater(private val activity: AppCompatActivity) :
    () -> ActivityFavoriteCategoryBinding {
    override fun invoke(): ActivityFavoriteCategoryBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        // The binding is built from the activity's own inflater, so it uses that activity's
        // context and theme.
        return ActivityFavoriteCategoryBinding.inflate(layoutInflater)
    }
}
