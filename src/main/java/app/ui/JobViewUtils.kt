/*
 * Stateless helpers for job screens: they style text views from their label text, fill a
 * FlexboxLayout with tag chips, and turn views or bitmaps into images, either drawn off-screen
 * into a new Bitmap or written as a JPEG into the shared image collection. Each method works only
 * on the views, context and data passed in.
 */
package app.ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.basic.PictureContentResolver
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.luck.picture.lib.utils.ValueOf
import com.mivotec.core.ext.clearDrawable
import com.mivotec.core.ext.dp2px
import com.mivotec.core.ext.drawableLeft
import com.mivotec.widget.text.JTextView
import android.graphics.Canvas
import android.widget.TextView
import zimi.parttimeclub2024.net.model.CooperationBean
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import zimi.parttimeclub2024.R

object JobViewUtils {
    fun styleBadge(view: JTextView, text: String) {
        // Empty text hides the badge, but border, corner and text are still set so it is ready
        // when shown again.
        view.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        view.borderSize = dp2px(1f).toFloat()
        view.corner = dp2px(3f).toFloat()
        view.text = text
        // Labels containing 新 get one border-and-text color pair, every other label the other.
        if (text.contains("新")) {
            view.borderColor = (Color.parseColor("#1AB732"))
            view.setTextColor(Color.parseColor("#1AB732"))
        } else {
            view.borderColor = (Color.parseColor("#FF3B26"))
            view.setTextColor(Color.parseColor("#FF3B26"))
        }
    }

    @JvmStatic
    fun addJobTags(context: Context, labels: List<String>?, layout: FlexboxLayout) {
        // A null list leaves the layout untouched; a non-null list, even an empty one, first
        // removes all old tags.
        labels?.let {
            layout.removeAllViews()
            it.forEach { tag ->
                val vTag = View.inflate(context, R.layout.v_home_job_tags, null)
                // The inflated layout's root must be a JTextView or this cast throws; vTag and
                // tvTag are the same view.
                val tvTag = vTag as JTextView
                tvTag.text = tag
                // Checked in order, so a tag containing both 热门 and 结单快 takes the first style;
                // tags matching neither get their left drawable cleared and the plain colors.
                if (tag.contains("热门")) {
                    vTag.drawableLeft(R.mipmap.ic_hot_tip)
                    tvTag.setTextColor(Color.parseColor("#FF3B26"))
                    tvTag.textViewColor = (Color.parseColor("#FFEBE9"))
                } else if (tag.contains("结单快")) {
                    vTag.drawableLeft(R.mipmap.ic_fast_tip)
                    tvTag.setTextColor(Color.parseColor("#FF6C0E"))
                    tvTag.textViewColor = (Color.parseColor("#FFF0E6"))
                } else {
                    vTag.clearDrawable()
                    tvTag.setTextColor(Color.parseColor("#6B717C"))
                    tvTag.textViewColor = (Color.parseColor("#F0F0F1"))
                }
                // Each tag wraps its content and gets a 6dp end margin.
                FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).let { lp ->
                    lp.marginEnd = lp.dp2px(6f)
                    layout.addView(vTag, lp)
                }
            }
        }
    }

    /**
     * Inserts a new image row in external MediaStore, writes the bitmap into it as JPEG at quality
     * 100 and returns the path PictureFileUtils resolves for the Uri. A null bitmap, failed
     * insert, null stream or any exception, including a stream that is not a FileOutputStream,
     * gives null, with exceptions printed.
     */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?): String? {
        if (bitmap != null) {
            try {
                val contentValues = ContentValues()
                val timeMillis = ValueOf.toString(System.currentTimeMillis())
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_"))
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // DATE_TAKEN and RELATIVE_PATH are added only on Android 10 (Q) and later, placing
                // the image under DCIM/Camera there.
                if (SdkVersionUtils.isQ()) {
                    contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, timeMillis)
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
                }
                val newUri: Uri? = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                if (newUri != null) {
                    val stream = PictureContentResolver.openOutputStream(context, newUri)
                    if (stream != null) {
                        val outputStream = stream as FileOutputStream
                        val outputBuffer: ByteArrayOutputStream = ByteArrayOutputStream()
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            outputStream.write(outputBuffer.toByteArray())
                            outputStream.flush()
                            outputStream.close()
                        } finally {
                            // Closing in finally as well covers compress or write throwing before
                            // the explicit close.
                            PictureFileUtils.close(outputStream)
                            PictureFileUtils.close(outputBuffer)
                        }
                        return PictureFileUtils.getPath(context, newUri)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Fills the cooperation card [view] with [bean]'s e-mail (its QR code is already set), lays it
     * out at [widthDp] x [heightDp] and draws it, offset by [left]/[top] px, into a new bitmap.
     */
    @JvmStatic
    fun create(view: View, bean: CooperationBean?, widthDp: Int, heightDp: Int, left: Int, top: Int): Bitmap {
        // With no tvEmail in the view nothing is set; a null bean passes null as the text.
        view.findViewById<TextView>(R.id.tvEmail)?.text = bean?.email
        val width = view.dp2px(widthDp.toFloat())
        val height = view.dp2px(heightDp.toFloat())
        // EXACTLY specs force the computed pixel size regardless of the view's own layout params,
        // so the view fits the bitmap created below.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(left, top, left + width, top + height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // View.draw paints in the view's own coordinates, so shifting by -left and -top moves
        // content up and left: with left 20, the view's x 20 lands at bitmap x 0.
        canvas.translate(-left.toFloat(), -top.toFloat())
        view.draw(canvas)
        return bitmap
    }
}
