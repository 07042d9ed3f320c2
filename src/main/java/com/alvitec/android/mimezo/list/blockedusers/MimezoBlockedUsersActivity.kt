/*
 * Shows the list of blocked users and switches between loading, content, empty and error views
 * according to the State the view model emits. onCreate inflates the binding and sets up the
 * toolbar and the empty and error views, then sends Load, and render reacts to each new State. A
 * reload reaches the view model in two ways: from the error view's try-again listener, which is
 * given this activity, or from OpenBlockedUserDialog, which calls onRetry on its host activity
 * once its action has finished.
 */
package com.alvitec.android.mimezo.list.blockedusers

import android.os.Bundle
import ui.base.BaseVMActivity
import com.alvitec.android.commonui.R
import com.alvitec.android.mimezo.databinding.ActivityMimezoBlockedUsersBinding
import app.di3.AppComponentFactory
import app.ui2.BlockedUsersModelBuilder
import view.extensions.setVisible

class MimezoBlockedUsersActivity : BaseVMActivity<MimezoBlockedUsersViewModel.Intent,
        MimezoBlockedUsersViewModel.State, MimezoBlockedUsersViewModel.Effect, MimezoBlockedUsersViewModel>(),
    OpenBlockedUserDialog.OpenBlockedUserListener {

    /**
     * Inflated on first access, which happens in onCreate; the lazy has no thread synchronisation,
     * so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMimezoBlockedUsersBinding.inflate(layoutInflater) }


    /**
     * Called by OpenBlockedUserDialog through its listener interface; the view model handles Retry
     * exactly like Load, so the whole list is fetched again.
     */
    override fun onRetry() {
        sendIntent(MimezoBlockedUsersViewModel.Intent.Retry)
    }

    override fun initView() {
        val appComponent = AppComponentFactory.create()
        viewModelFactory = appComponent.listProvider.get()
    }

    /**
     * Each branch sets all three overlay views, so nothing from a previous state stays visible.
     * Loading and Content rebuild the list models; in Loading the list is empty because the view
     * model resets State before fetching. Empty and Error leave the list models as they were and
     * only cover them.
     */
    override fun render(state: MimezoBlockedUsersViewModel.State) {
        val displayState = state.displayState
        val blockedUserList = state.blockedUserList
        if (displayState == MimezoBlockedUsersViewModel.DisplayState.Loading) {
            showEmptyState(false)
            showErrorState(false)
            binding.recyclerView.withModels(BlockedUsersModelBuilder(blockedUserList, this@MimezoBlockedUsersActivity))
            showLoading(true)
        } else if (displayState == MimezoBlockedUsersViewModel.DisplayState.Content) {
            showEmptyState(false)
            showErrorState(false)
            showLoading(false)
            binding.recyclerView.withModels(BlockedUsersModelBuilder(blockedUserList, this@MimezoBlockedUsersActivity))
        } else if (displayState == MimezoBlockedUsersViewModel.DisplayState.Empty) {
            showLoading(false)
            showErrorState(false)
            showEmptyState(true)
        } else if (displayState == MimezoBlockedUsersViewModel.DisplayState.Error) {
            showLoading(false)
            showEmptyState(false)
            showErrorState(true)
        }
    }

    override fun getViewModelClass(): Class<MimezoBlockedUsersViewModel> {
        return MimezoBlockedUsersViewModel::class.java
    }

    override fun handleEffect(effect: MimezoBlockedUsersViewModel.Effect) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        val actionBar = supportActionBar
        actionBar?.run {
            title = getString(com.alvitec.android.account.api.R.string.settings_mimezo_blocked_user_label)
            setDisplayHomeAsUpEnabled(true)
        }

        val emptyState = binding.emptyStateView
        emptyState.setImageViewEmptyState(R.drawable.img_doc)
        val emptyMessage =
            getString(com.alvitec.android.mimezo.api.R.string.mimezo_blocked_user_empty_message)
        emptyState.setDescriptionText(emptyMessage)

        binding.errorStateView.run {
            showError()
            setImageError(com.alvitec.android.commonandroid.R.drawable.img_error_state)
            setOnClickTryAgainListener(MimezoBlockedUsersRetryListener(this@MimezoBlockedUsersActivity))
        }
        // Sent only after the toolbar, empty view and error view are configured, so the first
        // render finds them ready.
        sendIntent(MimezoBlockedUsersViewModel.Intent.Load)
    }


    private fun showEmptyState(needToShow: Boolean) = binding.emptyStateView.setVisible(needToShow)

    private fun showErrorState(needToShow: Boolean) = binding.errorStateView.setVisible(needToShow)

    private fun showLoading(needToShow: Boolean) = binding.loadingStateView.root.setVisible(needToShow)

    companion object

}
