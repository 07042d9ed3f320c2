package com.alvitec.android.home.feature.container.favorite

import android.view.LayoutInflater
import com.alvitec.android.home.databinding.ActivityFavoriteCategoryBinding
import m.f_2

/**
 * Each call inflates a fresh binding with no parent view, using the activity's inflater.
 */
class ActivityBindingInflater(private val activity: f_2) :
    () -> ActivityFavoriteCategoryBinding {
    override fun invoke(): ActivityFavoriteCategoryBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        return ActivityFavoriteCategoryBinding.inflate(layoutInflater)
    }
}
