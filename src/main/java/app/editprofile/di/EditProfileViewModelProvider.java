package app.editprofile.di;

import account.di.AccountModule;
import app.common.resource.StringResources;
import app.user.usecase.UpdateProfileUseCase;
import com.alvitec.android.account.editprofile.EditProfileViewModel;

/**
 * get() calls both providers each time, so every call returns a new EditProfileViewModel.
 */
public final class EditProfileViewModelProvider implements dagger.internal.Provider {

    public final javax.inject.Provider<UpdateProfileUseCase> viewModelProvider;
    public final javax.inject.Provider<StringResources> repositoryProvider;

    public EditProfileViewModelProvider(AccountModule.UseCaseProvider viewModelProvider, AccountModule.SessionProvider repositoryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // viewModelProvider supplies the UpdateProfileUseCase and repositoryProvider the
        // StringResources; keep this argument order.
        return new EditProfileViewModel(
                this.viewModelProvider.get(),
                this.repositoryProvider.get()
        );
    }
}
