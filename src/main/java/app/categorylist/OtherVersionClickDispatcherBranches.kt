package app.categorylist

// Left out of the build (README): the branch of ClickDispatcher for another version's action
// sheet (sheet.ActionBottomSheet and its view model are not in the tree); nothing builds a
// ClickDispatcher with kind 1. The line stands here unchanged.
import sheet.ActionBottomSheet
import sheet.ActionBottomSheetViewModel

/** The branch of [ClickDispatcher] for another version's target. */
internal fun clickDispatcherOtherBranches(target: Any, kind: Int) {
        when (kind) {
            1 -> (target as ActionBottomSheet).sendAction(ActionBottomSheetViewModel.Intent.OnButtonClicked)
        }
}
