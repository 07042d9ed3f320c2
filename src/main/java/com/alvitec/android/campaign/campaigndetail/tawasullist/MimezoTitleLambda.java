/*
 * Composable toolbar for the mimezo list. It reads the current State from the holder and builds a
 * title that appends the count when the count is positive. It remembers a SelectionCallback
 * wrapping the event callback and hands it to Toolbar as its Function0. The white Toolbar is drawn
 * with a bottom-shadow modifier.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist;

import draw.BorderModifier;

import strings.ToStringHelper;

import resources.StringResources;

import androidx.compose.ui.Modifier;

import app.functions.SelectionCallback;
import app.functions.MimezoViewEvent;

import app.ui.compose.ColorPalette;
import app.ui.compose.ToolbarKt;

import com.alvitec.android.mimezo.api.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import state.MutableStateHolder;

public final class MimezoTitleLambda extends Lambda implements Function2 {
    public final Function1<MimezoViewEvent, Unit> onEvent;
    public final androidx.compose.runtime.State<CampaignMimezoViewModel.State> state;

    public MimezoTitleLambda(MutableStateHolder mutableStateHolder, Function1 function1) {
        super(2);
        this.onEvent = function1;
        this.state = mutableStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String stringResource;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The shadow modifier is built fresh each time this body runs and does not depend on
            // the state.
            Modifier modifierAddBottomShadow = BorderModifier.addBottomShadow(Modifier.Companion.$$INSTANCE, 4, null, false, 0L, 30);
            // The value is read once per run; the title and count below both come from this one
            // read.
            CampaignMimezoViewModel.State value = this.state.getValue();
            composer.startReplaceableGroup(1652832098);
            // Title format: a count of 12 gives the title resource followed by " (12)", while a
            // count of 0 or below gives the bare title.
            if (value.count > 0) {
                // Each branch sits in its own group with a distinct key, so switching between them
                // when the count changes keeps the slot table consistent.
                composer.startReplaceableGroup(1475508462);
                StringBuilder sb2 = ToStringHelper.startBuilder(StringResources.stringResource(R.string.campaign_detail_mimezo_title, composer), " (");
                sb2.append(value.count);
                sb2.append(")");
                stringResource = sb2.toString();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1475508582);
                stringResource = StringResources.stringResource(R.string.campaign_detail_mimezo_title, composer);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1387940732);
            boolean changed = composer.changed(this.onEvent);
            Object rememberedValue = composer.rememberedValue();
            // SelectionCallback is rebuilt only on first composition or when onEvent changes, so
            // Toolbar gets a stable instance while the callback stays the same.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SelectionCallback(0, this.onEvent);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            ToolbarKt.Toolbar(modifierAddBottomShadow, stringResource, true, false, null, null, (Function0) rememberedValue, null, ColorPalette.White, 0.0f, composer, 100663686, 696);
        }
        return Unit.INSTANCE;
    }
}
