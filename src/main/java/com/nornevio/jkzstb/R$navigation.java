package com.nornevio.jkzstb;

/**
 * Empty holder class; no navigation resource constants are declared here.
 */
public final class R$navigation {
}
