/*
 * Supplies the screen's view binding, with each call inflating a fresh
 * ActivityManageCategoryBinding from the given activity's layout inflater.
 */
package com.alvitec.android.home.feature.container.categorylist

import base.BaseActivity
import com.alvitec.android.home.databinding.ActivityManageCategoryBinding

class ManageCategoryBindingProvider(private val activity: BaseActivity) : () -> ActivityManageCategoryBinding {
override fun invoke(): ActivityManageCategoryBinding {
return ActivityManageCategoryBinding.inflate(activity.layoutInflater)
}
}
