package com.nornevio.jkzstb;

/**
 * Empty holder class; no xml resource constants are declared here.
 */
public final class R$xml {
}
