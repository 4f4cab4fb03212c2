package com.nornevio.jkzstb;

/**
 * Empty holder class; no menu resource constants are declared here.
 */
public final class R$menu {
}
