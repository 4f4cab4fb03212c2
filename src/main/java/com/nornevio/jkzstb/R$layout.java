package com.nornevio.jkzstb;

/**
 * Empty holder class; no layout resource constants are declared here.
 */
public final class R$layout {
}
