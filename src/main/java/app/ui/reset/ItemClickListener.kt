package app.ui.reset

/** The reset dialog's listener (PracticeActivityListener); HomeCallbacks reads its activity. */
interface ItemClickListener
