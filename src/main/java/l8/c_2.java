/*
 * c_2.a() calls g_2.d().b(b_2.class); if that throws IllegalStateException, the exception is
 * passed with the FirebaseApp-not-initialized message to the shared static a.g, and a() returns
 * normally.
 */
package l8;

import m8.a_2.a_3;

import p8.a_2;

import r7.g_2;

public final class c_2 implements a_3 {
    public static final a_2 a = a_2.d();

    public c_2() {
    }

    @Override
    public final void a() {
        try {
            a_2 performanceLogger = b_2.e;
            b_2 performance = g_2.d().b(b_2.class);
        } catch (IllegalStateException exception) {
            Object[] args = {exception};
            a.g("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s",
                    args);
        }
    }
}
