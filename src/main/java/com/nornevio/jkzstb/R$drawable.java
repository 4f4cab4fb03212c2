package com.nornevio.jkzstb;

/**
 * Empty holder class; no drawable resource constants are declared here.
 */
public final class R$drawable {
}
