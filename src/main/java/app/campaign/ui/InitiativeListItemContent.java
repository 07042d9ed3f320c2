/*
 * Draws one list entry for an index. It adds change bits for scope and index to the incoming
 * flags, then either skips or renders CampaignCard for items[index], with enabled and
 * onItemSelected, inside a replaceable group.
 */
package app.campaign.ui;

import java.util.List;

import app.campaign.model2.InitiativeCampaignDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitiativeListItemContent extends kotlin.jvm.internal.Lambda implements hp.o_2 {
    public final List items;
    public final boolean enabled;
    public final Function1 onItemSelected;

    public InitiativeListItemContent(List items, boolean enabled, Function1 onItemSelected) {
        super(4);
        this.items = items;
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object f(Object scopeObj, Object indexObj, Object composerObj, Object flagsObj) {
        J.v_2 scope = (J.v_2) scopeObj;
        int index = ((Number) indexObj).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();

        int checkedFlags = flags;

        // Bits are added only when the caller left them clear: 4 if composer.changed(scope) is
        // true, else 2; the index check below adds 32 or 16.
        if ((flags & 0xE) == 0) {
            int scopeChanged = composer.changed(scope) ? 4 : 2;
            checkedFlags = flags | scopeChanged;
        }
        if ((flags & 0x70) == 0) {
            int indexChanged = composer.changed(index) ? 32 : 16;
            checkedFlags |= indexChanged;
        }

        // Example: flags 0 with both unchanged gives 0x12, and 0x12 & 0x2DB is 0x12, not 0x92, so
        // the entry is drawn; skipping also needs 0x80 from the caller.
        if ((checkedFlags & 0x2DB) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List itemList = this.items;

            Object itemObj = itemList.get(index);
            InitiativeCampaignDetail item = (InitiativeCampaignDetail) itemObj;

            int groupKey = 1947216681;
            composer.startReplaceableGroup(groupKey);

            boolean enabled = this.enabled;
            Function1 callback = this.onItemSelected;

            // CampaignCard receives the constant 8, not a value taken from checkedFlags.
            CampaignInitiativeScreens.CampaignCard(item, enabled, callback, composer, 8);

            composer.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }
}
