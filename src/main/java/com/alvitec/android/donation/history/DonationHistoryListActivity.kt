/*
 * Shows a user's donation history as a list and maps each view model state onto four views: error,
 * empty, progress bar and list. For each of the four statuses, render shows exactly one of these
 * views and hides the other three. onCreate inflates the binding, sets up the toolbar and retry
 * listeners, then sends an Init intent that starts loading. Later states go to render and one-off
 * effects go to handleEffect. Both retry paths end up sending the same Init intent again.
 */
package com.alvitec.android.donation.history

import android.os.Bundle
import app.adapters.DonationItemClickHandler
import app.share.ShareDialog
import app.evsaza.di3.DonationComponentProvider
import app.common.usecase.LoadMoreAndNextItem
import app.donation.history.DonationHistoryDateLabelModelBuilder
import app.donation.history.DonationHistoryModelBuilder
import com.alvitec.android.donation.R
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.donation.databinding.ActivityDonationHistoryListBinding
import com.alvitec.android.donation.donationstatus.DonationStatusActivity
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListEffect
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListIntent
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState.DonationHistoryListStatus
import donation.history.DonationHistoryDateLabelItemViewModel
import donation.history.DonationHistoryEmptyStateListener
import listitems.LoadMoreViewHolder_
import ui.base.BaseVMActivity
import view.extensions.hide
import view.extensions.show
import view.extensions.showToast

class DonationHistoryListActivity :
    BaseVMActivity<DonationHistoryListIntent, DonationHistoryListState, DonationHistoryListEffect, DonationHistoryListViewModel>() {
    companion object {
        /**
         * Sent as the tag of every Init intent, both from onCreate and from RetryClickListener.
         */
        const val TAG = "DonationHistoryListActivity"
    }

    /**
     * It is only assigned in initView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exploreNavigator: ShareDialog

    /**
     * The binding is inflated on first access with no locking, so it must be touched only from the
     * main thread. setContentView, the listeners and render all work on this single instance, so
     * they refer to the same views.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) { ActivityDonationHistoryListBinding.inflate(layoutInflater) }

    // Injects the view model factory and analytics from the donation component
    override fun initView() {
        DonationComponentProvider.create().apply {
            this@DonationHistoryListActivity.viewModelFactory = viewModelFactory.get()
            this@DonationHistoryListActivity.exploreNavigator = analytics.get()
        }
    }

    override fun getViewModelClass(): Class<DonationHistoryListViewModel> {
        return DonationHistoryListViewModel::class.java
    }

    override fun handleEffect(effect: DonationHistoryListEffect) {
        when (effect) {
            is DonationHistoryListEffect.ShowMessage -> {
                // The message is taken from the effect, unlike the empty and error texts, which
                // come from resources or state.
                showToast(0, effect.message)
            }
            is DonationHistoryListEffect.OpenDonationStatus -> {
                // The status screen is opened with KINDNESS_NOTE as its origin, using the
                // donation id and amount carried by the effect.
                val intent = DonationStatusActivity.createIntent(this, DonationStatusParam(
                    from = DonationStatusParam.From.KINDNESS_NOTE,
                    donationId = effect.id,
                    amount = effect.amount
                ))
                startActivity(intent)
            }
        }
    }

    override fun render(state: DonationHistoryListState) {
        when (state.status) {
            DonationHistoryListStatus.Loading -> {
                getBinding().apply {
                    errorView.hide()
                    emptyView.hide()
                    progressBar.show()
                    recyclerView.hide()
                }
            }
            DonationHistoryListStatus.Empty -> {
                getBinding().apply {
                    errorView.hide()
                    emptyView.show()
                    // The empty view's texts come from fixed resources, not from state.message, so
                    // the message set along with the Empty status is not shown here.
                    emptyView.setContent(
                        title = getString(R.string.my_donation_no_donation_this_week),
                        desc = getString(R.string.my_donation_be_thankful_for_blessings_this_week),
                        titleContentDescription = null,
                        descContentDescription = null,
                        imageContentDescription = null,
                    )
                    progressBar.hide()
                    recyclerView.hide()
                }
            }
            DonationHistoryListStatus.Content -> {
                getBinding().apply {
                    errorView.hide()
                    emptyView.hide()
                    progressBar.hide()
                    recyclerView.show()
                }
                // The list is rebuilt from state.items in order on each Content render. Each item
                // becomes one model chosen by its type, and items of any other type are skipped.
                getBinding().recyclerView.withModels {
                    state.items.forEachIndexed { index, item ->
                        when (item) {
                            is DonationHistoryDateLabelItemViewModel -> add(
                                DonationHistoryDateLabelModelBuilder()
                                    .withId(item.date)
                                    .setModel(item)
                            )
                            is DonationHistoryItem -> {
                                add(
                                    DonationHistoryModelBuilder()
                                        .id(item.id)
                                        .setModel(item)
                                        .setOnClick(DonationHistoryClickAction(this@DonationHistoryListActivity, item, index))
                                )
                            }
                            is LoadMoreAndNextItem -> add(
                                LoadMoreViewHolder_()
                                    .id("loadMore$index")
                                    .setBoundListener(DonationItemClickHandler(this@DonationHistoryListActivity, item))
                            )
                        }
                    }
                }
            }
            DonationHistoryListStatus.Error -> {
                getBinding().apply {
                    // The message is set before the view is shown, so it appears with the current
                    // state's text.
                    errorView.showError(message = state.message)
                    errorView.show()
                    emptyView.hide()
                    progressBar.hide()
                    recyclerView.hide()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        setSupportActionBar(getBinding().alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.my_donation_list_title)

        getBinding().apply {
            emptyView.setOnClickTryAgainListener(DonationHistoryEmptyStateListener(this@DonationHistoryListActivity))
            // Inside apply, this is the binding, which lets the listener hide the error view
            // itself before it asks for a reload.
            errorView.setOnClickTryAgainListener(RetryClickListener(this, this@DonationHistoryListActivity))
        }

        // onCreate runs again when the activity is recreated, so a fresh Init and load is
        // requested each time.
        sendIntent(DonationHistoryListIntent.Init(tag = TAG))
    }

    private fun getBinding(): ActivityDonationHistoryListBinding = bindingLazy
}
