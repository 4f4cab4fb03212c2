/*
 * Declares a class with no fields or methods, so it carries no state.
 */
package com.nornevio.jkzstb.home.fragment;

public final class SarcticingFragmentCompanion {
}
