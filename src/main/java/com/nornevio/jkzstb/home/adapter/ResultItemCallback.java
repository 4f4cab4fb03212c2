/*
 * Declares an interface with no members, so implementers need no extra code.
 */
package com.nornevio.jkzstb.home.adapter;

public interface ResultItemCallback {
}
