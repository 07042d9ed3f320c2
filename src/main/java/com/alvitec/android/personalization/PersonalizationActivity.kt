/*
 * Hosts the personalization flow by swapping fragments in one container, R.id.fragmentContainer,
 * in response to callbacks from the fragments it hosts. Each of those fragments requires this
 * activity as its listener. A fresh launch shows WelcomeFragment with no back-stack entry. Every
 * later screen is put in with replace and addToBackStack under its own tag, so Back steps through
 * earlier screens and, from the welcome screen, exits. Skip requests go to the view model as
 * PersonalizationActions.Skip, and renderState turns the resulting state into the result screen or
 * a toast.
 */
package com.alvitec.android.personalization

import android.os.Bundle
import lib.core.app.base.ui.screen.BaseActivity
import lib.core.app.common.extensions.showToast
import lib.core.app.common.extensions.tracker
import lib.core.app.personalization.LazyUtils
import lib.core.app.personalization.PersonalizationViewModel
import lib.core.app.personalization.PersonalizationViewModel.PersonalizationActions
import lib.core.app.personalization.PersonalizationViewModel.PersonalizationState
import lib.core.app.personalization.di.AppComponent
import lib.core.app.personalization.intro.IntroFragment
import lib.core.app.personalization.intro.summary.SummaryFragment
import lib.core.app.personalization.result.ResultFragment
import lib.core.app.personalization.success.SuccessFragment
import lib.core.app.personalization.welcome.WelcomeFragment
import com.alvitec.android.personalization.R
import com.alvitec.android.personalization.category.PersonalizationCategoryFragment

class PersonalizationActivity : BaseActivity<PersonalizationViewModel, PersonalizationState>(),
    WelcomeFragment.Listener, PersonalizationCategoryFragment.Listener, SuccessFragment.Listener,
    IntroFragment.Listener, SummaryFragment.Listener, ResultFragment.Listener {

    override val layoutRes = R.layout.activity_personalization

    /**
     * Sent straight through viewModel().send, while onSkipClicked and onBackSkipped send the same
     * Skip action through dispatch.
     */
    override fun onCategoriesSkipped() {
        viewModel().send(PersonalizationActions.Skip)
    }

    override fun onNextRequested() {
        showMainFragment()
    }

    override fun viewModelClass(): Class<PersonalizationViewModel> = PersonalizationViewModel::class.java

    override fun injectDependencies() {
        // The cast to AppComponent throws ClassCastException if the component held by LazyUtils is
        // of another type.
        viewModelFactory = (LazyUtils.component() as AppComponent).factoryProvider.get()
    }

    override fun renderState(state: PersonalizationState) {
        // Every rendered state with showResult set commits its own ResultFragment replacement and
        // back-stack entry.
        if (state.showResult) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentContainer, ResultFragment(), ResultFragment.TAG)
                addToBackStack(ResultFragment.TAG)
                commit()
            }
        }

        // An empty message means there is nothing to show.
        if (state.message.isNotEmpty()) {
            showToast(state.message)
        }
    }

    fun showMainFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, IntroFragment(), IntroFragment.TAG)
            addToBackStack(IntroFragment.TAG)
            commit()
        }
    }

    override fun showCategoryFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, PersonalizationCategoryFragment(),
                PersonalizationCategoryFragment.fragmentTag)
            addToBackStack(PersonalizationCategoryFragment.fragmentTag)
            commit()
        }
    }

    /**
     * Attaches the tracker to this activity before finish ends the flow.
     */
    override fun onDoneClicked() {
        tracker().attach(this)
        finish()
    }

    override fun onContinueClicked() {
        showMainFragment()
    }

    override fun onSkipClicked() {
        dispatch(PersonalizationActions.Skip)
    }

    override fun onCategoriesCompleted() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, SuccessFragment(), SuccessFragment.TAG)
            addToBackStack(SuccessFragment.TAG)
            commit()
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the result screen is shown
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (currentFragment is ResultFragment) {
            return
        }

        // Any other screen hands Back to the dispatcher. The dispatcher pops the fragment back
        // stack or, when the stack is empty on the welcome screen, closes the activity.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on first creation. After a configuration change the fragment manager
        // restores the current fragment and back stack itself, so adding WelcomeFragment again
        // would replace the restored screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentContainer, WelcomeFragment(), WelcomeFragment.TAG)
                commit()
            }
        }
    }

    override fun onBackSkipped() {
        dispatch(PersonalizationActions.Skip)
    }

    /**
     * This puts SummaryFragment, not SuccessFragment, in the container.
     */
    override fun showSuccessFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, SummaryFragment(), SummaryFragment.TAG)
            addToBackStack(SummaryFragment.TAG)
            commit()
        }
    }

    companion object
}
