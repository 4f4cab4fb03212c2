/*
 * Declares a type with no methods; implementers take on no extra duties.
 */
package com.nornevio.jkzstb.home.adapter;

public interface DataCallback {
}
