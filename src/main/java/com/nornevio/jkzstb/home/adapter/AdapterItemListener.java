/*
 * Declares a type with no methods, so implementing it adds no obligations.
 */
package com.nornevio.jkzstb.home.adapter;

public interface AdapterItemListener {
}
