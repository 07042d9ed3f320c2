/*
 * Stores the id and five providers, and get() asks each provider once, casts the values and passes
 * them in the action's own order: section, delete and aamiin use cases first, then resources and
 * the dispatcher.
 */
package donation.di;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.MimezoSectionUseCase;
import mimezo.interactor.PostAamiinInteractor;

/**
 * Builds a new MyDonationMimezoAction on each get(). The providers come in the wiring's order
 * (resources, dispatcher, then the three mimezo use cases); id is the binding number that the
 * wiring passes.
 */
public final class MyDonationMimezoActionFactory implements DependencyProvider<MyDonationMimezoAction> {
  public final int id;
  public final Provider resourceProvider;
  public final Provider ioDispatcherProvider;
  public final Provider mimezoSectionProvider;
  public final Provider deleteMimezoProvider;
  public final Provider postAamiinProvider;

  /**
   * Parameters follow the wiring's order, not the action's; get() does the reordering.
   */
  public MyDonationMimezoActionFactory(int id, Provider resourceProvider, Provider ioDispatcherProvider,
      Provider mimezoSectionProvider, Provider deleteMimezoProvider, Provider postAamiinProvider) {
    this.id = id;
    this.resourceProvider = resourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mimezoSectionProvider = mimezoSectionProvider;
    this.deleteMimezoProvider = deleteMimezoProvider;
    this.postAamiinProvider = postAamiinProvider;
  }

  @Override
  public final MyDonationMimezoAction get() {
    // Provider values are not cached, so each call takes fresh values from any unscoped provider;
    // a mismatched type fails with ClassCastException here.
    return new MyDonationMimezoAction((MimezoSectionUseCase) mimezoSectionProvider.get(),
        (DeleteMimezo) deleteMimezoProvider.get(), (PostAamiinInteractor) postAamiinProvider.get(),
        (StringResources) resourceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}
