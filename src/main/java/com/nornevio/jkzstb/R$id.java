package com.nornevio.jkzstb;

/**
 * Empty holder class; no view ID constants are declared here.
 */
public final class R$id {
}
