package com.nornevio.jkzstb;

/**
 * Empty holder class; no string resource constants are declared here.
 */
public final class R$string {
}
