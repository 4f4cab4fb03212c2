package listener

/** A list row's click listener; its implementations carry the screen the click opens from. */
interface BindingResultListener
