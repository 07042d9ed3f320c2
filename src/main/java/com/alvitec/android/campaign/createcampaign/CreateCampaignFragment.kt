/*
 * Shows a web page for starting a fundraiser and records the screen view. On attach, the fragment
 * takes its host activity as the title callback. Once the view exists, it enables scripts and DOM
 * storage on the WebView, hands navigation to CreateCampaignWebViewClient, loads the share page
 * and logs one screen event to each of two analytics trackers. The client reads onTitleRetrieved
 * back from this fragment after each page loads, so onAttach has to run before any page finishes.
 */
package com.alvitec.android.campaign.createcampaign

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import analytics3.AnalyticsTrackers
import app.campaign.di.DependencyFactory
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.FragmentCreateCampaignBinding
import viewbinding.fragmentViewBinding

class CreateCampaignFragment : Fragment(R.layout.fragment_create_campaign) {

    private val binding by fragmentViewBinding(FragmentCreateCampaignBinding::bind)
    /**
     * Assigned from the dependency factory in onViewCreated, so it stays unset until the view
     * exists.
     */
    lateinit var trackCreateCampaign: AnalyticsTrackers
    lateinit var onTitleRetrieved: OnTitleRetrieved

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host doesn't implement OnTitleRetrieved, the property is left uninitialized and
        // the attach still succeeds.
        try {
            onTitleRetrieved = activity as OnTitleRetrieved
        } catch (ignored: ClassCastException) {
            // do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackCreateCampaign = DependencyFactory.buildDependencies().analyticsTrackersProvider.get()
        with(this.binding) {
            webView.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
            }
            webView.webViewClient = CreateCampaignWebViewClient(this@CreateCampaignFragment)
            // The page's host is the setting alvitec.web.apps (the API stand-in's address in runs and tests).
            webView.loadUrl("${System.getProperty("alvitec.web.apps", "https://apps.donate.example")}/whatsapp-share")
        }
        trackCreateCampaign.cleverTapAnalytics.logEvent(
            "Galang Dana",
            mapOf(
                Pair("screen_name","Galang Dana"),
                Pair("screen_class", CreateCampaignFragment::class.java.simpleName)
            )
        )
        trackCreateCampaign.firebaseAnalytics.logEvent(
            "screen_view",
            mapOf(
                Pair("screen_name","Galang Dana"),
                Pair("screen_class", CreateCampaignFragment::class.java.simpleName)
            )
        )
    }

    companion object {
        val TAG: String? = CreateCampaignFragment::class.simpleName
    }

    interface OnTitleRetrieved {
        fun onTitleRetrieved(title: String)
    }
}
