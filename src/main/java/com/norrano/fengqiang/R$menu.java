/*
 * Holds a single int identifier for a menu named main.
 */
package com.norrano.fengqiang;

public final class R$menu {
    public static final int main = 2131492864;

    public R$menu() {
    }
}
