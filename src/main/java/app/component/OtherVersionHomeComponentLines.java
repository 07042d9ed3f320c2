package app.component;

// Left out of the build (README): the lines of HomeComponent for another version's auto-donation
// dialog view model (donationdialog.AutoDonationDialogViewModel and its provider
// evsaza.EvsaZaActivationPresenter, neither of which is in the tree; no screen asks the home
// view-model map for it). The lines stand here unchanged.
import evsaza.EvsaZaActivationPresenter;
import donationdialog.AutoDonationDialogViewModel;

final class OtherVersionHomeComponentLines {
    public final EvsaZaActivationPresenter feedPresenter;

    OtherVersionHomeComponentLines(AbstractMap map, AppComponent dashboardComponent) {
        DetailProvider detailProvider = new DetailProvider(dashboardComponent);
        SearchProvider notificationProvider = new SearchProvider(dashboardComponent);
        this.feedPresenter = new EvsaZaActivationPresenter(detailProvider, notificationProvider, 3);
        EvsaZaActivationPresenter p4 = this.feedPresenter;
        CommonUtils.requireNotNull(p4, "provider");
        map.put(AutoDonationDialogViewModel.class, p4);
    }
}
