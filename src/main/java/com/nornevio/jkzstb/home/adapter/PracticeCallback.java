/*
 * Declares a type with no members; implementing it adds no required methods.
 */
package com.nornevio.jkzstb.home.adapter;

public interface PracticeCallback {
}
