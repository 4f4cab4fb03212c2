// Stand-in for the ad mediation SDK's manager: it shows no ad; each ad "shown" closes at once on
// the main thread, so the flow the ad gates goes on.
package ads.gromore.adn

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class GromoreAdnManager private constructor() {

    var appId: String = ""
        private set

    fun init(context: Context, appId: String) {
        this.appId = appId
    }

    fun show(activity: Activity, codeId: String, onClosed: () -> Unit) {
        Handler(Looper.getMainLooper()).post { onClosed() }
    }

    companion object {
        fun createInstance(): GromoreAdnManager = GromoreAdnManager()
    }
}
