package app.ui.reset

/** The practice screens' listener (BaseActivityBindingListener); the dispatchers read its fields. */
interface BindingCallback
