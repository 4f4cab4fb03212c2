package ads

import android.content.Context

/** The context an ad event is logged with; null once it is gone. */
class ContextHolder(val context: Context?)
