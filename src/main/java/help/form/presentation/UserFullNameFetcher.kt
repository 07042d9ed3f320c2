/*
 * Runs the view model's user-detail use case through executeCatching with Params(true) and returns
 * its result.
 */
package help.form.presentation

import app.user.usecase.GetAndSaveUserDetail

class UserFullNameFetcher(private val viewModel: HelpFormViewModel) {
    suspend fun run() = viewModel.getUserDetailUseCase.executeCatching(GetAndSaveUserDetail.Params(true))
}
