package kotlinx.coroutines

/** The dispatcher of the app's background work. */
object AppDispatchers {
    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
