/*
 * Supplies MimezoListViewModel through the DependencyProvider interface, with each dependency held
 * behind an untyped javax.inject Provider, so no dependency is fetched until a view model is asked
 * for.
 */
package campaign.mimezo

import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.di10.DependencyProvider
import javax.inject.Provider
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMimezoUseCase
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
import wallet.share.ShareEventHandler

/** Builds a new [MimezoListViewModel] on every get(), from the providers in constructor order. */
class MimezoListViewModelProvider(
    private val getMimezo: Provider<*>,
    private val postAamiin: Provider<*>,
    private val deleteMimezo: Provider<*>,
    private val reportMimezo: Provider<*>,
    private val trackMimezoShare: Provider<*>,
    private val blockMimezoFromUser: Provider<*>,
    private val resourceProvider: Provider<*>,
    private val dateFormatter: Provider<*>,
) : DependencyProvider<MimezoListViewModel> {
    /**
     * Each provider's value is cast to the type at its position, so the constructor order matters:
     * a provider wired to the wrong slot throws ClassCastException here rather than at
     * construction. Every provider is asked again on each call.
     */
    override fun get(): MimezoListViewModel = MimezoListViewModel(
        getMimezo.get() as GetMimezoUseCase,
        postAamiin.get() as PostAamiinInteractor,
        deleteMimezo.get() as DeleteMimezo,
        reportMimezo.get() as ReportMimezoInteractor,
        trackMimezoShare.get() as ShareEventHandler,
        blockMimezoFromUser.get() as BlockMimezoFromUser,
        resourceProvider.get() as StringResources,
        dateFormatter.get() as DateFormatter,
    )
}
