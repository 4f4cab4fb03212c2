/*
 * Groups three empty marker interfaces under a holder that cannot be instantiated. They declare no
 * methods, so implementing one only tags a type.
 */
package com.nornevio.jkzstb.home.activity;

/**
 * Marker types of the callbacks this package's listeners stand for; each listener only carries
 * the values a dispatcher case reads.
 */
public final class HomeCallbacks {
    /**
     * The private constructor keeps the holder itself from being created.
     */
    private HomeCallbacks() {
    }

    /** StartExamArgsListener: the exam screen and the counts handed to HandInThePaperDialog. */
    public interface StartExamCallback {
    }

    /** BaseActivityBindingListener: a screen with its binding. */
    public interface BindingCallback {
    }

    /** PracticeActivityListener: the practice screen ResetDialog acts on. */
    public interface ItemClickListener {
    }
}
