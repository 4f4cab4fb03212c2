/*
 * Declares a class with no members; it holds no state and offers nothing to call.
 */
package com.nornevio.jkzstb.home.fragment;

public final class RandomFragmentCompanion {
}
