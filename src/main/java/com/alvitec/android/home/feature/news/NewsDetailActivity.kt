/*
 * Shows a news detail page for the title, URL and campaign id carried in its launch intent.
 * createIntent writes those three extras, and lazy readers return an empty string for any that are
 * missing. onCreate renders NewsDetailScreen bound to the view model and sends ViewCreated with
 * the three values. The view model answers with navigation effects in handleEffect: it can close
 * the screen, open the campaign detail for the same campaign id, or open a share sheet that
 * reports back to NewsReceiver through a broadcast PendingIntent.
 */
package com.alvitec.android.home.feature.news

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import app.component.buildAppComponent
import app.news.NewsReceiver
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.commonandroid.R
import com.alvitec.android.home.feature.news.NewsDetailViewModel.NavigationEffect
import javax.inject.Inject
import ui.base.BaseVMComposeActivity
import util.share

class NewsDetailActivity :
    BaseVMComposeActivity<NewsDetailViewModel.Intent, NewsDetailViewModel.State, NavigationEffect, NewsDetailViewModel>() {

    @Inject
    lateinit var campaignNavigator: CampaignIntentFactory

    /**
     * Falls back to an empty string, so ViewCreated never receives null even when the extra was
     * not set.
     */
    private val title: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_TITLE") ?: ""
    }

    private val url: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_URL") ?: ""
    }

    private val campaignId: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_ID") ?: ""
    }

    override fun getViewModelClass(): Class<NewsDetailViewModel> {
        return NewsDetailViewModel::class.java
    }

    override fun initView() {
        buildAppComponent()
            .also {
                viewModelFactory = it.mapProvider.get()
                campaignNavigator = it.appConfig.campaign
            }
    }

    override fun handleEffect(effect: NavigationEffect) {
        when (effect) {
            NavigationEffect.NavigateBack -> finish()
            // Uses the campaign id from the launch intent, passed as a NewsDetail parameter; a
            // missing extra sends an empty id.
            NavigationEffect.GoToCampaign -> {
                startActivity(
                    campaignNavigator.createCampaignDetailIntent(
                        this,
                        CampaignDetailIntentParam.NewsDetail(campaignId)
                    )
                )
            }
            is NavigationEffect.ShareContent -> {
                // Empty share content skips building the PendingIntent and showing the sheet.
                if (effect.content.isNotEmpty()) {
                    val shareReceiver = Intent(this, NewsReceiver::class.java).putExtra("test", "test")
                    // FLAG_IMMUTABLE exists only from API 23. Request code 0 with the same
                    // receiver intent reuses one PendingIntent, and FLAG_UPDATE_CURRENT refreshes
                    // its extras.
                    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.getBroadcast(
                            this,
                            0,
                            shareReceiver,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            this,
                            0,
                            shareReceiver,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    // The share sheet is shown only on API 22 and up; on older versions the
                    // PendingIntent is built and nothing appears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) share(
                        effect.content,
                        getString(R.string.campaign_detail_share_campaign_title),
                        pendingIntent
                    )
                }
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NewsDetailScreen(viewModel = viewModel)
        }

        sendIntent(
            NewsDetailViewModel.Intent.ViewCreated(
                campaignId = campaignId,
                url = url,
                title = title,
            )
        )
    }

    companion object {
        /**
         * The extra keys must match the ones the lazy readers above use, or the values arrive as
         * empty strings.
         */
        fun createIntent(
            context: Context,
            title: String,
            url: String,
            campaignId: String
        ): Intent {
            return Intent(context, NewsDetailActivity::class.java).apply {
                putExtra("BUNDLE_KEY_TITLE", title)
                putExtra("BUNDLE_KEY_URL", url)
                putExtra("BUNDLE_KEY_CAMPAIGN_ID", campaignId)
            }
        }
    }
}
