package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState

class LoadingStateUpdater(private val enabled: Boolean) :
    Function1<ManageCategoryState, ManageCategoryState> {
    /**
     * showLoading is the inverse of enabled: true ends loading and false starts it.
     */
    override fun invoke(arg: ManageCategoryState): ManageCategoryState =
        (arg as ManageCategoryState).copy(
            showLoading = !enabled
        )
}
