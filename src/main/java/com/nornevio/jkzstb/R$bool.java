package com.nornevio.jkzstb;

/**
 * Empty holder class; no boolean resource constants are declared here.
 */
public final class R$bool {
}
