/*
 * Holds one shared, static SpecConfig built from the values 1, 2 and 6.
 */
package config;

import util.SpecConfig;

public abstract class DefaultSpecs {
    public static final SpecConfig defaultSpec = new SpecConfig(1, 2, 6);
}
