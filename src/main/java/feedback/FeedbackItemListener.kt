/*
 * Handles child clicks in the picture list. Kind 0 either previews an uploaded image or retries a
 * failed one, and any other kind deletes the item.
 */
package feedback

import android.view.View
import com.bumptech.glide.Glide
import app.recyclerview.concat.BaseAdapter
import app.recyclerview.concat.OnItemChildClickListener
import zimi.parttimeclub2024.model.UploadImage
import zimi.parttimeclub2024.ui.feedback.FeedbackActivity
import java.util.Collections

class FeedbackItemListener(private val activity: FeedbackActivity, private val kind: Int) :
    OnItemChildClickListener<Any> {
    override fun onItemClick(adapter: BaseAdapter<Any, *>, view: View, position: Int) {
        when (kind) {
            0 -> with(activity) {
                adapter.getItem(position).let { (it as UploadImage?)?.also { uploadImage: UploadImage ->
                    if (uploadImage.uploadState == 1) {
                        Glide.with(vb.ivPreview)
                            .load(uploadImage.file)
                            .into(vb.ivPreview)
                        vb.ivPreview.visibility = View.VISIBLE//显示预览
                    } else {
                        // The item is reset to state 0 and written back through adapter.set before
                        // addImages sends the same file again, this time with the second argument
                        // true.
                        uploadImage.uploadState = 0
                        adapter.set(position, uploadImage)
                        addImages(
                            arrayListOf(uploadImage.file),
                            true
                        )
                    }
                } }
            }

            else -> with(activity) {
                adapter.removeAt(position)
                val list = Collections.unmodifiableList(concatAdapterLazy.addedAdapters)
                // The plus tile is added back only when the concat adapter holds no adapters at
                // all.
                if (list.isEmpty()) {
                    concatAdapterLazy.addAdapter(plusAdapterLazy)
                }
            }
        }
    }
}
