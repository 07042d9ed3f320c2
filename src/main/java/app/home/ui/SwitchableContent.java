/*
 * One lambda class serves three composable calls. Each constructor fixes mode and stores its
 * arguments in the shared fields argument, extra, callback and action, whose meaning depends on
 * mode. invoke switches on mode, casts the fields back and calls NewsSectionCard.render, D_2.a or
 * DayPickerKt.DayPicker with the stored change bits.
 */
package app.home.ui;

import K.D_2;
import K.M_2;
import app.calendar.picker.DayPickerKt;
import app.donation.calendar.Month2;
import app.home.NewsContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Mode 0 is set by the NewsContent constructor, 1 by the Modifier constructor and 2 by the
     * Month2 constructor.
     */
    public final int mode;
    public final Object argument;
    public final kotlin.Function action;
    public final Object callback;
    public final Object extra;
    public final int changedBits;

    /**
     * Mode 2: extra holds the Integer, callback the Month2 and action the selection callback, all
     * passed to DayPicker.
     */
    public SwitchableContent(Integer num, Month2 month, Function1 onSelect, int i) {
        super(2);
        this.mode = 2;
        this.argument = H.C0_2.a;
        this.extra = num;
        this.callback = month;
        this.action = onSelect;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Number) changedValue).intValue();
                    // The incoming changedValue is read and dropped. The call receives the bits
                    // stored at construction, with bit 1 forced on.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    String str = (String) this.extra;
                    EventModelLambda eventModelLambda = (EventModelLambda) ((Function0) this.action);
                    // Each branch casts the shared fields to the types its own constructor stored,
                    // so mode and field types must stay paired; a mismatch throws
                    // ClassCastException.
                    NewsSectionCard.render((String) this.argument, str, (NewsContent) this.callback, eventModelLambda, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Number) changedValue).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.argument;
                    D_2.a((pp.m_2) ((Function0) this.action), modifier, (M_2) this.extra, (Function2) this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any mode other than 0 or 1 lands here, and only the Month2 constructor sets such a
            // mode.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Number) changedValue).intValue();
                    DayPickerKt.DayPicker((Integer) this.extra, (Month2) this.callback, (Function1) ((Function1) this.action), composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 0: argument and extra hold the two strings, callback the NewsContent and action the
     * EventModelLambda. render reads them back in that order.
     */
    public SwitchableContent(String text, String secondaryText, NewsContent newsContent, EventModelLambda eventModelLambda, int i) {
        super(2);
        this.mode = 0;
        this.argument = text;
        this.extra = secondaryText;
        this.callback = newsContent;
        this.action = eventModelLambda;
        this.changedBits = i;
    }

    /**
     * Mode 1: action holds onAction, argument the modifier, extra the M_2 value and callback the
     * content, matching the argument order of D_2.a.
     */
    public SwitchableContent(pp.m_2 onAction, androidx.compose.ui.Modifier modifier, M_2 value, Function2 content, int i) {
        super(2);
        this.mode = 1;
        this.action = onAction;
        this.argument = modifier;
        this.extra = value;
        this.callback = content;
        this.changedBits = i;
    }
}
