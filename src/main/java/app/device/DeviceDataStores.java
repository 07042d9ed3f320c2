/*
 * Holds a data store delegate for the "last_send_device_data" store, created once when the class
 * loads, plus a one-entry array that describes the property it backs.
 */
package app.device;

import app.datastore.DataStoreDelegate;
import app.reflection.KProperty;
import app.reflection.internal.LogTagFactory;
import app.reflection.internal.PropertyReference;
import app.utils.ComposerUtils;

import org.jetbrains.annotations.NotNull;

public final class DeviceDataStores {
  public static final KProperty<Object>[] delegatedProperties;

  static {
    // The static block runs before the field below is set, so delegatedProperties is ready first.
    PropertyReference propertyReference = new PropertyReference(DeviceDataStores.class,
        "lastSendDeviceDataStore",
        "getLastSendDeviceDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    delegatedProperties = new KProperty[] {LogTagFactory.factory.property(propertyReference)};
  }

  @NotNull
  public static final DataStoreDelegate lastSendDeviceDataStore = ComposerUtils.createDataStore("last_send_device_data", null, 14);
}
