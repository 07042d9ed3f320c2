/*
 * One lambda class backs three composables, chosen by $switch_field$0, which each constructor
 * fixes. The int-first constructor with four strings selects 0 and renders
 * CommunityHeaderKt.renderHeader. The constructor taking title, icon, description, modifier and
 * int selects 1 and renders TitleRow. The constructor taking modifier, list and content selects 2
 * and renders ListSection. The four Object fields are shared slots whose meaning depends on the
 * branch, so each constructor must fill exactly the slots its branch casts.
 */
package app.prayer.widget;

import components.TitleRowKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import listing.ListSectionKt;

import slots.SlotContent;

import androidx.compose.runtime.Composer;

public final class MultiContentLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructors (0, 1 or 2) and read once per invoke to choose the branch.
     */
    public final int $switch_field$0;
    public final Object $label;
    public final Object $detail;
    public final Object $payload;
    public final Object $extra;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field$0) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.$payload;
                String str2 = (String) this.$extra;
                // The order $label, $detail, $payload, $extra matches how the header constructor
                // stored headerTitle, iconUrl, title and community.
                CommunityHeaderKt.renderHeader((String) this.$label, (String) this.$detail, str, str2, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The icon, held in $payload, goes to TitleRow untyped as the second argument,
                // between the title in $label and the content description in $detail.
                TitleRowKt.TitleRow((String) this.$label, this.$payload, (String) this.$detail, (androidx.compose.ui.Modifier) this.$extra, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$detail;
                SlotContent content = (SlotContent) this.$extra;
                // $payload is cast to a raw List, so the element type is not checked here.
                ListSectionKt.ListSection(modifier, (List) this.$payload, content, composer3, changed3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here the changed flags are the last argument; in the header constructor they come first.
     */
    public MultiContentLambda(String title, Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, int i) {
        super(2);
        this.$switch_field$0 = 1;
        this.$label = title;
        this.$payload = icon;
        this.$detail = contentDescription;
        this.$extra = modifier;
        this.$$changed = i;
    }

    public MultiContentLambda(int i, String headerTitle, String iconUrl, String title, String community) {
        super(2);
        this.$switch_field$0 = 0;
        this.$label = headerTitle;
        this.$detail = iconUrl;
        this.$payload = title;
        this.$extra = community;
        this.$$changed = i;
    }

    public MultiContentLambda(androidx.compose.ui.Modifier modifier, List list, SlotContent content, int i) {
        super(2);
        this.$switch_field$0 = 2;
        // Branch 2 reads only $detail, $payload and $extra.
        this.$label = androidx.compose.foundation.layout.d_2.a;
        this.$detail = modifier;
        this.$payload = list;
        this.$extra = content;
        this.$$changed = i;
    }
}
