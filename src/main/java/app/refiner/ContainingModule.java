/*
 * A TypeConstructorKey that can also report its owning ModuleInfo.
 */
package app.refiner;

import app.module.ModuleInfo;
import app.typesystem.TypeConstructorKey;

public interface ContainingModule extends TypeConstructorKey {
    ModuleInfo getModule();
}
