/*
 * Ad callback that, when asked for the next screen, starts either the exam or the practice
 * activity from the activity it holds. It passes carType and identification in a Bundle.
 */
package com.nornevio.jkzstb.home.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dream.baselib.base.BaseActivity;
import com.dream.common.adn.AdCloseCallback;

public final class NavigateCallback implements AdCloseCallback {
    public final int type;
    public final BaseActivity activity;

    public NavigateCallback(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    /**
     * Nothing happens when the ad closes; navigation happens only in openNextScreen.
     */
    @Override // com.dream.common.adn.AdCloseCallback
    public final void onAdClosed() {
    }

    // type 0 opens the exam screen, otherwise the practice screen
    @Override // com.dream.common.adn.AdCloseCallback
    public final void openNextScreen() {
        switch (this.type) {
            case 0: {
                // The cast ties type 0 to a MockExamActivity; any other activity class throws
                // ClassCastException here.
                MockExamActivity mockExamActivity = (MockExamActivity) this.activity;
                Intent intent = new Intent(mockExamActivity, StartTheExamActivity.class);
                Bundle bundle = new Bundle();
                // Both branches send the same two extras, carType and identification, under the
                // same keys.
                bundle.putString("carType", mockExamActivity.carType);
                bundle.putString("identification", mockExamActivity.identification);
                intent.putExtras(bundle);
                mockExamActivity.startActivity(intent);
                return;
            }
            default: {
                // Every type other than 0, for example 1 or -1, needs a PracticeActivity.
                PracticeActivity practiceActivity = (PracticeActivity) this.activity;
                Intent intent = new Intent(practiceActivity, StartPracticingTwoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("carType", practiceActivity.carType);
                bundle.putString("identification", practiceActivity.identification);
                intent.putExtras(bundle);
                practiceActivity.startActivity(intent);
                return;
            }
        }
    }

    @Override // com.dream.common.adn.AdCloseCallback
    public final void onAdShown() {
    }
}
