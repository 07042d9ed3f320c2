package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState

/** Switches the category list between grid and list layout; every other field is kept. */
class ChangeModeStateUpdater(
    private val isGridMode: Boolean
) : Function1<ManageCategoryState, ManageCategoryState> {
    override fun invoke(arg: ManageCategoryState): ManageCategoryState = arg.copy(isGridMode = isGridMode)
}
