/*
 * Hosts the abuse-report form. onCreate inflates the layout, wires the text watchers, send button
 * and photo picker to this activity, and asks the view model to load violation categories. After
 * that the view model pushes each new state to render, which toggles the per-field error labels
 * and the progress bar, rebuilds the photo list, refills the category spinner and finishes the
 * screen on request. handleEffect shows one-off toasts. The campaign id and short URL are read
 * lazily from the launching intent.
 */
package com.alvitec.android.campaign.report.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import app.campaign.adapter.ClickHandler
import app.campaign.adapter.ReportAbuseCampaignState
import app.campaign.adapter.ReportCategoryWatcher
import app.campaign.adapter.ReportDetailWatcher
import app.campaign.adapter.ReportItemsBuilder
import app.campaign.adapter.ReportTextWatcher
import app.campaign.adapter.ReportTitleWatcher
import app.campaign.di.DependencyFactory
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ActivityReportAbuseCampaignBinding
import com.alvitec.android.commonandroid.R as CommonR
import media.pick.ImagePicker
import ui.base.BaseVMActivity
import view.extensions.setVisible
import view.extensions.showToast

internal class ReportAbuseCampaignActivity :
    BaseVMActivity<UiIntent, ReportAbuseCampaignState, UiEffect, ReportAbuseViewModel>() {

    lateinit var photoPicker: ImagePicker
    /**
     * Falls back to 0 when the launching intent carries no id.
     */
    val campaignId: Long by lazy {
        intent.getLongExtra(BUNDLE_KEY_CAMPAIGN_ID, 0L)
    }
    /**
     * The !! throws on first access if the intent lacks this extra, so every launcher must put
     * BUNDLE_KEY_CAMPAIGN_SHORT_URL.
     */
    val campaignShortUrl: String by lazy {
        intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_SHORT_URL)!!
    }

    /**
     * Inflated on first use, which onCreate forces through setContentView; NONE skips
     * synchronization, so access must stay on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportAbuseCampaignBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Builds the dependency graph and stores its view-model factory in the base class's
        // viewModelFactory field.
        val dependencies = DependencyFactory.buildDependencies()
        viewModelFactory = dependencies.campaignViewModelFactoryProvider.get()
    }

    /**
     * Each error label shows only when its flag is exactly true and is hidden otherwise, so every
     * render resets all four labels to match the state.
     */
    override fun render(state: ReportAbuseCampaignState) {
        if (state.fullNameEmpty == true) {
            binding.textViewFullNameError.apply {
                setVisible(true)
                setText(context.getString(R.string.error_report_campaign_fullname))
            }
        } else {
            binding.textViewFullNameError.setVisible(false)
        }

        if (state.phoneNumberEmpty == true) {
            binding.textViewPhoneNumberError.apply {
                setVisible(true)
                setText(context.getString(R.string.error_report_campaign_phonenumber))
            }
        } else {
            binding.textViewPhoneNumberError.setVisible(false)
        }

        if (state.emailEmpty == true) {
            binding.textViewEmailError.apply {
                setVisible(true)
                setText(context.getString(R.string.error_report_campaign_email))
            }
        } else {
            binding.textViewEmailError.setVisible(false)
        }

        if (state.questionIsNotReachedMinimum == true) {
            binding.textViewReportError.apply {
                setVisible(true)
                setText(context.getString(R.string.error_report_campaign_minimum))
            }
        } else {
            binding.textViewReportError.setVisible(false)
        }

        binding.progressBar.setVisible(state.showLoading)

        // finish runs on any render whose state still has navigateBack set, which the CloseRequest
        // intent turns on.
        if (state.navigateBack) {
            this.finish()
        }

        // The photo list is rebuilt on each render by ReportItemsBuilder from the whole state.
        binding.photosContainer.withModels {
            ReportItemsBuilder(state, this@ReportAbuseCampaignActivity).invoke(this)
        }

        // Categories are handled only when present. The adapter is emptied and refilled with the
        // names in list order, and a fresh listener bound to this same list replaces the old one,
        // so each spinner position maps to the category at that index.
        state.violationCategories?.let { categories ->
            violationCategoriesAdapter.clear()
            val names = ArrayList(categories.map { it.name })
            violationCategoriesAdapter.addAll(names)
            violationCategoriesAdapter.notifyDataSetChanged()
            binding.spinnerCategory.onItemSelectedListener = CategorySpinnerListener(this, categories)
        }
    }

    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is UiEffect.ShowToast -> showToast(0, effect.message)
        }
    }

    override fun getViewModelClass(): Class<ReportAbuseViewModel> = ReportAbuseViewModel::class.java

    private lateinit var violationCategoriesAdapter: ArrayAdapter<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.editTextFullName.addTextChangedListener(ReportTitleWatcher(this))
        binding.editTextPhoneNumber.addTextChangedListener(ReportDetailWatcher(this))
        binding.editTextEmail.addTextChangedListener(ReportCategoryWatcher(this))
        binding.editTextReport.addTextChangedListener(ReportTextWatcher(this, 0))
        binding.buttonSend.setOnClickListener(ClickHandler(this, 0))
        // Added as a lifecycle observer so the picker receives this activity's lifecycle events;
        // its results come back through PhotoPickerListener.
        photoPicker = ImagePicker.create(this, 5)
        photoPicker.listener = PhotoPickerListener(this)
        lifecycle.addObserver(photoPicker)

        viewModel.handleIntent(UiIntent.LoadViolationCategories)
        // The adapter starts empty; render fills it once categories appear in the state.
        violationCategoriesAdapter = ArrayAdapter(
            this,
            CommonR.layout.list_item_common_spinner_2,
            ArrayList()
        )

        binding.spinnerCategory.adapter = violationCategoriesAdapter
    }

    companion object {
        internal const val BUNDLE_KEY_CAMPAIGN_ID = "BUNDLE_KEY_CAMPAIGN_ID"
        internal const val BUNDLE_KEY_CAMPAIGN_SHORT_URL = "BUNDLE_KEY_CAMPAIGN_SHORT_URL"
    }
}
