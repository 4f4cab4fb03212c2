package com.nornevio.jkzstb;

/**
 * Empty holder class; no mipmap resource constants are declared here.
 */
public final class R$mipmap {
}
