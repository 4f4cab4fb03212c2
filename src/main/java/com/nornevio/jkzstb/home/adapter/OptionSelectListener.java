/*
 * Declares an interface with no methods, so any class may implement it freely.
 */
package com.nornevio.jkzstb.home.adapter;

public interface OptionSelectListener {
}
