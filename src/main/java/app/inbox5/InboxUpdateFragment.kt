/*
 * Connects the inbox view model to a Compose screen and to activity navigation. onCreate builds
 * the view model, feeds state to the badge, collects one-shot effects and then reports
 * OnViewCreated. onCreateView draws InboxScreen from the same live state, and onStart consumes any
 * pending updateId. The news detail's answer flows back to the view model as a read event.
 */
package app.inbox5

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.component5.getHelpComponent
import app.inbox.callback.PositionListener
import callback.Refreshable
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2Activity
import com.alvitec.android.inbox.feature.v3.InboxEffect
import com.alvitec.android.inbox.feature.v3.InboxEvent
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel
import inbox.ui2.InboxScreen
import kotlinx.coroutines.launch

/**
 * The update (news) tab of InboxFragment: the news list of the inbox view model. The unread count
 * goes to [badgeListener]; an [updateId] set by a deep link opens that news once the tab starts.
 */
class InboxUpdateFragment : Fragment(), Refreshable {

    /**
     * Set by the host and read on each state change, so a listener set after onCreate still gets
     * later counts; while null, counts go nowhere.
     */
    var badgeListener: PositionListener? = null
    /**
     * Cleared in onStart right after use, so the linked news opens only on the first start after
     * it is set; a non-numeric value is dropped without opening anything.
     */
    var updateId: String? = null

    private lateinit var viewModel: InboxMainViewModel

    /** The news detail answers RESULT_FIRST_USER with the campaign whose news has been read. */
    private val newsDetail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_FIRST_USER) {
            // Missing result data or a missing extra falls back to campaign id 0, which is still
            // sent as read.
            viewModel.handleIntent(InboxEvent.UpdateInboxHasBeenRead(result.data?.getLongExtra("campaign_id", 0L) ?: 0L))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit viewModel is set here, so it must not be touched before onCreate.
        viewModel = ViewModelProvider(this, getHelpComponent().viewModelProvider.get())[InboxMainViewModel::class.java]
        // The fragment, not its view, is the lifecycle owner, so badge updates keep coming while
        // the fragment lives without a view.
        viewModel.stateLiveData.observe(this) { badgeListener?.onPositionChanged(it.unreadNewsCount) }
        lifecycleScope.launch {
            // A null holder gives a null effect, which falls to the else branch like any effect
            // not named here.
            viewModel.effects.collect { holder ->
                when (val effect = holder?.takeOnce()) {
                    is InboxEffect.GoToInboxNewsDetail -> openNews(effect.campaignId, effect.campaignTitle, true)
                    // Back to where the inbox was opened from, as the host handles back.
                    InboxEffect.BackToHome -> activity?.onBackPressedDispatcher?.onBackPressed()
                    else -> Unit
                }
            }
        }
        // Sent last in onCreate, after the state observer and the effect collector are set up.
        viewModel.handleIntent(InboxEvent.OnViewCreated(InboxUpdateFragment::class.java.name))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Starts from viewModel.state, so the first frame has a state before the LiveData
                // emits.
                val state by viewModel.stateLiveData.observeAsState(viewModel.state)
                InboxScreen(state, viewModel::handleIntent)
            }
        }

    override fun onStart() {
        super.onStart()
        // Unlike the effect-driven open, this one passes the default title string and false for
        // isDetailedUpdatePage.
        updateId?.toLongOrNull()?.let { openNews(it, getString(R.string.inbox_update_detail_default_title), false) }
        updateId = null
    }

    /**
     * A host-driven refresh takes the same intent path as the screen's own events.
     */
    override fun refresh() {
        viewModel.handleIntent(InboxEvent.OnNewsPullToRefresh)
    }

    private fun openNews(campaignId: Long, campaignTitle: String, isDetailedUpdatePage: Boolean) {
        // Launched through newsDetail, so the detail's RESULT_FIRST_USER answer reaches the result
        // callback above.
        newsDetail.launch(InboxUpdateDetailV2Activity.createIntent(requireContext(), campaignId, campaignTitle, isDetailedUpdatePage))
    }
}
