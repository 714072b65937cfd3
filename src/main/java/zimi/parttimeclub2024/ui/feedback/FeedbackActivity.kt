/*
 * Runs a feedback form: a description box capped at 50 characters and a four-column picture grid
 * built by concatenating a picture adapter with a one-tile plus adapter. Picking pictures adds
 * tiles at the front and starts an upload for each. Upload results find their tile by file path
 * and set its state and server URL, and these drive the cover text. The plus tile is removed when
 * the count reaches viewmodel.maxImageCount and restored when a delete drops it one below;
 * submitting sends only the uploaded URLs, the description and selectedPosition as the scene.
 */
package zimi.parttimeclub2024.ui.feedback

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.bumptech.glide.Glide
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.dp2px
import com.mivotec.core.vh.BaseViewHolder
import app.recyclerview.concat.ConcatAdapterHelper
import com.chad.library.adapter4.BaseQuickAdapter
import feedback.FeedbackActionSupplier
import feedback.FeedbackResultHandler
import java.io.File
import java.util.ArrayList
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityFeedBackBinding
import zimi.parttimeclub2024.databinding.ItemPlusPictureBinding
import zimi.parttimeclub2024.databinding.ItemSelectPictureBinding
import zimi.parttimeclub2024.model.UploadImage

/**
 * 反馈建议
 */
class FeedbackActivity : BaseMvvmActivity<FeedbackViewModel, ActivityFeedBackBinding>() {

  private val columnCount by lazy { 4 }

  /**
   * Each tile is a quarter of the screen width; for example, a 1080 px wide screen gives 270 px
   * square tiles, with 12dp right and bottom margins.
   */
  private val imageSize by lazy { resources.displayMetrics.widthPixels / columnCount }

  private val picturesAdapterLazy by lazy{ PicturesAdapter(arrayListOf()) }

  val plusAdapterLazy by lazy { PlusAdapter() }

  val concatAdapterLazy by lazy { ConcatAdapterHelper(getPicturesAdapter()) }

  private val deleteClickListenerLazy by lazy {
    BaseQuickAdapter.OnItemChildClickListener<UploadImage> { _, view, position: Int ->
      when(view.id) {
        R.id.ivDelete ->{
          getPicturesAdapter().removeAt(position)
          // The plus tile is re-added only on the step from full to one below the limit; with a
          // limit of 5, deleting from 5 to 4 restores it, and later deletes do not add it again.
          if(getPicturesAdapter().itemCount == viewmodel.maxImageCount - 1) {
            concatAdapterLazy.addAdapter(plusAdapterLazy)
          }
        }
      }
    }
  }

  private val pictureClickListenerLazy by lazy {
    BaseQuickAdapter.OnItemChildClickListener<UploadImage> { _, _, position: Int ->
      val item = getPicturesAdapter().getItem(position)
      // State 2 marks a failed upload: tapping resets it to 0 and retries, while any other state
      // opens the full-screen preview.
      if(item?.uploadState == 2) {
        item.uploadState = 0
        getPicturesAdapter().set(position, item)
        // The trailing lambda reports null, which updateUploadState records as state 2, so a
        // failed retry shows the retry cover again.
        viewmodel.uploadImage(item.file, ::updateUploadState) { file -> updateUploadState(file, null) }
      } else {
        Glide.with(vb.ivPreview).load(item?.file).into(vb.ivPreview)
        vb.ivPreview.visibility = View.VISIBLE
      }
    }
  }

  private val plusItemClickListenerLazy by lazy{
    BaseQuickAdapter.OnItemClickListener<Int> { _, _, _ -> pickerHelperLazy.choosePicture(false, 5) }
  }

  private val pickerHelperLazy by lazy{
    ChoosePictureHelper(this, object : ChoosePictureCallback {

      override fun onAddImages(selectList: ArrayList<File>, rawChoose: Boolean) {
        addImages(selectList, rawChoose)
      }
    })
  }

  /**
   * Nothing in this class changes it, so it is sent as "-1" unless it is set from outside.
   */
  var selectedPosition = -1

  companion object {
    const val DEFAULT_POSITION = 0
  }

  override fun initData() {
    // The init result lays out the report scenes and the picture limit.
    viewmodel.feedback.observe(this) { result -> FeedbackResultHandler(this, 4)(result) }
    viewmodel.feedbackInit()
  }

  override fun initView() {
    vb.apply {
      onApplyWindowInsets(llRoot)
      ivPreview.setOnClickListener { ivPreview.visibility = View.GONE }
      getPicturesAdapter().addOnItemChildClickListener(R.id.ivDelete, deleteClickListenerLazy)
      getPicturesAdapter().addOnItemChildClickListener(R.id.ivPicture, pictureClickListenerLazy)
      plusAdapterLazy.setOnItemClickListener(plusItemClickListenerLazy)

      // Appended after the pictures adapter, so the plus tile always renders last in the grid.
      concatAdapterLazy.addAdapter(plusAdapterLazy)
      rvPictures.setAdapter(concatAdapterLazy.concatAdapter)

      btSubmit.setOnClickListener { submit() }

      etDescription.addTextChangedListener { content ->
        if(content.toString().length > 50) {
          etDescription.setText(content.toString().substring(0, 50))
          etDescription.setSelection(50)
        }
      }
    }
  }

  fun submit() {
    val images = arrayListOf<String>()
    // Every item with a non-empty serverUrl is sent; failed or pending uploads are left out.
    getPicturesAdapter().items.forEach {
      if(!TextUtils.isEmpty(it.serverUrl)) {
        images.add(it.serverUrl!!)
      }
    }
    vb.apply {
      // The supplier's result is cast to String, so a non-String value throws ClassCastException
      // here.
      viewmodel.feedbackCreate(
        jobPositionId = FeedbackActionSupplier(this@FeedbackActivity, 0)() as String,
        content = etDescription.text.toString(),
        feedPic = images.toTypedArray(),
        scene = selectedPosition.toString(),
        success = { FeedbackResultHandler(this@FeedbackActivity, 0)(it) },
      )
    }
  }

  inner class PicturesAdapter(list: ArrayList<UploadImage>):
    RecycleViewAdapter<UploadImage, ItemSelectPictureBinding>(list) {
    override fun onBindViewHolder(
      holder: BaseViewHolder<ItemSelectPictureBinding>,
      position: Int,
      item: UploadImage?
    ) {
      holder.vb.apply {
        // The params are rebuilt on every bind, so each tile is imageSize square whatever the item
        // layout declares.
        flImage.layoutParams = ViewGroup.MarginLayoutParams(
          imageSize, imageSize
        ).apply {
          bottomMargin = dp2px(12f)
          rightMargin = dp2px(12f)
        }

        // The cover hides only for state 1; state 0 shows the uploading text, and any other state,
        // or a null item, shows the retry text.
        tvCover.visibility = if (item?.uploadState == 1) View.GONE else View.VISIBLE
        tvCover.text = if(item?.uploadState == 0) "上传中..." else "上传失败\n点击重试"

        Glide.with(ivPicture).load(item?.file).into(ivPicture)
      }
    }
  }

  inner class PlusAdapter: RecycleViewAdapter<Int, ItemPlusPictureBinding>(){

    override fun onBindViewHolder(holder: BaseViewHolder<ItemPlusPictureBinding>, position: Int, item: Int?) {
      holder.vb.apply {
        ivPicture.layoutParams = ViewGroup.MarginLayoutParams(
          imageSize, imageSize
        ).apply {
          bottomMargin = dp2px(12f)
          rightMargin = dp2px(12f)
        }
      }
    }

    override fun getItemCount(items: List<Int>): Int {
      // Always reports one item, so the plus tile renders even though this adapter is given no
      // list.
      return 1
    }
  }

  fun addImages(list: ArrayList<File>, rawChoose: Boolean) {
    for (path in list) {
      // When rawChoose is true, the file is only uploaded: no tile is added and the limit is not
      // checked.
      if(!rawChoose) {
        // Pictures beyond maxImageCount are neither listed nor uploaded.
        if(getPicturesAdapter().itemCount >= viewmodel.maxImageCount) break
        // New pictures go to the front, so the newest shows first and the plus tile stays last.
        getPicturesAdapter().add(0, UploadImage(path))

        // Reaching the limit removes the plus tile; with a limit of 5 and 4 tiles, one more pick
        // hides it.
        if(getPicturesAdapter().itemCount == viewmodel.maxImageCount) {
          concatAdapterLazy.removeAdapter(plusAdapterLazy)
        }
      }

      viewmodel.uploadImage(path, ::updateUploadState) { file -> updateUploadState(file, null) }
    }
  }

  override fun onBackPressed() {
    // Back first closes an open preview instead of leaving the screen.
    if(vb.ivPreview.visibility == View.VISIBLE) {
      vb.ivPreview.visibility = View.GONE
      return
    }
    super.onBackPressed()
  }

  // Upload state: 1 = uploaded, 2 = failed
  fun updateUploadState(file: File, serverUrl: String?) {
    // Matches by absolute path and stops at the first match; if a tile was deleted before its
    // upload finished, the result is ignored.
    getPicturesAdapter().items.forEachIndexed { position, item ->
      if(item.file.absolutePath == file.absolutePath) {
        item.serverUrl = serverUrl
        // A null or empty URL counts as a failure, so a response without a URL still shows the
        // retry cover.
        item.uploadState = if(serverUrl.isNullOrEmpty()) 2 else 1
        getPicturesAdapter().set(position, item)
        return
      }
    }
  }

  fun getPicturesAdapter(): PicturesAdapter {
    return picturesAdapterLazy
  }
}
