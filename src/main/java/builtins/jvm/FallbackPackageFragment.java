/*
 * A package fragment that adds nothing of its own and hands the storage manager, package name and
 * built-ins source unchanged to its base.
 */
package builtins.jvm;

import fragments.PackageFragmentBase;

import impl.BuiltInsSource;

import names.PackageName;

import storage.NamedStorageManager;

public final class FallbackPackageFragment extends PackageFragmentBase {

    public FallbackPackageFragment(NamedStorageManager storageManager, PackageName packageName, BuiltInsSource builtInsSource) {
        super(storageManager, packageName, builtInsSource);
    }
}
