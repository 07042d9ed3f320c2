/*
 * Replays one of two section composables with a fresh Composer, selected by variant. Variant 0
 * draws SearchCategoriesKt.CategorySection from a name, a category list and a SearchActionHandler.
 * Any other value draws MimezoListKt.MimezoList. Both branches send $$changed with its lowest bit
 * set through updateChangedFlags.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;

import app.compose.util.ComposerUtils;

import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel;
import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListKt;
import com.alvitec.android.search.feature.SearchActionHandler;
import com.alvitec.commonmodel.CampaignType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block shared by two composables; the field names fit variant 0 only. For variant 1,
 * $name holds the CampaignMimezoViewModel and $categories the CampaignType.
 */
public final class SearchSectionLambda extends Lambda implements Function2 {
    public final int variant;
    public final Object $name;
    public final Object $categories;
    public final Function1 $onEvent;
    public final int $$changed;

    /**
     * Arguments are stored as given with no type check; a wrong value surfaces only when invoke
     * casts it.
     */
    public SearchSectionLambda(Object $name, Object $categories, Function1 $onEvent, int $$changed, int variant) {
        super(2);
        this.variant = variant;
        this.$name = $name;
        this.$categories = $categories;
        this.$onEvent = $onEvent;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                int $changed2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                // For variant 0, $name must be a String, $categories a List and $onEvent a
                // SearchActionHandler, otherwise a ClassCastException is thrown here.
                String name = (String) this.$name;
                SearchActionHandler onEvent = (SearchActionHandler) this.$onEvent;
                // The List is passed raw, so its element type is not checked at this point.
                SearchCategoriesKt.CategorySection(name, (List) this.$categories, onEvent, $composer, $changed2);
                return Unit.INSTANCE;
            }
            default: {
                // MimezoList takes $onEvent as a plain Function1, so no narrower handler type is
                // needed here.
                int $changed2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                Function1 onEvent = this.$onEvent;
                // The other variant casts $name and $categories to CampaignMimezoViewModel and
                // CampaignType, and throws if either does not match.
                MimezoListKt.MimezoList((CampaignMimezoViewModel) this.$name,
                        (CampaignType) this.$categories, onEvent, $composer, $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
