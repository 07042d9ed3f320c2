/*
 * Shows a list screen driven by MyMimezoViewModel. It sends intents on first open, on
 * pull-to-refresh and on each resume, draws the list from each rendered state, and turns one-shot
 * effects into toasts, a progress bar, or an empty or error panel. initView takes the view model
 * factory and three navigators from AppComponentFactory, and createViewModel then builds the view
 * model from that factory on the activity. The options menu opens a sort sheet whose choices go to
 * SortChoiceListener, and the empty panel's button hands this fragment to ClickHandler, which
 * reads navigationRouter.
 */
package app.search.results

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alvitec.android.commonui.data.SelectionDialogType
import com.alvitec.android.mimezo.R
import app.home.HomeSeeAllSource as MyMimezoFrom
import com.alvitec.android.mimezo.databinding.FragmentMimezoListBinding
import app.di3.AppComponentFactory
import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.ui2.ContentClickListener
import app.ui.decoration.EdgePaddingDecoration
import ui.base.BaseVMFragment
import navigation3.ScreenNavigator
import navigation.CampaignIntentFactory
import com.alvitec.android.web.WebNavigator
import view.extensions.ViewUtils
import extensions.showToast
import viewbinding.fragmentViewBinding
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.mimezo.api.R as MimezoApiR

class MimezoListFragment : BaseVMFragment<MyMimezoViewModel.Intent2, MyMimezoViewModel.ViewState, MyMimezoViewModel.ViewEffect, MyMimezoViewModel>() {
    private val layoutRes = R.layout.fragment_mimezo_list
    private val binding by fragmentViewBinding(FragmentMimezoListBinding::bind)
    /**
     * Read lazily, first in onResume, so the arguments must hold a HomeSeeAllSource under this key
     * by then; missing arguments or a missing key make the cast of null to a non-null type throw.
     */
    private val fromType: MyMimezoFrom by lazy {
        arguments?.getSerializable("BUNDLE_KEY_MIMEZO_FROM") as MyMimezoFrom
    }

    override fun getViewModelClass(): Class<MyMimezoViewModel> = MyMimezoViewModel::class.java
    override fun getLayoutId(): Int = layoutRes

    /**
     * Index into mimezo_sort_order_types. It must stay inside that array, or the sort menu throws
     * when it looks up the checked item.
     */
    var sortIndex = 0

    /**
     * Assigned in initView. ClickHandler code 0 reads it when the empty-state button is tapped,
     * and any read before initView throws UninitializedPropertyAccessException; the two navigators
     * below follow the same rule.
     */
    lateinit var navigationRouter: ScreenNavigator

    lateinit var webNavigator: WebNavigator

    lateinit var campaignNavigator: CampaignIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this call the two menu callbacks at the end of the class are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        val componentFactory = AppComponentFactory.create()
        // createViewModel reads viewModelFactory, so it only works once this assignment has run.
        viewModelFactory = componentFactory.listProvider.get()

        navigationRouter = componentFactory.appComponent.screenNavigator
        webNavigator = componentFactory.viewModelStore.webPresenter
        campaignNavigator = componentFactory.appConfig.campaign
    }

    override fun createViewModel() {
        // Scoping to requireActivity instead of the fragment gives fragments of the same activity
        // that ask for this class one shared instance, which lives as long as the activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModelClass())
    }

    override fun render(state: MyMimezoViewModel.ViewState) {
        // A null or empty dataList leaves the recycler's current models as they are; null entries
        // inside both lists are dropped before the builder gets them.
        if (!state.dataList.isNullOrEmpty()) {
            binding.recyclerView.withModels(MimezoModelsBuilder(state.dataList.filterNotNull(), this, state.mimezoList.filterNotNull()))
        }
    }

    override fun handleEffect(effect: MyMimezoViewModel.ViewEffect) {
        when (effect) {
            is MyMimezoViewModel.ViewEffect.ShowLoading -> {
                val progressBar = binding.progressBar
                // The refresh spinner is stopped on every loading effect, whether show is true or
                // false, so only the progress bar tracks the loading flag.
                ViewUtils.setVisible(progressBar, effect.show)
                binding.swipeRefreshLayout.setRefreshing(false)
            }
            is MyMimezoViewModel.ViewEffect.ShowEmptyState -> {
                binding.run {
                    val emptyState = emptyState
                    ViewUtils.setVisible(emptyState, true)
                    this.textViewErrorTitle.setText(
                        this@MimezoListFragment.getString(R.string.mimezo_empty_list_title)
                    )
                    this.textViewErrorMessage.setText(
                        this@MimezoListFragment.getString(R.string.mimezo_empty_list_message)
                    )
                    this.buttonAction.apply {
                        text = this@MimezoListFragment.getString(R.string.mimezo_empty_error_donate_button)
                        // Code 0 makes ClickHandler cast this fragment back and call
                        // navigationRouter.initialize with its context.
                        setOnClickListener(ClickHandler(this@MimezoListFragment, 0))
                    }
                }
            }
            is MyMimezoViewModel.ViewEffect.ShowError -> {
                // The error panel reuses the empty panel's views and differs only in its texts and
                // its click listener.
                binding.run {
                    val emptyState2 = emptyState
                    ViewUtils.setVisible(emptyState2, true)
                    this.textViewErrorTitle.setText(
                        this@MimezoListFragment.getString(R.string.mimezo_error_list_title)
                    )
                    this.textViewErrorMessage.setText(
                        this@MimezoListFragment.getString(R.string.mimezo_error_list_message)
                    )
                    this.buttonAction.apply {
                        text = this@MimezoListFragment.getString(R.string.mimezo_empty_error_retry_button)
                        setOnClickListener(ContentClickListener(this@MimezoListFragment, 1))
                    }
                }
            }
            is MyMimezoViewModel.ViewEffect.ToastMessage -> {
                // activity?.let skips the toast while the fragment has no activity, instead of
                // throwing.
                activity?.let { showToast(it, android.widget.Toast.LENGTH_SHORT, effect.toastMessage) }
            }
            is MyMimezoViewModel.ViewEffect.DeleteMimezoSuccess -> {
                activity?.let {
                    showToast(
                        it,
                        android.widget.Toast.LENGTH_SHORT,
                        getString(MimezoApiR.string.mimezo_success_delete_toast)
                    )
                }
            }
            is MyMimezoViewModel.ViewEffect.ScrollToTopList -> {
                binding.emptyState.run {
                    // This effect only hides the empty-state panel.
                    ViewUtils.setVisible(this, false)
                }
            }
            is MyMimezoViewModel.ViewEffect.ShowFailedAamiinRetryToast -> {
                activity?.let {
                    showToast(
                        it,
                        android.widget.Toast.LENGTH_SHORT, getString(MimezoApiR.string.mimezo_failed_aamiin_toast)
                    )
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            recyclerView.addItemDecoration(EdgePaddingDecoration())
            // Pull-to-refresh sends the same ScreenOpened intent as the first open below.
            swipeRefreshLayout.setOnRefreshListener {
                sendIntent(MyMimezoViewModel.Intent2.ScreenOpened)
            }
        }

        sendIntent(MyMimezoViewModel.Intent2.ScreenOpened)
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, including the first one right after ScreenOpened in onViewCreated;
        // this is where fromType is first read.
        sendIntent(MyMimezoViewModel.Intent2.ViewResumed(fromType))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_mimezo, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sort) {
            val items = requireContext().resources
                .getStringArray(R.array.mimezo_sort_order_types)
            // sortIndex picks the entry shown as checked. With the default 0, the first string of
            // the array is preselected.
            val dialog = SelectionWithButtonBottomSheetDialog
                .newInstance(
                    items = items,
                    currentSelection = items[sortIndex],
                    title = getString(R.string.mimezo_sort_title),
                    buttonText = getString(CommonUiR.string.sort_button),
                    selectionDialogType = SelectionDialogType.CHECKLIST
                )
            // Choices made in the sheet go to SortChoiceListener, which is given this fragment.
            dialog.listener = SortChoiceListener(this)
            dialog.show(parentFragmentManager, SelectionWithButtonBottomSheetDialog.TAG)
        }
        // false is returned for every item, the sort item included.
        return false
    }

    companion object
}
