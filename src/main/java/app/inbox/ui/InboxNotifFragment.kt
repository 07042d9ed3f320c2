package app.inbox.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.categorylist.CategoryModelsBuilder
import app.common.util.CommonUtils
import app.component5.getHelpComponent
import app.inbox.callback.IndexSelectionListener
import app.inbox.callback.ItemsListener
import app.inbox3.InboxItem
import app.inbox4.UnifiedInboxBadgeGate
import app.ui.components.NavigationClickListener
import callback.Refreshable
import com.alvitec.android.inbox.R
import app.inbox.callback.ToggleListener as InboxNotifToMainInterface
import com.alvitec.android.inbox.databinding.FragmentInboxNotifBinding
import inbox.InboxManager as InboxMessageAdapter
import kotlin.properties.Delegates
import navigation3.ActivityLauncher
import ui.base.BaseVMFragment
import view.extensions.hide
import view.extensions.show
import extensions.showToast
import viewbinding.fragmentViewBinding

class InboxNotifFragment() :
    BaseVMFragment<InboxViewModel.InboxIntent, InboxViewModel.State, InboxViewModel.ViewEffect, InboxViewModel>(),
    ItemsListener, Refreshable {
    private val layoutId: Int = R.layout.fragment_inbox_notif
    private val binding by fragmentViewBinding(FragmentInboxNotifBinding::bind)
    /**
     * Every assignment calls pendingCallback with the old and new adapter. pendingCallback stays
     * set, so it also runs on each later assignment.
     */
    private var inboxMessageAdapter: InboxMessageAdapter? by Delegates.observable(null)
    { _, oldValue, newValue -> pendingCallback?.invoke(oldValue, newValue) }
    private var pendingCallback: ((InboxMessageAdapter?, InboxMessageAdapter?) -> Unit)? = null
    private lateinit var tracker: ActivityLauncher
    private lateinit var inboxConfig: UnifiedInboxBadgeGate
    var mainInterface: InboxNotifToMainInterface? = null
    var badgeUpdater: IndexSelectionListener? = null
    override fun getViewModelClass() = InboxViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No adapter is created when context is null, so later calls fall back to 0 or to
        // deferral.
        context?.let { ctx ->
            inboxMessageAdapter = InboxMessageAdapter(ctx).also { it.view = this@InboxNotifFragment }
        }
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener { refresh() }
            buttonDonateNow.setOnClickListener(NavigationClickListener(this@InboxNotifFragment, 3))
        }
        sendIntent(InboxViewModel.InboxIntent.Refresh)
    }

    override fun initView() {
        val component = getHelpComponent().also {
            viewModelFactory = it.viewModelProvider.get()
        }
        tracker = CommonUtils.checkNonNullComponentReturn(component.apiClient.activityLauncher())
        inboxConfig = component.localStore.metadata
    }

    override fun render(state: InboxViewModel.State) {
        binding.swipeRefreshLayout.isRefreshing = state.showLoading
        if (state.toastMessage.isNotEmpty()) {
            showToast(requireContext(), message = state.toastMessage)
        }
        val messages = state.notifList
        // A null list and an empty list both take the else branch.
        if (!messages.isNullOrEmpty()) {
            binding.emptyState.hide()
            binding.recyclerView.withModels { CategoryModelsBuilder(3, messages, this@InboxNotifFragment)(this) }
            // The badge count comes from inboxMessageAdapter, not from messages, and falls back to
            // 0 while no adapter exists.
            badgeUpdater?.onIndexSelected(inboxMessageAdapter?.getMessageCount() ?: 0)
        } else {
            binding.emptyState.show()
        }
    }

    /** A tapped message (CategoryModelsBuilder's rows): tracked, marked read and its link opened. */
    fun onItemClick(item: InboxNotifData) {
        sendIntent(InboxViewModel.InboxIntent.TrackInboxClick(item.id, item.tag))
        inboxMessageAdapter?.onMessageClicked(item.id)
        if (item.link.isNotEmpty()) tracker.launch(requireActivity(), item.link, Bundle())
    }

    override fun handleEffect(effect: InboxViewModel.ViewEffect) {
        when (effect) {
            InboxViewModel.ViewEffect.LoadCompleted -> updateBadge()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * If the adapter doesn't exist yet, marking messages viewed is deferred until the adapter
     * property is next assigned.
     */
    override fun refresh() {
        inboxMessageAdapter?.run {
            onMessagesViewed()
        } ?: run {
            pendingCallback = { _, _ ->
                inboxMessageAdapter?.onMessagesViewed()
            }
        }
    }

    override fun onItemsLoaded(messages: List<InboxItem>) {
        // Tracking waits until the fragment is at least STARTED and suspends while it is below
        // that state.
        lifecycleScope.launchWhenStarted {
            sendIntent(InboxViewModel.InboxIntent.NotifUpdated(messages))
        }
    }

    private fun updateBadge() {
        val count = inboxMessageAdapter?.getMessageCount() ?: 0
        // With the unified badge enabled, the main screen only gets an expanded flag (count > 0).
        // Otherwise it gets the exact count. badgeUpdater always gets the count.
        when (inboxConfig.isUnifiedInboxBadgeEnabled) {
            true -> {
                mainInterface?.setExpanded(count > 0)
            }

            false -> {
                mainInterface?.onIndexSelected(count)
            }
        }
        badgeUpdater?.onIndexSelected(count)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that doesn't implement InboxNotifToMainInterface is tolerated. The cast
        // failure is swallowed and mainInterface stays null. On first attach the adapter is still
        // null, because it is created in onViewCreated.
        try {
            (activity as InboxNotifToMainInterface).run {
                mainInterface = this
                inboxMessageAdapter?.view = this@InboxNotifFragment
            }
        } catch (_: ClassCastException) {
        }
    }

    /**
     * Clearing these references stops the adapter and the activity link from outliving the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainInterface = null
        badgeUpdater = null
        inboxMessageAdapter?.view = null
    }

    companion object {
    }
}
