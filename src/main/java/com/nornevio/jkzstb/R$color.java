package com.nornevio.jkzstb;

/**
 * Empty holder class; no color resource constants are declared here.
 */
public final class R$color {
}
