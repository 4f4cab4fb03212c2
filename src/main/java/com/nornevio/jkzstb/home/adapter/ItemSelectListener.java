/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.nornevio.jkzstb.home.adapter;

public interface ItemSelectListener {
}
