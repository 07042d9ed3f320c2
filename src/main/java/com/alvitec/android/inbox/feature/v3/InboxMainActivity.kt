/*
 * Shows the inbox screen and links it to its view model. Events go in through sendIntent, and
 * effects come back through handleEffect, which drives the InboxManager or starts another screen.
 * The InboxManager is built in onCreate before the first event is sent, and its listener feeds
 * each new item list back as OnInboxMessageUpdated. An update id in the launch intent opens the
 * news detail on first creation only. Every detail screen opened from here reports its read result
 * through newsDetail as UpdateInboxHasBeenRead.
 */
package com.alvitec.android.inbox.feature.v3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import app.component5.getHelpComponent
import app.inbox.callback.ItemsListener
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2Activity
import inbox.InboxManager
import inbox.ui.InboxMainView
import ui.base.BaseVMComposeActivity

/**
 * The inbox (news and messages tabs), started by InboxNavigatorImpl.createIntent. The messages come
 * from the CleverTap inbox; an inbox update id in the intent opens that news at once.
 */
class InboxMainActivity :
    BaseVMComposeActivity<InboxEvent, InboxMainViewModel.InboxNewsState, InboxEffect, InboxMainViewModel>() {

    /**
     * Assigned in onCreate. handleEffect reads it, so it must be set before the first effect is
     * handled.
     */
    private lateinit var inboxManager: InboxManager

    /** The news detail answers RESULT_FIRST_USER with the campaign whose news has been read. */
    private val newsDetail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_FIRST_USER) {
            // A missing result intent and a missing extra both give campaign id 0.
            sendIntent(InboxEvent.UpdateInboxHasBeenRead(result.data?.getLongExtra("campaign_id", 0L) ?: 0L))
        }
    }

    override fun initView() {
        viewModelFactory = getHelpComponent().viewModelProvider.get()
    }

    override fun getViewModelClass(): Class<InboxMainViewModel> = InboxMainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inboxManager = InboxManager(this).apply {
            // runOnUiThread brings the item list to the main thread before it enters the view
            // model, whichever thread the listener fires on.
            view = ItemsListener { items -> runOnUiThread { sendIntent(InboxEvent.OnInboxMessageUpdated(items)) } }
        }
        sendIntent(InboxEvent.OnViewCreated(InboxMainActivity::class.java.name))
        // Only on first creation, so a recreation doesn't launch the detail again. A missing or
        // non-numeric id becomes null and nothing opens. For example "42" opens campaign 42 with
        // the default title and isDetailedUpdatePage false.
        if (savedInstanceState == null) {
            intent.getStringExtra("BUNDLE_KEY_INBOX_UPDATE_ID")?.toLongOrNull()?.let { openNews(it, getString(R.string.inbox_update_detail_default_title), false) }
        }
        setContent { InboxMainView(viewModel, ::sendIntent) }
    }

    override fun handleEffect(effect: InboxEffect) {
        when (effect) {
            // Rebuilds the items from the manager on demand and sends them in as the same event
            // the listener uses.
            InboxEffect.UpdateInboxMessage -> sendIntent(InboxEvent.OnInboxMessageUpdated(inboxManager.buildInboxItems()))
            // The messages are shown; the SDK counts them as viewed.
            InboxEffect.UpdateInboxMessageUnreadCount -> inboxManager.onMessagesViewed()
            is InboxEffect.GoToInboxNewsDetail -> openNews(effect.campaignId, effect.campaignTitle, true)
            InboxEffect.BackToHome -> finish()
            is InboxEffect.OpenAppLink -> {
                inboxManager.onMessageClicked(effect.inboxMessageItem.id)
                val link = effect.inboxMessageItem.link
                // An empty link only records the click. Any other link is offered to whatever
                // handles ACTION_VIEW for that URI.
                if (link.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
    }

    /**
     * The launch-intent path and the GoToInboxNewsDetail effect both come here, so each detail
     * screen answers through newsDetail.
     */
    private fun openNews(campaignId: Long, campaignTitle: String, isDetailedUpdatePage: Boolean) {
        newsDetail.launch(InboxUpdateDetailV2Activity.createIntent(this, campaignId, campaignTitle, isDetailedUpdatePage))
    }
}
