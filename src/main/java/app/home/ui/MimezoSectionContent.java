/*
 * Composes the mimezo section inside a constraint layout: a title, a see-all text wired to
 * onSeeAllClick, two drawable images and a row driven by a LazyListState. When the content state's
 * title is empty, the title falls back to a string resource. Two States built from that list state
 * are remembered once and passed through AllowPermissionsConstraints to the second image's
 * modifier. Reference-capturing constraint blocks are remembered per reference. The scope's field
 * b is compared before and after composing, and onViewAll runs if it changed.
 */
package app.home.ui;

import com.alvitec.android.home.R;

import app.doa.DoaItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.theme2.Card;
import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

/** Constraint layout content of the mimezo section: title, see-all button, background images and the doa row. */
public final class MimezoSectionContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Holds the ConstraintLayoutScope passed as scope. Its d() is called first, and c() supplies
     * anchorSet before any reference is created.
     */
    public final androidx.constraintlayout.compose.ConstraintLayoutScope modifier;
    /**
     * Invoked at the end of invoke only when field b of the scope differs from its value at the
     * start.
     */
    public final Function0 onViewAll;
    public final DoaItemViewModel.DisplayState.ContentState sectionState;
    public final Function0 onSeeAllClick;
    public final Function1 onDoaClick;
    public final Function1 onAminClick;
    /**
     * These three fields are typed Function1, but the constructor only accepts
     * ReminderEventLambda, ReminderEventLambdaAlt and ItemActionMapper. That is what makes the
     * casts when building LazyRowLambda hold.
     */
    public final Function1 onSelectDoa;
    public final Function1 onSelectAmin;
    public final Function1 onSelectOther;

    public MimezoSectionContent(androidx.constraintlayout.compose.ConstraintLayoutScope scope, Function0 onViewAll, DoaItemViewModel.DisplayState.ContentState contentState,
                                 Function0 onSeeAllClick, Function1 onDoaClick, Function1 onAminClick,
                                 ReminderEventLambda onSelectDoa, ReminderEventLambdaAlt onSelectAmin, ItemActionMapper onSelectOther) {
        super(2);
        this.modifier = scope;
        this.onViewAll = onViewAll;
        this.sectionState = contentState;
        this.onSeeAllClick = onSeeAllClick;
        this.onDoaClick = onDoaClick;
        this.onAminClick = onAminClick;
        this.onSelectDoa = onSelectDoa;
        this.onSelectAmin = onSelectAmin;
        this.onSelectOther = onSelectOther;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Because & binds tighter than ^, this tests (flags & 11) == 2. For example, flags 2 can
        // skip, while flags 3 recompose.
        if ((((Number) o2).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read before d() and before any child call, so the final comparison sees changes made
            // during this pass.
            int helpersHash = this.modifier.b;
            this.modifier.d();
            // Opens the group closed by the last endReplaceableGroup, which wraps the whole body.
            composer.startReplaceableGroup(938374696);
            // The same list state is captured by both derived States and passed to the row, so all
            // three refer to one instance.
            androidx.compose.foundation.lazy.LazyListState lazyListState = I.L_2.a(composer);
            composer.startReplaceableGroup(938374765);
            Object remembered = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.a composerEmptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered without a key, so PageOffsetLambda is built once with the list state of
            // the first pass and kept for the lifetime of this slot. OffsetLambda below follows
            // the same rule.
            if (remembered == composerEmptyKey) {
                remembered = a0.X0_2.e(new PageOffsetLambda(lazyListState));
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.State stateHolder = (androidx.compose.runtime.State) remembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(938375067);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == composerEmptyKey) {
                remembered2 = a0.X0_2.e(new OffsetLambda(lazyListState));
                composer.updateRememberedValue(remembered2);
            }
            androidx.compose.runtime.State stateHolder2 = (androidx.compose.runtime.State) remembered2;
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope anchorSet = this.modifier.c().this$0;
            // By their use below, B is the title, B2 the see-all text, B3 the background, B4 the
            // row and B5 the second image. B is also the reference captured by the background,
            // image and row blocks.
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB = anchorSet.createRef();
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB2 = anchorSet.createRef();
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB3 = anchorSet.createRef();
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB4 = anchorSet.createRef();
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB5 = anchorSet.createRef();
            // The resource read happens only when the title is empty, so it gets its own
            // replaceable group to keep the slot layout consistent between the two branches. A
            // non-empty title is used as is.
            composer.startReplaceableGroup(938375477);
            String sectionTitle = this.sectionState.title;
            if (sectionTitle.length() == 0) {
                sectionTitle = androidx.compose.ui.res.StringResources_androidKt.a(R.string.mimezo_section_title, composer);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.text.TextStyle textStyle = androidx.compose.ui.text.TextStyle.a(TypographyStyles.headlineLarge, Card.primaryTextColor((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceableGroup(938375702);
            // The title's block captures constrainedRefB2, the see-all reference, and is applied
            // to constrainedRefB.
            boolean titleRefChanged = composer.changed(constrainedRefB2);
            Object titleConstraints = composer.rememberedValue();
            if (titleRefChanged || titleConstraints == composerEmptyKey) {
                titleConstraints = new SectionTitleConstraints(constrainedRefB2);
                composer.updateRememberedValue(titleConstraints);
            }
            composer.endReplaceableGroup();
            // "sectionTitle" is passed alongside the title modifier. The see-all text and the
            // second image pass "seeAllBtn" and "aminLady" in the same way.
            androidx.compose.ui.Modifier titleModifier = J0.b2_2.a(androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, constrainedRefB, (Function1) titleConstraints), "sectionTitle");
            l1.i_2 layoutScope = this.modifier;
            androidx.compose.material.TextKt.b(sectionTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            // The see-all text uses the shared ArrowIconConstraints.INSTANCE, which is not
            // remembered. Its style is bodySmall colored ColorTokens.primary, and
            // SeeAllClickModifier wraps onSeeAllClick.
            androidx.compose.material.TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(R.string.mimezo_section_see_all_btn, composer), J0.b2_2.a(androidx.compose.ui.c_2.a(androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, constrainedRefB2, ArrowIconConstraints.INSTANCE), J0.T0_2.a_6, new SeeAllClickModifier(this.onSeeAllClick)), "seeAllBtn"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.ui.text.TextStyle.a(TypographyStyles.bodySmall, ColorTokens.primary, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), composer, 0, 0, 65532);
            w0.b_2 backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.a(R.drawable.bg_doa_section, composer);
            composer.startReplaceableGroup(938376783);
            // The background block captures constrainedRefB and is applied to constrainedRefB3,
            // with 200 passed to SizeKt.d.
            boolean backgroundRefChanged = composer.changed(constrainedRefB);
            Object backgroundConstraints = composer.rememberedValue();
            if (backgroundRefChanged || backgroundConstraints == composerEmptyKey) {
                backgroundConstraints = new ImageEndConstraints(constrainedRefB);
                composer.updateRememberedValue(backgroundConstraints);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.layout.SizeKt.d(androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, constrainedRefB3, (Function1) backgroundConstraints), 200);
            // The same content scale value is passed to both the background and the second image.
            G0.f_2.a_2.b contentScale = G0.f_2.a_2.g;
            D.Q_2.a(backgroundPainter, "Doa Section Background", backgroundModifier, null, contentScale, 0.0f, null, composer, 24632, 104);
            w0.b_2 aminLadyPainter = androidx.compose.ui.res.PainterResources_androidKt.a(R.drawable.amin_lady, composer);
            composer.startReplaceableGroup(938377368);
            boolean aminLadyRefChanged = composer.changed(constrainedRefB);
            Object aminLadyConstraints = composer.rememberedValue();
            if (aminLadyRefChanged || aminLadyConstraints == composerEmptyKey) {
                aminLadyConstraints = new ImageStartConstraints(constrainedRefB);
                composer.updateRememberedValue(aminLadyConstraints);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier aminLadyModifier = androidx.compose.foundation.layout.SizeKt.d(androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, constrainedRefB5, (Function1) aminLadyConstraints), 159);
            composer.startReplaceableGroup(938377639);
            // Remembered with no key, so this block keeps the two State objects from the first
            // pass. Those States are themselves remembered once, so the pairing never drifts.
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == composerEmptyKey) {
                layerBlock = new AllowPermissionsConstraints(stateHolder, stateHolder2);
                composer.updateRememberedValue(layerBlock);
            }
            composer.endReplaceableGroup();
            D.Q_2.a(aminLadyPainter, "Amin Lady", J0.b2_2.a(androidx.compose.ui.graphics.a_2.a(aminLadyModifier, (Function1) layerBlock), "aminLady"), null, contentScale, 0.0f, null, composer, 24632, 104);
            composer.startReplaceableGroup(938377964);
            // The row's block captures constrainedRefB and is applied to constrainedRefB4.
            boolean rowRefChanged = composer.changed(constrainedRefB);
            Object rowConstraints = composer.rememberedValue();
            if (rowRefChanged || rowConstraints == composerEmptyKey) {
                rowConstraints = new TitleConstraints(constrainedRefB);
                composer.updateRememberedValue(rowConstraints);
            }
            composer.endReplaceableGroup();
            // Items come from LazyRowLambda, which receives sectionState, onDoaClick, onAminClick
            // and the three casted selection callbacks. Arrangement start is passed as the row's
            // arrangement.
            I.a_2.b(androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, constrainedRefB4, (Function1) rowConstraints), lazyListState, null, false, androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), null, null, false, new LazyRowLambda(sectionState, onDoaClick, onAminClick, (ReminderEventLambda) onSelectDoa, (ReminderEventLambdaAlt) onSelectAmin, (ItemActionMapper) onSelectOther), composer, 24576, 236);
            // Closes the group opened before the list state was obtained.
            composer.endReplaceableGroup();
            // A changed b triggers onViewAll, and only after every child above has been emitted.
            if (layoutScope.b != helpersHash) {
                this.onViewAll.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
