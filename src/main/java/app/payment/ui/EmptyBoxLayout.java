package app.payment.ui;

import S.K0_2;
import S.n0_2;
import S.o0_2;

import t0.g0_2;

public final class EmptyBoxLayout {

    public static final void EmptyBox(int i, a0.l_2 composer) {
        a0.m_2 composerImpl = composer.g(-1522689616);
        // Drawing is skipped only when no flags are set and the composer permits it.
        if (i == 0 && composerImpl.h()) {
            composerImpl.D();
        } else {
            K0_2.a(androidx.compose.foundation.layout.i_2.d(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f), ((n0_2) composerImpl.w(o0_2.a_6)).a(), g0_2.a), 10), 0L, 0.0f, 0.0f, composerImpl, 0, 14);
        }
        // Registration runs whether or not drawing was skipped. A null scope leaves nothing to
        // register.
        a0.x0_2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ErrorPreviewLambda(i);
        }
    }
}
