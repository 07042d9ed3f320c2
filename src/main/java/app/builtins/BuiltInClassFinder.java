/*
 * Function1 that turns a name into a class found in package o_2.l of the module returned by the
 * held l_2's k(). It looks the name up in that package's member scope with FROM_BUILTINS and
 * returns the result only when it is a yp.e_2. A missing name, or a classifier of another kind,
 * ends in AssertionError instead of a null return.
 */
package app.builtins;

import Bp.G_2;

import kotlin.jvm.functions.Function1;

import app.builtins.l_2;
import app.builtins.o_2;

public final class BuiltInClassFinder implements Function1 {
    public final l_2 module;

    public BuiltInClassFinder(l_2 contentReducer) {
        this.module = contentReducer;
    }

    @Override
    public final Object invoke(Object name) {
        Xp.f_2 name2 = (Xp.f_2) name;
        G_2 moduleDescriptor = module.k();
        Xp.c_2 packageName = o_2.l;
        hq.i_2 memberScope = moduleDescriptor.x0(packageName).q();
        // A null scope goes to l_2.a(11) and then throw null, a NullPointerException.
        if (memberScope == null) {
            l_2.a(11);
            throw null;
        }
        Gp.c_2 lookupLocation = Gp.c_2.FROM_BUILTINS;
        yp.h_2 contributedClassifier = ((hq.a_2) memberScope).g(name2, lookupLocation);
        if (contributedClassifier != null) {
            if (contributedClassifier instanceof yp.e_2) {
                return (yp.e_2) contributedClassifier;
            }
            throw new AssertionError("Must be a class descriptor " + name2 + ", but was " + contributedClassifier);
        }
        throw new AssertionError("Built-in class " + packageName.c(name2) + " is not found");
    }
}
