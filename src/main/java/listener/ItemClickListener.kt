package listener

import com.nornevio.jkzstb.help.fragment.HelpExamFragment

/** The Help tab lists' row listener: ActionDispatcher cases 3 and 4 open the tapped item on [host]. */
class ItemClickListener(val host: HelpExamFragment)
