package app.ui.reset

/** What the subject dialog reports its choice to (HomeTitleHolder: the home page and its licence type). */
interface SubjectSelectListener
