package com.alvitec.android.inbox.feature.v2.container

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.inbox4.UnifiedInboxBadgeGate
import app.component5.getHelpComponent
import app.inbox.ui.InboxNotifFragment
import app.inbox5.InboxUpdateFragment
import app.ui.tabs.TabPagerAdapter
import callback.Refreshable
import com.google.android.material.tabs.TabLayout
import com.alvitec.android.inbox.R
import app.inbox.callback.DeepLinkHandler
import com.alvitec.android.inbox.api.InboxToMainInterface
import app.inbox.callback.IndexSelectionListener
import app.inbox.callback.PositionListener
import com.alvitec.android.inbox.api.model.DeepLinkTarget
import com.alvitec.kbpl.R.color
import com.alvitec.kbpl.resource.R.font
import donation.pickamount.PaymentResultHandler
import ui.base.BaseVMFragment
import viewbinding.fragmentViewBinding
import com.alvitec.android.inbox.databinding.FragmentInboxBinding

class InboxFragment : BaseVMFragment<InboxViewModel.InboxIntent, InboxViewModel.InitialState, InboxViewModel.InboxEffect, InboxViewModel>(), Refreshable, DeepLinkHandler, PositionListener, IndexSelectionListener {

    private var inboxToMainInterface: InboxToMainInterface? = null

    val binding by fragmentViewBinding(FragmentInboxBinding::bind)
    /**
     * Throws if the fragment was created without an arguments bundle. A bundle without the key
     * reads as false.
     */
    private val showToolbar by lazy { arguments?.getBoolean(BUNDLE_KEY_IS_SHOW_TOOLBAR)!! }
    private lateinit var pagerAdapter: TabPagerAdapter
    private var deepLinkTarget: DeepLinkTarget? = null
    private var campaignId: String? = null
    private lateinit var inboxConfig: UnifiedInboxBadgeGate

    override fun getLayoutId(): Int = R.layout.fragment_inbox

    override fun onStart() {
        super.onStart()
        // Deep links are applied here rather than in onDeepLink, so the tabs and pagerAdapter
        // already exist.
        deepLinkTarget?.let { target ->
            when (target) {
                DeepLinkTarget.UNIFIED_INBOX -> {
                    binding.tabLayout.getTabAt(0)?.select()

                    // Without a campaign id the target is kept for the next start
                    val campaignId = campaignId ?: return
                    // Index 0 is the update fragment because it is added first in onViewCreated.
                    val fragment = pagerAdapter.getItem(0)

                    if (fragment is InboxUpdateFragment)
                        fragment.updateId = campaignId
                }
                DeepLinkTarget.UPDATE_TAB -> binding.tabLayout.getTabAt(1)?.select()
                else -> Unit
            }
            // Cleared only once handled, so each deep link is applied at most once.
            deepLinkTarget = null
        }
    }

    /**
     * Only records the target; the next onStart applies it.
     */
    override fun onDeepLink(target: DeepLinkTarget, campaignId: String?) {
        deepLinkTarget = target
        this.campaignId = campaignId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.alvitecToolbar.apply {
            setBackgroundResource(color.colorSecondary)
            // Pads the toolbar by the status bar height so it draws below the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                updatePadding(top = statusBarInsets.top)
                insets
            }
        }

        if (showToolbar) {
            (activity as AppCompatActivity?)?.setSupportActionBar(binding.alvitecToolbar.toolbar)
            (activity as AppCompatActivity?)?.supportActionBar?.elevation = 0f
        } else {
            binding.alvitecToolbar.toolbar.isVisible = false
            // With the toolbar hidden, insets on the root are handed to PaymentResultHandler
            // instead.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, PaymentResultHandler(this))
        }

        pagerAdapter = TabPagerAdapter(childFragmentManager)

        val updateFragment = InboxUpdateFragment().apply { badgeListener = this@InboxFragment }
        val updateTitle = getString(R.string.inbox_tab_update)

        // Add order fixes tab indexes: 0 is update, 1 is message. onStart, the badge callbacks and
        // tab tracking all rely on it.
        pagerAdapter.fragments.add(updateFragment)
        pagerAdapter.titles.add(updateTitle)

        val notifFragment = InboxNotifFragment().apply { badgeUpdater = this@InboxFragment }
        val messageTitle = getString(R.string.inbox_tab_message)

        pagerAdapter.fragments.add(notifFragment)
        pagerAdapter.titles.add(messageTitle)

        binding.viewPager.adapter = pagerAdapter

        // This creates the tabs from the adapter titles, so custom tab views can only be set after
        // it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.getTabAt(0)?.apply {
            setCustomView(R.layout.custom_tab_item)
            // Styled by hand because the listener is added later and never fires for the initially
            // selected tab.
            updateTabStyle(this, isSelected)

        }

        binding.tabLayout.getTabAt(1)?.apply {
            setCustomView(R.layout.custom_tab_item)
            updateTabStyle(this, isSelected)
        }

        binding.tabLayout.addOnTabSelectedListener(
            TabSelectionListener(fragment = this)
        )
    }

    override fun initView() {
        with(getHelpComponent()) {
            viewModelFactory = viewModelProvider.get()
            inboxConfig = localStore.metadata
        }
    }

    override fun render(state: InboxViewModel.InitialState) = Unit

    override fun getViewModelClass(): Class<InboxViewModel> = InboxViewModel::class.java

    override fun handleEffect(effect: InboxViewModel.InboxEffect) {
        if (effect == InboxViewModel.InboxEffect.Ready)
            inboxToMainInterface?.onAction()
    }

    /**
     * The count goes on the update tab's badge; for example 3 shows "3", and 0 hides it. The cast
     * throws unless onViewCreated has already set the custom tab view.
     */
    override fun onPositionChanged(count: Int) {
        binding.tabLayout.getTabAt(0)?.let { tab ->
            val textCounter = tab.customView?.findViewById<View>(R.id.tabCounter) as TextView
            textCounter.text = "$count"
            textCounter.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        // The server's unread count also goes to the host (the main shell's inbox badge).
        (activity as? PositionListener)?.onPositionChanged(count)
    }

    /**
     * The value goes on the message tab's badge and is hidden when 0 or less.
     */
    override fun onIndexSelected(index: Int) {
        binding.tabLayout.getTabAt(1)?.let { tab ->
            val textCounter = tab.customView?.findViewById<View>(R.id.tabCounter) as TextView
            textCounter.text = "$index"
            textCounter.visibility = if (index > 0) View.VISIBLE else View.GONE
        }
    }

    override fun refresh() {
        notifyTabSelected(binding.tabLayout.selectedTabPosition)
        sendIntent(InboxViewModel.InboxIntent.TrackInboxPageSelected(InboxFragment::class.java.name))

        // Init updates last-seen and then emits Ready, which is passed on to the host.
        if (inboxConfig.isUnifiedInboxBadgeEnabled) sendIntent(InboxViewModel.InboxIntent.Init)
    }

    internal fun notifyTabSelected(position: Int) {
        val fragment = pagerAdapter.getItem(position)

        if (fragment is Refreshable) fragment.refresh()
    }

    internal fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val textView = tab.customView?.findViewById<View>(R.id.tabTitle) as TextView

        // Skipped while detached. The lookup above still runs and throws if the tab has no custom
        // view.
        context?.also {
            textView.text = tab.text
            textView.typeface = if (isSelected) {
                ResourcesCompat.getFont(textView.context, font.rubik_bold)
            } else {
                ResourcesCompat.getFont(textView.context, font.rubik_semibold)
            }
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    if (isSelected) com.alvitec.android.commonui.R.color.cerulean_50 else com.alvitec.android.commonui.R.color.onyx
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement InboxToMainInterface leaves the field null, so Ready is
        // then ignored.
        try {
            inboxToMainInterface = activity as InboxToMainInterface
        } catch (e: ClassCastException) {
            return
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment keeps no reference to a detached activity.
        inboxToMainInterface = null
    }

    companion object {
        const val BUNDLE_KEY_IS_SHOW_TOOLBAR = "BUNDLE_KEY_IS_SHOW_TOOLBAR"
        val TAG = InboxFragment::class.simpleName
    }
}
