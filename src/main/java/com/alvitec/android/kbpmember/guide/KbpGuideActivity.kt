/*
 * Shows a guide screen whose content comes from GuideViewModel. onCreate sets the binding root as
 * the content view, sets up the toolbar and the FAQ list, attaches the retry listener and
 * dispatches Init. renderState draws each non-null guide into the help text and the guide and FAQ
 * lists. handleEffect toggles the loading shimmer or shows an error message. viewModelFactory and
 * analytics are assigned only in injectDependencies.
 */
package com.alvitec.android.kbpmember.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import app.core.config.remote.RemoteConfig
import app.core.main.common.mvi.base.BaseMviActivity
import app.core.main.data.remote.model.GuideContent
import app.core.main.kbp.ComponentProvider
import app.core.main.kbp.databinding.GuideBinding
import app.core.main.kbp.di.AppComponent
import app.core.main.kbp.guide.FaqController
import app.core.main.kbp.guide.FaqSpan
import app.core.main.kbp.guide.GuideController
import app.core.main.kbp.guide.GuideRetryListener
import app.core.main.kbp.guide.GuideViewModel
import app.core.main.kbp.guide.TermsSpan
import app.core.main.ui.extension.linkify
import app.core.main.ui.extension.scrollToTop
import app.core.main.ui.extension.setVisible
import com.alvitec.android.kbpmember.R

class KbpGuideActivity : BaseMviActivity<GuideViewModel>() {

    override val viewModelClass: Class<GuideViewModel>
        get() = GuideViewModel::class.java

    override val layoutId: Int get() = R.layout.activity_kbp_guide

    /**
     * lateinit, so reading it before injectDependencies runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: RemoteConfig

    /**
     * Created unsynchronized on first access, then shared by onCreate, renderState and
     * handleEffect, so all of them update the same views set as content.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GuideBinding.inflate(layoutInflater) }

    /**
     * Written only in renderState, so it holds the most recent non-null guide; a state with a null
     * guide leaves it unchanged.
     */
    private var model: GuideContent? = null

    override fun injectDependencies() {
        // The cast throws ClassCastException if the provided component is not an AppComponent.
        val appComponent = ComponentProvider.component() as AppComponent
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        analytics = appComponent.remoteConfigComponent.remoteConfig()
    }

    override fun renderState(state: GuideViewModel.State) {
        // A state without a guide renders nothing and leaves the previous content on screen.
        state.guide?.let { model ->
            this.model = model
            // Each new guide scrolls the content back to its start, so the user does not land
            // mid-page on replaced content.
            binding.contentView.scrollToTop()
            binding.apply {
                // Without a LinkMovementMethod, the TextView does not pass taps on to clickable
                // spans in its text.
                textViewHelp.movementMethod = LinkMovementMethod.getInstance()
                // Makes the FAQ and terms phrases inside the help text clickable
                textViewHelp.text = SpannableStringBuilder(model.text).apply {
                    linkify("FAQ", FaqSpan(this@KbpGuideActivity))
                    linkify(
                        "syarat & ketentuan",
                        TermsSpan(this@KbpGuideActivity)
                    )
                }

                textViewGuideTitle.text = model.header.title
                // A new controller is built from the header on every render, with this activity
                // passed in.
                recyclerViewGuide.F0(GuideController(model.header, this@KbpGuideActivity))

                textViewFaqTitle.text = model.faq.title
                recyclerViewFaq.F0(FaqController(model.faq, this@KbpGuideActivity))
            }
        }
    }

    override fun handleEffect(effect: GuideViewModel.Effect) {
        when (effect) {
            is GuideViewModel.Effect.Loading -> binding.loadingView.shimmer.setVisible(effect.visible)
            is GuideViewModel.Effect.Error -> binding.errorView.setError(message = effect.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.m(true)
        binding.recyclerViewFaq.apply {
            // The list's size may change with the FAQ content, so it is not fixed.
            setHasFixedSize(false)
            // Nested scrolling is off, so the FAQ list moves with the enclosing content instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
        }
        binding.errorView.setOnClickTryAgainListener(GuideRetryListener(this))
        // Init is dispatched on every onCreate, including when the activity is recreated.
        viewModel.dispatch(GuideViewModel.Event.Init)
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context) = Intent(
            context,
            KbpGuideActivity::class.java
        )
    }

    companion object

}
