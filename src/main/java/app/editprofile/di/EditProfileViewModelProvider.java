/*
 * A Dagger-style provider that creates a new EditProfileViewModel on every get() call. It holds
 * one provider for the update-profile use case and one for string resources. Both are set in the
 * constructor and only read inside get(), which asks each for its current value. The result is
 * returned as Object, so callers must cast it to EditProfileViewModel.
 */
package app.editprofile.di;

import account.di.AccountModule;
import app.common.resource.StringResources;
import app.user.usecase.UpdateProfileUseCase;
import com.alvitec.android.account.editprofile.EditProfileViewModel;

public final class EditProfileViewModelProvider implements dagger.internal.Provider {

    public final javax.inject.Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;
    public final javax.inject.Provider<StringResources> stringResourcesProvider;

    /**
     * Fields are final and assigned once here, so the provider pair cannot be swapped after
     * construction.
     */
    public EditProfileViewModelProvider(AccountModule.UseCaseProvider updateProfileUseCaseProvider, AccountModule.SessionProvider stringResourcesProvider) {
        this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public final Object get() {
        // updateProfileUseCaseProvider supplies the UpdateProfileUseCase and stringResourcesProvider the
        // StringResources; keep this argument order.
        return new EditProfileViewModel(
                this.updateProfileUseCaseProvider.get(),
                this.stringResourcesProvider.get()
        );
    }
}
