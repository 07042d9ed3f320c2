/*
 * Maps a list index to a string key built from the banner at that index and the index itself.
 */
package app.campaign.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.alvitec.android.campaign.service.domain.model.InitiativeBanner;

public final class BannerIdLambda extends Lambda implements Function1 {
    public final List<InitiativeBanner> $banners;

    public BannerIdLambda(List<InitiativeBanner> list) {
        super(1);
        this.$banners = list;
    }

     @Override
	 public final Object invoke(Object element) {
        // The argument must be a Number. An index outside the list makes get throw
        // IndexOutOfBoundsException.
        int intValue = ((Number) element).intValue();
        StringBuilder sb = new StringBuilder("banner-item-");
        sb.append(this.$banners.get(intValue).getId());
        sb.append('-');
        sb.append(intValue);
        // The key is banner-item-, the banner id, a dash, then the index. For example, an id
        // printing as a7 at index 2 gives banner-item-a7-2.
        return sb.toString();
    }
}
