package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** Builds the app's coroutine scopes. */
object Oooou19dOooou948u19d {
    fun `oOooOęoOooOၑę`(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
