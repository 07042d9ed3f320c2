/*
 * Shows the full search results for one keyword, either campaigns or campaigners, picked by the
 * section passed in the launch intent. createIntent packs the keyword and section as extras.
 * onCreate reads them, sets the toolbar title and the quoted keyword, and dispatches a LoadAction
 * to the view model. The view model then drives renderState, which fills the recycler view, and
 * handleEffect, which shows or hides shimmer placeholders or shows a snackbar with a retry action.
 */
package com.alvitec.android.search.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import app.main.core.common.mvi.activity.BaseMviActivity
import app.main.core.injection.appComponent
import app.main.core.search.databinding.SeeAllBinding
import app.main.core.search.di.AppComponent
import app.main.core.search.model.SeeAllSectionFrom
import app.main.core.search.presentation.CampaignersEpoxyModels
import app.main.core.search.presentation.CampaignsEpoxyModels
import app.main.core.search.presentation.RetryAction
import app.main.core.search.presentation.SeeAllViewModel
import app.main.core.search.presentation.SeeAllViewModel.ViewAction.LoadAction
import app.main.core.search.presentation.SeeAllViewModel.ViewEffect
import app.main.core.search.presentation.SeeAllViewModel.ViewState
import app.main.core.view.extension.setVisible
import app.main.core.view.extension.showSnackbar
import com.alvitec.android.search.R

class SeeAllCampaignOrCampaignersActivity : BaseMviActivity<SeeAllViewModel, ViewState, ViewEffect>() {

  override val layoutRes: Int = R.layout.activity_see_all_campaign_or_campaigners

  /**
   * Read on first access. The !! makes a missing keyword extra throw, so the activity must be
   * started with an intent built by createIntent.
   */
  private val keyword by lazy { intent.getStringExtra(BUNDLE_KEY_KEYWORD)!! }

  /**
   * Also read lazily. The cast fails if the extra is absent or is not a SeeAllSectionFrom.
   */
  private val sectionFrom by lazy { intent.getSerializableExtra(BUNDLE_KEY_FROM)!! as SeeAllSectionFrom }

  /**
   * Inflated once, on first use. NONE skips locking, so this should only be touched from the main
   * thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { SeeAllBinding.inflate(layoutInflater) }

  override fun injectDependencies() {
    viewModelFactory = appComponent<AppComponent>().viewModelFactory.get()
  }

  override fun viewModelClass(): Class<SeeAllViewModel> = SeeAllViewModel::class.java

  override fun renderState(state: ViewState) {
    // Campaign models are built only when both the result list and its model list are non-null and
    // non-empty. Otherwise the recycler view is left as it is.
    if (state.campaigns?.isNotEmpty() == true && state.campaignModels?.isNotEmpty() == true) {
      binding.recyclerView.withModels(
        CampaignsEpoxyModels(
          campaigns = state.campaigns,
          context = this@SeeAllCampaignOrCampaignersActivity,
          models = state.campaignModels
        )
      )
    }

    // Same check for campaigner results. When both sections hold data, this call runs after the
    // campaign one.
    if (state.zenlavioCampaigns?.isNotEmpty() == true && state.zenlavioModels?.isNotEmpty() == true) {
      binding.recyclerView.withModels(
        CampaignersEpoxyModels(
          campaigns = state.zenlavioCampaigns,
          context = this@SeeAllCampaignOrCampaignersActivity,
          models = state.zenlavioModels
        )
      )
    }
  }

  override fun handleEffect(effect: ViewEffect) {
    when (effect) {
      is ViewEffect.Shimmer -> {
        val isShow = effect.show
        // Each section has its own shimmer frame, so only the frame for the effect's section
        // changes visibility.
        when (effect.section) {
          SeeAllSectionFrom.CAMPAIGN -> binding.shimmerCampaignFrameLayout.setVisible(isShow)
          SeeAllSectionFrom.ZENLAVIO -> binding.shimmerZenlavioFrameLayout.setVisible(isShow)
        }
      }
      is ViewEffect.Error -> {
        // The retry rebuilds the same LoadAction from the intent extras, so tapping it repeats the
        // first load for this keyword and section.
        val retryActionClick = RetryAction(
          activity = this,
          loadAction = LoadAction(
            from = sectionFrom,
            keyword = keyword
          )
        )
        binding.constraintLayout.showSnackbar(
          message = effect.message,
          duration = 0,
          actionLabel = getString(R.string.error_state_label_button_try_again),
          actionClick = retryActionClick
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // Any section other than CAMPAIGN gets the campaigners title.
    val titleRes = if (sectionFrom == SeeAllSectionFrom.CAMPAIGN) {
      R.string.search_campaign_label
    } else {
      R.string.search_campaigners_label
    }

    val title = getString(titleRes)
    setSupportActionBar(binding.alvitecToolbar.toolbar)
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
      it.title = title
    }

    // Wraps the keyword in double quotes, so a keyword of shoes is shown as "shoes".
    binding.textViewKeyword.text = SpannableStringBuilder().apply {
      append("\"")
      append(keyword)
      append("\"")
    }

    // Runs on every onCreate, so a recreated activity, for example after rotation, dispatches the
    // load again.
    viewModel.dispatch(LoadAction(sectionFrom, keyword))
  }

  companion object {
    private const val BUNDLE_KEY_KEYWORD = "BUNDLE_KEY_KEYWORD"
    private const val BUNDLE_KEY_FROM = "BUNDLE_KEY_FROM"

    /**
     * Puts exactly the two extras that keyword and sectionFrom require. The enum goes in as a
     * Serializable, which matches the getSerializableExtra call that reads it.
     */
    fun createIntent(context: Context, keyword: String, from: SeeAllSectionFrom): Intent {
      return Intent(
        context,
        SeeAllCampaignOrCampaignersActivity::class.java
      ).apply {
        putExtra(BUNDLE_KEY_KEYWORD, keyword)
        putExtra(BUNDLE_KEY_FROM, from)
      }
    }
  }
}
