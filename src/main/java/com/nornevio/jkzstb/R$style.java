package com.nornevio.jkzstb;

/**
 * Empty holder class; no style resource constants are declared here.
 */
public final class R$style {
}
