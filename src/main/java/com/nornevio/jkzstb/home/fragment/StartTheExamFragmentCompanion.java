/*
 * Declares a memberless class; it stores nothing and exposes no behaviour.
 */
package com.nornevio.jkzstb.home.fragment;

public final class StartTheExamFragmentCompanion {
}
