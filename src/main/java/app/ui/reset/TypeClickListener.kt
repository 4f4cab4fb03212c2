package app.ui.reset

import com.nornevio.jkzstb.home.dialog.SubiectSelectDialog

/** The subject list's row listener: ties TypeAdapter's rows (ActionDispatcher case 14) to their dialog. */
class TypeClickListener(val dialog: SubiectSelectDialog)
