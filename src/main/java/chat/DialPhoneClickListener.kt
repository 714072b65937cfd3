/*
 * Opens the phone dialer for the clicked chat item's number, skipping items that are null or have
 * no number.
 */
package chat

import app.recyclerview.concat.BaseAdapter
import app.recyclerview.concat.OnItemChildClickListener
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.Utils
import com.mivotec.core.ext.isNotNullAndEmpty
import zimi.parttimeclub2024.net.model.ChatCopy

class DialPhoneClickListener : OnItemChildClickListener<Any> {
    override fun onItemClick(adapter: BaseAdapter<Any, *>, view: View, position: Int) {
        (adapter.getItem(position) as ChatCopy?)?.takeIf { it.phoneNumber.isNotNullAndEmpty() }?.let {
            // An application context has no task of its own, so NEW_TASK is required; ACTION_DIAL
            // only fills in the dialer and places no call.
            Utils.getApp().startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${Uri.encode(it.phoneNumber!!)}")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )

        }

    }


}
