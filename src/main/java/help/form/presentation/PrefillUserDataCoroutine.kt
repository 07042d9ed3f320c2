package help.form.presentation

/**
 * Fetches the user detail through [HelpFormViewModel.userDetailUseCase]
 * and returns its result as is.
 * */
suspend fun HelpFormViewModel.fetchUserDetail() = getUserDetailUseCase.execute(null)
