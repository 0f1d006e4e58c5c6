package com.norrano.fengqiang;

/** Aapt-generated class for resource identifiers.  */
public final class R {
}
