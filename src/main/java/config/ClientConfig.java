/*
 * Combines Descriptor with ConfigDescriptor and adds no members of its own.
 */
package config;

import model.Descriptor;

public interface ClientConfig extends Descriptor, ConfigDescriptor {
}
