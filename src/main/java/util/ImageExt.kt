package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import app.ui.JobViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.blankj.utilcode.util.SizeUtils
import zimi.parttimeclub2024.ui.web.WebViewActivity

/** Loads [model] (a url, uri, file or drawable id), with [placeholder] while loading and on failure. */
fun ImageView.loadImage(model: Any?, placeholder: Int = 0) {
    val request = Glide.with(this).load(model)
    // Placeholder 0 means none. Glide then gets no placeholder or error drawable.
    if (placeholder != 0) request.placeholder(placeholder).error(placeholder).into(this) else request.into(this)
}

/** Loads [model] with corners of [radiusDp] dp. */
fun ImageView.loadImage(model: Any?, radiusDp: Float) = loadRoundedImage(model, radiusDp)

fun ImageView.loadRoundedImage(model: Any?, radiusDp: Float) {
    // RoundedCorners rejects a radius of 0 or less. coerceAtLeast(1) keeps small dp values, such
    // as 0, valid.
    Glide.with(this).load(model).transform(RoundedCorners(SizeUtils.dp2px(radiusDp).coerceAtLeast(1))).into(this)
}

/** A round avatar; [placeholder] stands in while there is none. */
fun ImageView.loadAvatar(url: String?, placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).transform(CircleCrop()).into(this)
}

/**
 * Plain loads with no placeholder and no transform.
 */
fun ImageView.loadPicture(url: String?) = loadImage(url)

fun ImageView.loadQrCode(url: String?) = loadImage(url)

/** Opens [url] in the app's web page screen. */
fun Context.openWebPage(url: String, title: String = "") {
    // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to start a
    // screen.
    startActivity(
        Intent(this, WebViewActivity::class.java)
            .putExtra(WebViewActivity.KEY_REQUEST_URL, url)
            .putExtra(WebViewActivity.KEY_REQUEST_TITLE, title)
            .apply { if (this@openWebPage !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    )
}

/** Saves [bitmap] to the gallery; the saved uri, or null. */
fun Context.saveBitmapToGallery(bitmap: Bitmap?): String? = JobViewUtils.saveBitmapToGallery(this, bitmap)
