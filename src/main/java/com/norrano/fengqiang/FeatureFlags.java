/*
 * Holds one compile-time boolean, fixed false; `if` blocks testing it can be compiled out.
 */
package com.norrano.fengqiang;

public final class FeatureFlags {
    public static final boolean featureEnabled = false;

    public FeatureFlags() {
    }
}
