/*
 * Carries a StartTheExamActivity together with two count strings, correct and wrong, as a
 * HomeCallbacks start-exam callback. The strings are stored exactly as passed, null included.
 */
package com.nornevio.jkzstb.home.activity;

public final class StartExamArgsListener implements HomeCallbacks.StartExamCallback {
    public final StartTheExamActivity activity;
    public final String correctCount;
    public final String wrongCount;

    public StartExamArgsListener(StartTheExamActivity startTheExamActivity, String correctCount, String wrongCount) {
        this.activity = startTheExamActivity;
        this.correctCount = correctCount;
        this.wrongCount = wrongCount;
    }
}
