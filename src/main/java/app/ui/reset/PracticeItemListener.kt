package app.ui.reset

import com.nornevio.jkzstb.home.dialog.PracticeDialog

/** The answer card's item listener: ActionDispatcher case 10 jumps the host of [dialog]. */
class PracticeItemListener(@JvmField val dialog: PracticeDialog)
