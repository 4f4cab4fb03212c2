package kotlinx.coroutines

/** The dispatcher of the app's background work. */
object o0O0ou1b2o0O0ou105cu1b2 {
    @JvmField
    val `oOoooĚoOoooюĚ`: CoroutineDispatcher = Dispatchers.IO
}
