/*
 * Zero-argument click callback for one banner: each invoke builds an OnBannerClick from the stored
 * bannerIndex and the banner's URL, hands it to onBannerClick and returns Unit.
 */
package app.campaign.ui;

import com.alvitec.android.campaign.service.domain.model.InitiativeBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<CampaignUiEvent, Unit> onBannerClick;
    public final int bannerIndex;
    public final InitiativeBanner banner;

    public BannerClickAction(Function1<? super CampaignUiEvent, Unit> onBannerClick,
                             int bannerIndex, InitiativeBanner banner) {
        super(0);
        this.onBannerClick = (Function1<CampaignUiEvent, Unit>) onBannerClick;
        this.bannerIndex = bannerIndex;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        // The URL is read from banner at click time, so the event carries whatever getUrl()
        // returns then, not what it returned at construction.
        String bannerUrl = banner.getUrl();
        int index = bannerIndex;
        OnBannerClick event = new OnBannerClick(index, bannerUrl);
        onBannerClick.invoke(event);
        return Unit.INSTANCE;
    }
}
