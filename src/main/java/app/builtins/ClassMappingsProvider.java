/*
 * Function0 that builds three lookup tables from every m_2 constant and wraps them in an l_2.a_2.
 * For each constant it reads strings from its a and b fields and resolves each through the held
 * l_2's j(...).s() to an N_2. A null string or a null resolved value is reported through l_2.a
 * with 47 or 48, followed by throw null.
 */
package app.builtins;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import oq.N_2;

import app.builtins.l_2;
import app.builtins.m_2;

public final class ClassMappingsProvider implements Function0 {
    public final l_2 module;

    public ClassMappingsProvider(l_2 contentReducer) {
        this.module = contentReducer;
    }

    @Override
    public final Object invoke() {
        EnumMap primitiveToClassMappings = new EnumMap(m_2.class);
        HashMap primitiveBoxedArrays = new HashMap();
        HashMap boxedToPrimitive = new HashMap();
        for (m_2 primitiveMapping : m_2.values()) {
            String asString = primitiveMapping.a.d();
            l_2 contentReducer = this.module;
            if (asString == null) {
                l_2.a(47);
                throw null;
            }
            N_2 resolve = contentReducer.j(asString).s();
            if (resolve == null) {
                l_2.a(48);
                throw null;
            }
            String asString2 = primitiveMapping.b.d();
            if (asString2 == null) {
                l_2.a(47);
                throw null;
            }
            N_2 resolve2 = contentReducer.j(asString2).s();
            if (resolve2 == null) {
                l_2.a(48);
                throw null;
            }
            // The EnumMap keys the constant to the b type; the second map goes from the a type to
            // the b type and the third from b back to a. If two constants resolve to the same
            // type, the later put overwrites the earlier one.
            primitiveToClassMappings.put(primitiveMapping, resolve2);
            primitiveBoxedArrays.put(resolve, resolve2);
            boxedToPrimitive.put(resolve2, resolve);
        }
        return new l_2.a_2(primitiveToClassMappings, primitiveBoxedArrays, boxedToPrimitive);
    }
}
