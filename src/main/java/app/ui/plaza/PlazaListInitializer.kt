package app.ui.plaza

import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.ui.position.PositionDetailActivity
import zimi.parttimeclub2024.ui.position.plaza.PlazaListActivity

// kind 0 gives the plaza id, 1 the header picture (both from the starting intent), 2 the list adapter
class PlazaListInitializer(val activity: PlazaListActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Null when the activity was started without this extra.
            0 -> activity.intent.getStringExtra(PLAZA_ID)
            1 -> activity.intent.getStringExtra(PLAZA_BG)
            else -> PlazaListActivity.PlazaListAdapter().apply {
                // A job row opens its detail.
                setOnItemClickListener { adapter, _, position ->
                    PositionDetailActivity.start(activity, (adapter.getItem(position) as PositionBean?)?.id)
                }
            }
        }
    }

    companion object {
        const val PLAZA_ID = "plaza_id"
        const val PLAZA_BG = "plaza_bg"
    }
}
