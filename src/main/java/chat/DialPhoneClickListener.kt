package chat

import app.recyclerview.concat.BaseAdapter
import adapter.OnItemChildClickListener
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.f_2
import com.mivotec.core.ext.isNotNullAndEmpty
import zimi.parttimeclub2024.net.model.ChatCopy

class DialPhoneClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseAdapter, view: View, position: Int) {
        (adapter.getItem(position) as ChatCopy?)?.takeIf { it.phoneNumber.isNotNullAndEmpty() }?.let {
            // NEW_TASK is required because the intent starts from a non-activity context.
            f_2.o().startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${Uri.encode(it.phoneNumber!!)}")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )

        }

    }


}
