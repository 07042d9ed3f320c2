/*
 * Builds one H_2 descriptor during class initialization and publishes it as ARRAY_CLASS. It is
 * created from a Bp.s_2 of qq.k_2.b and o_2.f, with the short name of o_2.g. It then gets field j
 * set to B_2.ABSTRACT, field k set to yp.r_2.e, and a single type parameter T with IN_VARIANCE at
 * index 0. The oq.n_2 assigned to l must be built after m is set, because it takes that list along
 * with the n and o fields.
 */
package app.builtins;

import Bp.H_2;
import Bp.U_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oq.y0_2;

import org.jetbrains.annotations.NotNull;

import app.builtins.o_2;

import yp.B_2;
import yp.r_2$h;

public final class ArrayClassHolder {

    @NotNull
    public static final H_2 ARRAY_CLASS;

    static {
        qq.k_2 instance = qq.k_2.a;
        qq.d_2 module = qq.k_2.b;
        Xp.c_2 superClassId = o_2.f;
        Bp.s_2 source = new Bp.s_2(module, superClassId);
        yp.f_2 classKind = yp.f_2.CLASS;
        Xp.f_2 shortName = o_2.g.f();
        nq.d_2 anns = nq.d_2.e;
        H_2 arrayClassDescriptor = new H_2(source, shortName, anns);
        arrayClassDescriptor.j = B_2.ABSTRACT;
        r_2$h EMPTY = yp.r_2.e;
        // A null here is reported through H_2.M0(9) and then throw null, which raises
        // NullPointerException, so class initialization fails instead of storing null.
        if (EMPTY == null) {
            H_2.M0(9);
            throw null;
        }
        arrayClassDescriptor.k = EMPTY;

        List singletonList = Vo.s_2.c(
                U_2.W0(arrayClassDescriptor, y0_2.IN_VARIANCE,
                        Xp.f_2.k("T"), 0, anns));
        if (singletonList == null) {
            H_2.M0(14);
            throw null;
        }
        // m may be set only once: any earlier value makes this throw IllegalStateException naming
        // the descriptor.
        if (arrayClassDescriptor.m != null) {
            String obj = "Type parameters are already set for " + arrayClassDescriptor.getName();
            throw new IllegalStateException(obj);
        }
        // The list is copied, and the copy becomes both m and the list given to oq.n_2, so later
        // changes to singletonList do not reach the descriptor.
        ArrayList typeParameterList = new ArrayList(singletonList);
        arrayClassDescriptor.m = typeParameterList;
        ArrayList supertypes = arrayClassDescriptor.n;
        nq.n_2 scope = arrayClassDescriptor.o;
        arrayClassDescriptor.l = new oq.n_2(
                arrayClassDescriptor, typeParameterList, supertypes, scope);

        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            H_2.M0(13);
            throw null;
        }
        // The set is empty, so this loop body never runs and b1 is never called.
        Iterator it = emptySet.iterator();
        while (it.hasNext()) {
            Bp.m_2 mutableMember = (Bp.m_2) it.next();
            mutableMember.b1(arrayClassDescriptor.s());
        }

        ARRAY_CLASS = arrayClassDescriptor;
    }
}
