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
public final class MimezoSectionContent extends ip.s_2 implements Function2 {
    /**
     * The five callbacks that follow pass straight through to the doa row. onViewAll is not wired
     * to any widget; it runs only when the layout check at the end of invoke fires.
     */
    public final l1.o_2 modifier;
    public final Function0 onViewAll;
    public final DoaItemViewModel.DisplayState.ContentState sectionState;
    public final Function0 onSeeAllClick;
    public final Function1 onDoaClick;
    public final Function1 onAminClick;
    public final Function1 onSelectDoa;
    public final Function1 onSelectAmin;
    public final Function1 onSelectOther;

    public MimezoSectionContent(l1.o_2 scope, Function0 onViewAll, DoaItemViewModel.DisplayState.ContentState contentState,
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
        a0.l_2 composer = (a0.l_2) o;
        // (flags & 11) == 2 means no argument was reported changed. The body is skipped only if
        // the composer also allows skipping.
        if ((((Number) o2).intValue() & 11 ^ 2) == 0 && composer.h()) {
            composer.D();
        } else {
            // This value is read before d() is called. The end of invoke compares it again, so any
            // change during this pass calls onViewAll.
            int helpersHash = this.modifier.b;
            this.modifier.d();
            composer.u(938374696);
            I.H_2 lazyListState = I.L_2.a(composer);
            composer.u(938374765);
            // The value is created only while the slot still holds the empty key, that is, on the
            // first composition. After that the stored holder is reused.
            Object remembered = composer.v();
            a0.l_2.a_2.a composerEmptyKey = a0.l_2.a_2.a;
            if (remembered == composerEmptyKey) {
                // Both holders are derived from lazyListState, so they follow the doa row's
                // scrolling.
                remembered = a0.X0_2.e(new PageOffsetLambda(lazyListState));
                composer.o(remembered);
            }
            a0.i1_2 stateHolder = (a0.i1_2) remembered;
            composer.H();
            composer.u(938375067);
            Object remembered2 = composer.v();
            if (remembered2 == composerEmptyKey) {
                remembered2 = a0.X0_2.e(new OffsetLambda(lazyListState));
                composer.o(remembered2);
            }
            a0.i1_2 stateHolder2 = (a0.i1_2) remembered2;
            composer.H();
            l1.o_2 anchorSet = this.modifier.c().this$0;
            // These five references are created in the same order on every pass. B is the title,
            // B2 see-all, B3 the background, B4 the row and B5 the lady image.
            final l1.f_2 constrainedRefB = anchorSet.b();
            final l1.f_2 constrainedRefB2 = anchorSet.b();
            final l1.f_2 constrainedRefB3 = anchorSet.b();
            final l1.f_2 constrainedRefB4 = anchorSet.b();
            final l1.f_2 constrainedRefB5 = anchorSet.b();
            composer.u(938375477);
            String sectionTitle = this.sectionState.title;
            // An empty title from the state falls back to the string resource. A non-empty one is
            // shown as given.
            if (sectionTitle.length() == 0) {
                sectionTitle = N0.i_2.a(R.string.mimezo_section_title, composer);
            }
            composer.H();
            Q0.G_2 textStyle = Q0.G_2.a(TypographyStyles.headlineLarge, Card.primaryTextColor((S.n0_2) composer.w(S.o0_2.a_6)), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
            composer.u(938375702);
            // The constraint block is rebuilt only when constrainedRefB2 changes or the slot is
            // empty. Otherwise the stored block is reused.
            boolean titleRefChanged = composer.I(constrainedRefB2);
            Object titleConstraints = composer.v();
            if (titleRefChanged || titleConstraints == composerEmptyKey) {
                titleConstraints = new SectionTitleConstraints(constrainedRefB2);
                composer.o(titleConstraints);
            }
            composer.H();
            androidx.compose.ui.e_2 titleModifier = J0.b2_2.a(l1.o_2.a(companion, constrainedRefB, (Function1) titleConstraints), "sectionTitle");
            l1.i_2 layoutScope = this.modifier;
            S.S4_2.b(sectionTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            S.S4_2.b(N0.i_2.a(R.string.mimezo_section_see_all_btn, composer), J0.b2_2.a(androidx.compose.ui.c_2.a(l1.o_2.a(companion, constrainedRefB2, ArrowIconConstraints.INSTANCE), J0.T0_2.a_6, new SeeAllClickModifier(this.onSeeAllClick)), "seeAllBtn"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q0.G_2.a(TypographyStyles.bodySmall, ColorTokens.primary, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), composer, 0, 0, 65532);
            w0.b_2 backgroundPainter = N0.e_2.a(R.drawable.bg_doa_section, composer);
            composer.u(938376783);
            // The background, the lady image and the row all position against the title reference
            // B. Each block is keyed on B.
            boolean backgroundRefChanged = composer.I(constrainedRefB);
            Object backgroundConstraints = composer.v();
            if (backgroundRefChanged || backgroundConstraints == composerEmptyKey) {
                backgroundConstraints = new ImageEndConstraints(constrainedRefB);
                composer.o(backgroundConstraints);
            }
            composer.H();
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.layout.i_2.d(l1.o_2.a(companion, constrainedRefB3, (Function1) backgroundConstraints), 200);
            G0.f_2.a_2.b contentScale = G0.f_2.a_2.g;
            D.Q_2.a(backgroundPainter, "Doa Section Background", backgroundModifier, null, contentScale, 0.0f, null, composer, 24632, 104);
            w0.b_2 aminLadyPainter = N0.e_2.a(R.drawable.amin_lady, composer);
            composer.u(938377368);
            boolean aminLadyRefChanged = composer.I(constrainedRefB);
            Object aminLadyConstraints = composer.v();
            if (aminLadyRefChanged || aminLadyConstraints == composerEmptyKey) {
                aminLadyConstraints = new ImageStartConstraints(constrainedRefB);
                composer.o(aminLadyConstraints);
            }
            composer.H();
            androidx.compose.ui.e_2 aminLadyModifier = androidx.compose.foundation.layout.i_2.d(l1.o_2.a(companion, constrainedRefB5, (Function1) aminLadyConstraints), 159);
            composer.u(938377639);
            // This block has no key. It only reads the two holders remembered above, and those
            // stay the same for the life of this slot.
            Object layerBlock = composer.v();
            if (layerBlock == composerEmptyKey) {
                layerBlock = new AllowPermissionsConstraints(stateHolder, stateHolder2);
                composer.o(layerBlock);
            }
            composer.H();
            D.Q_2.a(aminLadyPainter, "Amin Lady", J0.b2_2.a(androidx.compose.ui.graphics.a_2.a(aminLadyModifier, (Function1) layerBlock), "aminLady"), null, contentScale, 0.0f, null, composer, 24632, 104);
            composer.u(938377964);
            boolean rowRefChanged = composer.I(constrainedRefB);
            Object rowConstraints = composer.v();
            if (rowRefChanged || rowConstraints == composerEmptyKey) {
                rowConstraints = new TitleConstraints(constrainedRefB);
                composer.o(rowConstraints);
            }
            composer.H();
            // The same lazyListState that feeds the image layer's holders is passed to the row.
            // Replacing either one breaks the link between scrolling and the image.
            I.a_2.b(l1.o_2.a(companion, constrainedRefB4, (Function1) rowConstraints), lazyListState, null, false, H.d_2.a, null, null, false, new LazyRowLambda(sectionState, onDoaClick, onAminClick, (ReminderEventLambda) onSelectDoa, (ReminderEventLambdaAlt) onSelectAmin, (ItemActionMapper) onSelectOther), composer, 24576, 236);
            composer.H();
            // A value that changed since the start of the pass triggers onViewAll.
            if (layoutScope.b != helpersHash) {
                this.onViewAll.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
