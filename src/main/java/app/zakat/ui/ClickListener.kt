package app.zakat.ui

import android.view.View
import com.alvitec.android.account.account.viewholders.ZakatSectionEpoxyHolder
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryAction
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryActivity
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryViewModel
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel
import app.allelor.AlleLorDialog
import app.allelor.AlleLorViewModel

// Click listener shared by several screens; [wrapped] selects which action runs.
class ClickListener(val target: Any, val wrapped: Int) : View.OnClickListener {
    /**
     * Each wrapped code expects its own target type: 0 a custom-frequency dialog, 1 the category
     * screen, 2 the pay dialog, 3 the section holder. Any other value treats target as
     * LoginActivity. A mismatched target throws ClassCastException on click.
     */
    override fun onClick(viewParam: View) {
        when (wrapped) {
            0 -> with(target as ZakatCustomFrequencyDialog) { dismiss() }
            1 -> with(target as ManageCategoryActivity) {
                // Throws if stateLiveData has no value yet. Both lists come from the same state.
                val categories = (viewModel as ManageCategoryViewModel).stateLiveData.value!!.categories
                val favoriteCategories = (viewModel as ManageCategoryViewModel).stateLiveData.value!!.favoriteCategories
                sendIntent(ManageCategoryAction.Save(categories, favoriteCategories))
            }
            2 -> with(target as AlleLorDialog) {
                sendIntent(AlleLorViewModel.ViewIntent.ButtonChooseLAZTapped)
            }
            3 -> with(target as ZakatSectionEpoxyHolder) {
                if (zakatData.isDetailChecked) onZakatClick()
            }
            else -> {
                ((target as LoginActivity).viewModel as LoginViewModel).handleIntent(LoginViewModel.LoginIntent.OnWhatsappOtpSelected)
            }
        }
    }
}
