/*
 * Produces, when invoked, an object built from the resolved class key. It calls
 * AnnotationResolver.resolve with the settings' DeserializationSource, the shared classKey and a
 * PackageFragmentRequest that pairs the storage manager with that same source, then calls build on
 * the result.
 */
package builtins.jvm;

import declarations.AnnotationResolver;
import declarations.DeserializationSource;
import declarations.PackageFragmentRequest;

import kotlin.jvm.internal.Lambda;

import keys.AnnotationKey;

import kotlin.jvm.functions.Function0;

import storage.NamedStorageManager;
import storage.StorageManager;

public final class ClassDescriptionComputation extends Lambda implements Function0 {

    public final JvmBuiltInsProperties properties;

    public final StorageManager storageManager;

    public ClassDescriptionComputation(JvmBuiltInsProperties jvmBuiltInsProperties, NamedStorageManager namedStorageManager) {
        super(0);
        this.properties = jvmBuiltInsProperties;
        this.storageManager = namedStorageManager;
    }

    @Override
    public final Object invoke() {
        JvmBuiltInsProperties jvmBuiltInsProperties = this.properties;
        // The source is read from getSettings() twice, here and for the fragment request, so both
        // reads must return the same settings.
        DeserializationSource source = jvmBuiltInsProperties.getSettings().source;
        JvmBuiltInsConstants.Companion.getClass();
        AnnotationKey classKey = JvmBuiltInsConstants.classKey;
        DeserializationSource fragmentSource = jvmBuiltInsProperties.getSettings().source;
        StorageManager manager = this.storageManager;
        return AnnotationResolver.resolve(source, classKey, new PackageFragmentRequest(manager, fragmentSource)).build();
    }
}
