/*
 * Declares the getters through which callers obtain the mimezo interactors and use cases, and
 * marks every return @NotNull. AppComponentImpl answers each getter by calling get() on one Dagger
 * provider field. The getter names do not follow the types they return: getAuthComponent yields
 * BlockMimezoFromUser and getLocationComponent yields MimezoSectionUseCase, so pick a getter by
 * its return type.
 */
package app.component4;

import mimezo.interactor.BlockMimezoFromUser;
import mimezo.interactor.CampaignInteractor;
import mimezo.interactor.GetMyTawasul;
import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.GetMimezo;
import mimezo.interactor.GetMimezoBlockedUsers;
import mimezo.interactor.GetMimezoPage;
import mimezo.interactor.GetMimezoUseCase;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.ReportMimezoInteractor;
import mimezo.interactor.MimezoSectionUseCase;
import mimezo.interactor.UnblockUsersInteractor;

import org.jetbrains.annotations.NotNull;

public interface AppComponent {
    @NotNull
    BlockMimezoFromUser getAuthComponent();

    @NotNull
    GetMimezoUseCase getCartComponent();

    @NotNull
    GetMimezo getNotificationComponent();

    @NotNull
    DeleteMimezo getUserComponent();

    @NotNull
    ReportMimezoInteractor getWalletComponent();

    @NotNull
    GetMyTawasul getGroupComponent();

    @NotNull
    GetMimezoPage getPaymentComponent();

    @NotNull
    GetMimezoBlockedUsers getProfileComponent();

    @NotNull
    PostAamiinInteractor getSessionComponent();

    @NotNull
    CampaignInteractor getDeviceComponent();

    @NotNull
    UnblockUsersInteractor getSettingsComponent();

    @NotNull
    MimezoSectionUseCase getLocationComponent();
}
