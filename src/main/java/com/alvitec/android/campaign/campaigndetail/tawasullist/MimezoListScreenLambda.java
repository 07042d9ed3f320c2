/*
 * Composable body that lays out the mimezo list screen in a Material Scaffold driven by the given
 * ScaffoldState. MimezoTitleLambda is the top bar and CampaignMimezoScaffoldLambda is the content,
 * with no bottom bar. Both get the same event callback and the same state holder, so the title and
 * the list read from one source.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import app.functions.MimezoViewEvent;

import com.alvitec.commonmodel.CampaignType;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import state.MutableStateHolder;

public final class MimezoListScreenLambda extends Lambda implements Function2 {
    public final Function1<MimezoViewEvent, Unit> onEvent;
    public final ScaffoldState scaffoldState;
    public final androidx.compose.runtime.State<CampaignMimezoViewModel.State> state;
    public final CampaignType type;

    /**
     * The holder is stored as a State and cast back to MutableStateHolder in invoke. The holder
     * itself, not a value read from it, is what goes to the children.
     */
    public MimezoListScreenLambda(ScaffoldState scaffoldState, Function1 function1, MutableStateHolder mutableStateHolder, CampaignType campaignType) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.onEvent = function1;
        this.state = mutableStateHolder;
        this.type = campaignType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips rebuilding when the composer is skipping and the masked flags equal 2.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableStateHolder mutableStateHolder = (MutableStateHolder) this.state;
            ScaffoldKt.Scaffold(null, this.scaffoldState, ComposableLambdaKt.rememberComposableLambda(composer, 1098641549, new MimezoTitleLambda(mutableStateHolder, this.onEvent)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(composer, 1382722036, new CampaignMimezoScaffoldLambda(this.type, this.onEvent, mutableStateHolder)), composer, 384, 12582912, 131065);
        }
        return Unit.INSTANCE;
    }
}
