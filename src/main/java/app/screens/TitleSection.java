/*
 * Restart lambda for the title section. When invoked with a Composer, it calls
 * TitleSectionKt.TitleSection again with the five strings and close callback it captured, and it
 * ignores its second argument.
 */
package app.screens;

import section.TitleSectionKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TitleSection extends Lambda implements Function2 {
    public final String fifthLine;
    public final int changed;
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;
    public final Function0<Unit> onClose;

    public TitleSection(String str, String str2, String str3, String str4, String str5, Function0 function0, int i5) {
        super(2);
        this.firstLine = str;
        this.secondLine = str2;
        this.thirdLine = str3;
        this.fourthLine = str4;
        this.fifthLine = str5;
        this.onClose = function0;
        this.changed = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The captured change flags get their lowest bit set before updateChangedFlags, and the
        // strings are passed in the order first to fifth, followed by the callback.
        TitleSectionKt.TitleSection(this.firstLine, this.secondLine, this.thirdLine, this.fourthLine, this.fifthLine, this.onClose, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
