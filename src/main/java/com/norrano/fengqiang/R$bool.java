/*
 * Holds the integer identifier of one boolean resource for lookup by name.
 */
package com.norrano.fengqiang;

public final class R$bool {
    public static final int bd_wallet_switch_global_debug = 2131099648;

    public R$bool() {
    }
}
