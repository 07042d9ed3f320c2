package fundraiser

import app.mimezo.service.MimezoService
import kotlinx.coroutines.CoroutineDispatcher
import mimezo.interactor.DeleteMimezo

/**
 * The provider of the mimezo delete use case in app.component4's graph (binding kind 3). Each get()
 * builds a new DeleteMimezo from what both providers yield.
 */
class FundraiserListViewModel(
    val kind: Int,
    val dispatcherProvider: javax.inject.Provider<*>,
    val serviceProvider: javax.inject.Provider<*>,
) : app.di10.DependencyProvider<Any> {

    override fun get(): Any =
        DeleteMimezo(serviceProvider.get() as MimezoService, dispatcherProvider.get() as CoroutineDispatcher)
}
