/*
 * Shows the detail list screen, driven by its view model. In onCreate it reads either a parcelled
 * item or an id from the launching intent and sends the matching intent. render turns each State's
 * dataList into Epoxy models whose click listeners call back into this activity. handleEffect
 * turns one-off effects into toasts, a confirmation dialog or closing the screen. The lazily
 * inflated binding is shared by all three, and initView takes the view-model factory and campaign
 * navigator from a freshly created app component.
 */
package com.alvitec.android.mimezo.detail

import android.os.Bundle
import ui.base.BaseVMActivity
import navigation.CampaignIntentFactory
import app.mimezo.click.ButtonClickListener
import app.mimezo.click.MultiActionClickListener
import app.mimezo.click.MimezoActionClickListener
import app.mimezo.click.MimezoCampaignClickListener
import app.mimezo.click.MimezoDetailClickListener
import app.mimezo.click.MimezoListClickListener
import app.mimezo.click.MimezoMoreMenuClickListener
import app.mimezo.click.MimezoShareClickListener
import com.alvitec.android.commonui.R
import com.alvitec.android.mimezo.api.R as MimezoR
import com.alvitec.android.mimezo.databinding.ActivityMimezoDetailBinding
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel.ViewEffect
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel.Intent2 as ViewIntent
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import app.ui.decoration.EdgePaddingDecoration
import app.di3.AppComponentFactory
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.MessageDialog
import app.mimezo.epoxy.MimezoHomeWideModel2
import app.mimezo.epoxy.MimezoShowMoreModel2
import extensions.setVisible
import extensions.showToast
import app.melrilin.SeeMoreMimezoItem
import app.melrilin.MimezoLoadMoreErrorItem
import app.melrilin.MimezoLoadMoreItem

class MimezoDetailActivity : BaseVMActivity<ViewIntent, MimezoDetailViewModel.State, ViewEffect, MimezoDetailViewModel>() {

    /**
     * Inflated on first access with no locking, so it must only be read on the main thread;
     * onCreate sets this same instance as the content view, and render and handleEffect reuse it.
     */
    val binding: ActivityMimezoDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMimezoDetailBinding.inflate(layoutInflater)
    }

    lateinit var campaignNavigator: CampaignIntentFactory

    /**
     * Dismissed when ShowSuccessEffect arrives, so it must be assigned before then, or that access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var reportDialog: EditTextBottomSheetDialog

    /**
     * A new app component is built on every call, and viewModelFactory comes from its
     * listProvider.
     */
    override fun initView() {
        val appComponent = AppComponentFactory.create()
        viewModelFactory = appComponent.listProvider.get()
        campaignNavigator = appComponent.appConfig.campaign
    }

    override fun getViewModelClass(): Class<MimezoDetailViewModel> =
        MimezoDetailViewModel::class.java

    /**
     * An empty dataList leaves the screen untouched, including emptyState, which ShowLoadingEffect
     * may have made visible; a non-empty list hides it and rebuilds every model.
     */
    override fun render(state: MimezoDetailViewModel.State) {
        val dataList = state.dataList
        if (dataList.isNotEmpty()) {
            binding.emptyState.setVisible(false)
            // Model ids are list positions, so a list of three items gets ids 0, 1 and 2; an item
            // that moves position is treated as a different model.
            binding.recyclerView.withModels {
                // The detail, more-menu and list listeners receive the index and the whole
                // dataList, so they act on the list as rendered, not on later states.
                dataList.forEachIndexed { index, item ->
                    when (item) {
                        is MimezoDisplayItem -> {
                            add(
                                MimezoHomeWideModel2().withIds(arrayOf<Number>(index))
                                    .item(item)
                                    .aamiinClickListener(
                                        MimezoDetailClickListener(
                                            index,
                                            this@MimezoDetailActivity,
                                            item,
                                            dataList
                                        )
                                    )
                                    .moreClickListener(
                                        MimezoMoreMenuClickListener(
                                            index,
                                            this@MimezoDetailActivity,
                                            item,
                                            dataList
                                        )
                                    )
                                    .shareClickListener(
                                        MimezoShareClickListener(
                                            this@MimezoDetailActivity,
                                            item
                                        )
                                    )
                                    .campaignClickListener(
                                        MimezoCampaignClickListener(
                                            this@MimezoDetailActivity,
                                            item
                                        )
                                    )
                                    .seeClickListener(
                                        MimezoListClickListener(
                                            index,
                                            this@MimezoDetailActivity,
                                            item,
                                            dataList
                                        )
                                    )
                                    .aboutClickListener(
                                        ButtonClickListener()
                                    )
                            )
                        }

                        is SeeMoreMimezoItem -> {
                            // The show-more row's listener gets this activity and the fixed value
                            // 0, not the item's index.
                            add(
                                MimezoShowMoreModel2().withIds(arrayOf<Number>(index)).model(item)
                                    .clickListener(MultiActionClickListener(this@MimezoDetailActivity, 0))
                            )
                        }

                        is MimezoLoadMoreItem -> {}

                        is MimezoLoadMoreErrorItem -> {}
                    }
                }
            }
        }
    }

    /**
     * Every branch only shows feedback or closes the screen; none of them changes the list.
     */
    override fun handleEffect(effect: MimezoDetailViewModel.ViewEffect) {
        when (effect) {
            is ViewEffect.ShowToastMessage -> showToast(0, effect.toastMessage)
            // Uses the delete-success string resource instead of text carried by the effect.
            ViewEffect.ShowDeleteSuccessEffect -> {
                val message: String = getString(MimezoR.string.mimezo_success_delete_toast)
                showToast(0, message)
            }

            // Shows the aamiin success toast; the activity stays open.
            ViewEffect.NavigateBackEffect -> {
                val message: String = getString(MimezoR.string.mimezo_success_aamiin_toast)
                showToast(0, message)
            }

            // The report sheet is closed first, so the confirmation dialog is not shown on top of
            // it.
            ViewEffect.ShowSuccessEffect -> {
                reportDialog.dismiss()
                val title = getString(MimezoR.string.mimezo_confirmation_dialog_title)
                val description = getString(MimezoR.string.mimezo_confirmation_dialog_desc)
                MessageDialog.newInstance(
                    title = title,
                    description = description,
                    imageDrawable = R.drawable.ic_checklist_green,
                    layout = R.layout.dialog_bottom_sheet_success_center
                ).show(supportFragmentManager, MessageDialog.TAG)
            }

            ViewEffect.ShowErrorEffect -> {
                val message: String = getString(MimezoR.string.mimezo_failed_aamiin_toast)
                showToast(0, message)
            }

            // Only shows the empty-state view; render hides it again once a non-empty list
            // arrives.
            ViewEffect.ShowLoadingEffect -> binding.emptyState.setVisible(true)

            // Shows the block message, then finish() closes the screen.
            ViewEffect.ShowBlockFailedEffect -> {
                val message: String = getString(MimezoR.string.mimezo_dialog_block_success_message)
                showToast(0, message)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before setSupportActionBar, because the toolbar belongs to
        // the inflated layout.
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.apply {
            setTitle(getString(MimezoR.string.campaign_detail_mimezo_title))
            setDisplayHomeAsUpEnabled(true)
        }

        binding.recyclerView.addItemDecoration(EdgePaddingDecoration())

        // A parcelled item is used directly; only without one is the id loaded. If neither extra
        // is present, no intent is sent and the list stays empty.
        val mimezo = intent.getParcelableExtra<MimezoDisplayItem>("BUNDLE_KEY_MIMEZO")
        if (mimezo != null) {
            sendIntent(ViewIntent.ShowAminList(mimezo))
        } else {
            intent.getStringExtra("BUNDLE_KEY_MIMEZO_ID")?.let { mimezoId ->
                sendIntent(ViewIntent.LoadMimezoDetail(mimezoId))
            }
        }

        // The other-mimezo button's listener also gets the fixed value 0.
        binding.buttonOtherMimezo.setOnClickListener(
            MimezoActionClickListener(this, 0)
        )
    }

    companion object
}
