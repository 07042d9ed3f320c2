/*
 * An Element identified by a non-null string key.
 */
package config;

import org.jetbrains.annotations.NotNull;

import model.Element;

public interface ConfigKey extends Element {
    @NotNull
    String getKey();
}
