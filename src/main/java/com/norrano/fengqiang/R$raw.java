/*
 * Holds int identifiers for two raw resources, numbered consecutively from 2131034112.
 */
package com.norrano.fengqiang;

public final class R$raw {
    public static final int beep = 2131034112;
    public static final int realm_properties = 2131034113;

    public R$raw() {
    }
}
