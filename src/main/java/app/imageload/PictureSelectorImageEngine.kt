/*
 * Image engine for PictureSelector that loads its pictures through Glide. Every method first
 * checks the context with ActivityCompatHelper.assertValidRequest, and quietly returns when the
 * check fails. In that case no load, pause or resume is started.
 */
package app.imageload

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import zimi.parttimeclub2024.R

/**
 * PictureSelector's image engine: the album and grid pictures through Glide.
 * @param mode selects the behaviour of the methods that differ between instances
 */
open class PictureImageEngine(
    val mode: Int
) : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The decode is capped at maxWidth by maxHeight pixels.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(
        c: Context, url: String?,
        mAlbumCover: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(c)) {
            return
        }
        // Album covers are requested at 180x180; sizeMultiplier 0.5 halves that to 90x90, then the
        // image is center-cropped with 8 px rounded corners. The placeholder shows while the cover
        // loads.
        Glide.with(c).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder).into(mAlbumCover)
    }

    override fun loadGridImage(c: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(c)) {
            return
        }
        // Grid cells load at 200x200, center-cropped, with the same placeholder as album covers.
        Glide.with(c).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.ps_image_placeholder).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Stops this context's in-flight Glide requests until resumeRequests is called for the
        // same context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }
}
