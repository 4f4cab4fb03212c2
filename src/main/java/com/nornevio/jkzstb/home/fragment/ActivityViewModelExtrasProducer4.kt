package com.nornevio.jkzstb.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the given extras, or the host activity's default creation extras when there are none.
 */
class ActivityViewModelExtrasProducer4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * requireActivity throws IllegalStateException if the fragment is detached, so invoke this
     * only while it is attached.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
