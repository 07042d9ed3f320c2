/*
 * Inflates the campaign detail view binding through the activity's own layout inflater, producing
 * a new binding each time the function is invoked.
 */
package com.alvitec.android.campaign.campaigndetail.main

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import com.alvitec.android.campaign.databinding.ActivityCampaignDetail2Binding

class BindingInflater(private val activity: ComponentActivity) :
    () -> ActivityCampaignDetail2Binding {
    override fun invoke(): ActivityCampaignDetail2Binding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        // No parent is passed, so the root view is created without being attached.
        return ActivityCampaignDetail2Binding.inflate(layoutInflater)
    }
}
