/*
 * An MVI screen where the user picks a claim type and a member before continuing. onCreate reads
 * the extras, attaches listeners that receive this activity, and dispatches Load. renderState then
 * draws either the claim list or the introduction pages, and handleEffect shows the progress bar
 * and errors. The mutable fields selectedClaimUrl, claimUrl and claimType change through claim
 * selection and the member-picker result, which arrives in onActivityResult under request code
 * 1000. A back press first steps from the second introduction view back to the first.
 */
package com.alvitec.android.claim.presentation.introduction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alvitec.android.claim.R
import com.alvitec.android.claim.databinding.IntroductionBinding
import com.alvitec.android.claim.di.AppComponent
import com.alvitec.android.commonui.presentation.base.BaseMviActivity
import com.alvitec.android.core.extension.appComponent
import com.alvitec.android.core.extension.hide
import com.alvitec.android.core.extension.setVisible
import com.alvitec.android.core.extension.show
import java.util.Locale

class ClaimIntroductionActivity : BaseMviActivity<ClaimIntroductionViewModel>(),
    ClaimTypeListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        IntroductionBinding.inflate(layoutInflater)
    }

    /**
     * These start empty and are public and mutable. onCreate, onClaimSelected and onActivityResult
     * overwrite them.
     */
    var selectedClaimUrl = ""
    var claimUrl = ""
    var claimType = ""

    override val layoutId: Int = R.layout.activity_claim_introduction

    override val viewModelClass: Class<ClaimIntroductionViewModel> =
        ClaimIntroductionViewModel::class.java

    override fun injectDependencies() {
        viewModelFactory = appComponent<AppComponent>().supportClaimDependency()
    }

    override fun renderState(state: ClaimIntroductionViewModel.State) {
        when (state.status) {
            ClaimIntroductionViewModel.State.Status.Loaded -> {
                // An empty claim list skips the list entirely and dispatches SelectMember with the
                // current claimType instead.
                if (!state.claims.isEmpty()) {
                    // The list is rebuilt from a new controller on every Loaded render.
                    binding.recyclerViewClaim.withModels(ClaimListController(state.claims, this@ClaimIntroductionActivity))
                    binding.buttonSeeMore.setVisible(state.showSeeMore)
                } else {
                    dispatchSelectMember()
                }
            }
            ClaimIntroductionViewModel.State.Status.Introduction -> {
                // Moves to the second introduction view and fills it. The state's title goes to
                // the label, and its description becomes the next button's text.
                binding.introduction1View.hide()
                binding.introduction2View.show()
                binding.recyclerViewIntroduction.withModels(
                    IntroductionListController(
                        state.introductions,
                        this@ClaimIntroductionActivity
                    )
                )
                binding.textViewChooseLabel.text = state.title
                binding.buttonNext.text = state.description
            }
            else -> {
            }
        }
    }

    override fun handleEffect(effect: ClaimIntroductionViewModel.Effect) {
        when (effect) {
            is ClaimIntroductionViewModel.Effect.Loading -> {
                binding.progressBar.setVisible(effect.isLoading)
            }
            is ClaimIntroductionViewModel.Effect.Error -> {
                binding.errorView.showError(message = effect.message)
            }
            else -> {
            }
        }
    }

    /**
     * Called from onCreate when a name extra is present, and from renderState when the claim list
     * is empty.
     */
    fun dispatchSelectMember() {
        viewModel.dispatch(ClaimIntroductionViewModel.Intent.SelectMember(claimType))
    }

    /**
     * Stores the URL and dispatches the index before comparing types. The types are compared
     * lowercased in the default locale. With claimType "Dental", a type of "DENTAL" counts as
     * equal and nothing else happens. With "optical", claimType becomes "optical" and the member
     * name is reset to the grey choose-member prompt.
     */
    override fun onClaimSelected(selectedClaimIndex: Int, url: String, type: String) {
        selectedClaimUrl = url
        viewModel.dispatch(ClaimIntroductionViewModel.Intent.SelectClaim(selectedClaimIndex))
        val lowerCaseType = type.toLowerCase(Locale.getDefault())
        if (claimType.toLowerCase(Locale.getDefault()) != lowerCaseType) {
            claimType = lowerCaseType
            binding.run {
                textName.text = getString(R.string.claim_choose_member)
                textName.setTextColor(ContextCompat.getColor(this@ClaimIntroductionActivity, R.color.brown_grey))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and request code 1000 are required, and a null data intent is
        // ignored. Missing extras become empty strings.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            data?.let { intent ->
                claimUrl = intent.getStringExtra(BUNDLE_KEY_CLAIM_URL).orEmpty()
                binding.textName.text = intent.getStringExtra(BUNDLE_KEY_CLAIM_NAME).orEmpty()
                binding.textErrorChooseMember.hide()
            }
        }
    }

    override fun onBackPressed() {
        // Introduction status with the second introduction view showing brings back the first
        // introduction view; otherwise the back press is handled by super.
        val state = viewModel.state.value
        if (state?.status == ClaimIntroductionViewModel.State.Status.Introduction &&
            binding.introduction2View.isShown
        ) {
            binding.introduction1View.show()
            binding.introduction2View.hide()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // orEmpty turns missing extras into empty strings, so these fields are never null.
        claimUrl = intent.getStringExtra(BUNDLE_KEY_CLAIM_URL).orEmpty()
        claimType = intent.getStringExtra(BUNDLE_KEY_CLAIM_TYPE).orEmpty()

        // A non-empty name means a member is already known. SelectMember is dispatched before
        // Load, which is sent at the end of onCreate.
        if (!intent.getStringExtra(BUNDLE_KEY_NAME).isNullOrEmpty()) {
            dispatchSelectMember()
            binding.textName.text = intent.getStringExtra(BUNDLE_KEY_NAME)
        }

        binding.buttonSeeMore.setOnClickListener(SeeMoreListener(this))
        binding.buttonClaim.setOnClickListener(ClaimListener(this))
        binding.buttonChooseMember.setOnClickListener(ChooseMemberListener(this))
        binding.buttonNext.setOnClickListener(NextListener(binding, this))
        binding.errorView.setOnClickTryAgainListener(TryAgainListener(this))

        viewModel.dispatch(ClaimIntroductionViewModel.Intent.Load)
    }

    /**
     * All extras are empty, so onCreate skips the member preselection and claimUrl and claimType
     * start as empty strings.
     */
    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context): Intent {
            return createIntent(context, "", "", "")
        }
    }

    companion object {

        private const val BUNDLE_KEY_NAME = "BUNDLE_KEY_NAME"
        /**
         * This key is public, unlike the others, so that whoever returns the member result can use
         * it; onActivityResult reads it.
         */
        const val BUNDLE_KEY_CLAIM_NAME = "BUNDLE_KEY_CLAIM_NAME"
        private const val BUNDLE_KEY_CLAIM_URL = "BUNDLE_KEY_CLAIM_URL"
        private const val BUNDLE_KEY_CLAIM_TYPE = "BUNDLE_KEY_CLAIM_TYPE"

        fun createIntent(
            context: Context,
            name: String,
            claimUrl: String,
            claimType: String
        ): Intent {
            return Intent(context, ClaimIntroductionActivity::class.java).also {
                it.putExtra(BUNDLE_KEY_NAME, name)
                it.putExtra(BUNDLE_KEY_CLAIM_URL, claimUrl)
                it.putExtra(BUNDLE_KEY_CLAIM_TYPE, claimType)
            }
        }

    }

}
