package campaign.mimezo

class RetrieveMimezoListLambda(
    private val viewModel: MimezoListViewModel
) {

    /**
     * isBusy is never reset here, so every call after the first does nothing.
     */
    suspend operator fun invoke() {
        // Only the first call goes on to read the request params
        if (!viewModel.isBusy) {
            viewModel.isBusy = true
            viewModel.params
        }
    }

}
