/*
 * Compose content lambda that draws an error-state layout with a label and a button, tagged "empty
 * button" for tests, only while the campaign status is ACTIVE. For any other status it emits
 * nothing. The click wrapper around onClick is remembered in the composition and rebuilt only when
 * onClick changes.
 */
package evsaza.ui;

import app.ui.compose.ErrorStates;
import app.actions.IndexedUnitAction;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import app.donation2.CampaignStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActiveCampaignButton extends Lambda implements Function2 {
    public final CampaignStatus status;
    public final Function0<Unit> onClick;

    public ActiveCampaignButton(CampaignStatus status, Function0<Unit> onClick) {
        super(2);
        this.status = status;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // When the flags masked with 11 equal 2 and the composer reports it may skip, the group is
        // skipped and the previous output stays on screen.
        if ((((Number) flagsArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.status == CampaignStatus.ACTIVE) {
            androidx.compose.ui.Modifier testTag = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "empty button");
            String text = StringResources_androidKt.stringResource(com.alvitec.android.evsaza.R.string.my_campaign_active_empty_btn, composer, 0);
            composer.startReplaceableGroup(-695647122);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // Composer.Empty means nothing was remembered yet, as on the first composition, so the
            // wrapper is created then as well as when onClick changes.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedUnitAction(2, onClick);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The remembered wrapper, not onClick itself, goes to the button, so the same object
            // is passed until onClick changes.
            ErrorStates.ErrorStateWithButton(testTag, text, null, null, (Function0) remembered, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
