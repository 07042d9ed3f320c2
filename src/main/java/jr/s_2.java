/*
 * Zero-argument lambda that holds a certificate list and returns that same list reference on each
 * invoke, without copying or filtering it.
 */
package jr;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class s_2 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final List<Certificate> a;

    public s_2(List<? extends Certificate> list) {
        super(0);
        this.a = (List<Certificate>) list;
    }

    @Override
    public final Object invoke() {
        return this.a;
    }
}
