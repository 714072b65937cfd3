/*
 * Adapts one engine object to many image-picker and image-loading interfaces, and the integer mode
 * chooses the behaviour of the methods that branch on it (loader building, object creation and
 * retriever sources). Picker load requests first pass an activity-validity guard. Compression
 * wraps each input in a provider, queues one runnable per item on a serial executor, and reports
 * through a handler on the main looper. Most pool, cache and lifecycle hooks do nothing or
 * allocate directly, so bitmaps are created fresh and recycled at once, and no file is cached.
 * applyAdapt derives display densities from a design width and writes them into the activity and
 * application metrics.
 */
package app.imageload

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import android.widget.ImageView

import androidx.core.widget.k_2

import app.autosize.AdaptStrategy
import app.autosize.AutoSizeSettings
import app.autosize.DensityAdapter
import app.bitmap.ByteBufferDataSource
import app.bitmap.CenterCropTransformation
import app.bitmap.DecodeCallbacks
import app.bitmap.RoundedCornersTransformation
import app.bitmap.ScaleStrategy
import app.bitmappool.BitmapPool
import app.bytes.ByteBufferFiles
import app.compress.CompressTask
import app.compress.InputProvider
import app.compress.PathInputProvider
import app.compress.UriInputProvider
import app.diskcache.DigestContainer
import app.diskcache.FileCache
import app.gif.AnimatedGif
import app.gif.GifFrameLoader
import app.holder.ObjectHolder
import app.lifecycle.LifecycleListener
import app.lifecycle.LifecycleRegistry
import app.load.CacheKey
import app.load.CombinedTransformation
import app.load.LoadOptions
import app.load.OptionKeyUpdater
import app.load.ResourceEncoder
import app.model.ImageUrl
import app.model.LoaderFactoryRegistry
import app.model.ModelLoader
import app.model.ModelLoaderFactory
import app.model.WrappingModelLoader
import app.pool.ObjectFactory
import app.resource.PooledResource
import app.resource.Resource
import app.streamloader.StreamUrlLoader
import app.task.CompressRunnable
import app.ui.CompressResultCallback
import app.ui.WindowInsetsListener
import app.writer.CacheWriter

import com.bumptech.glide.b_2
import com.bumptech.glide.g_2
import com.bumptech.glide.load.EncodeStrategy
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import me.jessyan.autosize.DisplayMetricsInfo

import zimi.parttimeclub2024.R

/**
 * @param mode selects the behaviour of the methods that differ between instances
 */
open class PictureImageEngine(
    val mode: Int
) : k_2,
    ImageEngine, CompressFileEngine,
    ResourceEncoder,
    ObjectFactory,
    BitmapPool,
    FileCache,
    ModelLoaderFactory,
    DecodeCallbacks,
    AdaptStrategy,
    OptionKeyUpdater,
    LifecycleRegistry {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // The holder carries the context in first and the growing provider list in second; Uri
        // providers receive the whole holder rather than just the context.
        val config = ObjectHolder(15, false)
        config.first = context
        config.second = ArrayList<InputProvider>()
        var itemIndex = -1
        for (data: Any? in source) {
            itemIndex++
            val compressItem: InputProvider = if (data is String) {
                // Strings and Files both become path providers, told apart by the second argument
                // (1 for String, 0 for File); itemIndex is the item's position in source, starting
                // at 0.
                PathInputProvider(
                    itemIndex,
                    1,
                    data
                )
            } else if (data is File) {
                PathInputProvider(
                    itemIndex,
                    0,
                    data
                )
            } else if (data is Uri) {
                UriInputProvider(
                    config,
                    data,
                    itemIndex
                )
            } else {
                // Any other element, including null, ends the whole call with this exception
                // before any item is queued, because queueing happens only after the loop.
                throw IllegalArgumentException(
                    "Incoming data type exception, it must be String, File, Uri or Bitmap"
                )
            }
            (config.second as ArrayList<InputProvider>).add(compressItem)
        }
        val stopCallback = WindowInsetsListener(1)
        val startCallback = WindowInsetsListener(0)
        val completeCallback = CompressResultCallback(
            0,
            call
        )
        val compressor = CompressTask()
        compressor.outputPath = null
        compressor.startCallback = startCallback
        val items = config.second as ArrayList<InputProvider>?
        compressor.completeCallback = completeCallback
        compressor.ignoreSize = 128
        compressor.stopCallback = stopCallback
        // Passing the compressor as the Handler callback means that messages posted to this
        // main-looper handler are processed by the compressor itself, on the main thread.
        compressor.handler = Handler(Looper.getMainLooper(), compressor)
        // The loop above always stores a list in config.second, so this check comes down to the
        // list's size; an empty source goes to the else branch.
        if (items != null && items.size != 0) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val provider = iterator.next()
                // SERIAL_EXECUTOR runs the runnables one after another in the order they are
                // queued, so items are compressed one at a time, in order.
                AsyncTask.SERIAL_EXECUTOR.execute(
                    CompressRunnable(compressor, config.first as Context, provider, 2)
                )
                // Each provider is removed once it is queued, so the shared list is empty after
                // the loop; each runnable keeps its own reference to its provider.
                iterator.remove()
            }
        } else if (call != null) {
            // With no inputs, the listener is called once with an empty key and a null value; if
            // the listener is null, nothing is reported.
            call.onCallback("", null)
        }
    }

    /**
     * True for GlideEngine2 and for any of its subclasses, because the check uses is.
     */
    fun isGlideEngine(): Boolean {
        return this is GlideEngine2
    }

    override fun loadImage(context: Context, url: String, bitmap: ImageView) {
        // Requests for a context that ActivityCompatHelper rejects are dropped without any signal;
        // the same guard opens every load, pause and resume method below.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        b_2.c(context).c(url).x(bitmap)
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
        (b_2.c(context).c(url).h(maxWidth, maxHeight) as g_2).x(imageView)
    }

    override fun loadAlbumCover(
        c: Context, url: String?,
        mAlbumCover: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(c)) {
            return
        }
        val request = b_2.c(c).a()
        // the model is set on the request directly
        request.x = url
        request.z = true
        // Center crop and rounded corners (argument 8) are passed as one CombinedTransformation,
        // together with the flag true, before the ps_image_placeholder drawable is set.
        val options = (request.h(180, 180) as g_2).o() as g_2
        ((options.applyTransformation(
            CombinedTransformation(CenterCropTransformation(), RoundedCornersTransformation(8)),
            true
        ) as g_2).i(R.drawable.ps_image_placeholder) as g_2).x(mAlbumCover)
    }

    override fun loadGridImage(c: Context, url: String, bitmap: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(c)) {
            return
        }
        // Grid images use the CROP scale strategy with a center-crop transformation and the same
        // ps_image_placeholder drawable as album covers.
        val options = b_2.c(c).c(url).h(200, 200) as g_2
        ((options.applyScaledTransformation(ScaleStrategy.CROP, CenterCropTransformation()) as g_2)
            .i(R.drawable.ps_image_placeholder) as g_2).x(bitmap)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        b_2.c(context).d()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        b_2.c(context).e()
    }

    override fun getEncodeStrategy(rsb: LoadOptions): EncodeStrategy {
        // Every set of load options gets SOURCE, whatever rsb contains.
        return EncodeStrategy.SOURCE
    }

    override fun buildLoader(rf: LoaderFactoryRegistry): ModelLoader {
        when (mode) {
            // Mode 17 wraps the registry's ImageUrl-to-InputStream loader in StreamUrlLoader;
            // every other mode wraps the same kind of loader in WrappingModelLoader with argument
            // 1.
            17 -> {
                return StreamUrlLoader(
                    rf.build(
                        ImageUrl::class.java,
                        InputStream::class.java
                    )
                )
            }

            else -> {
                return WrappingModelLoader(
                    rf.build(
                        ImageUrl::class.java,
                        InputStream::class.java
                    ), 1
                )
            }
        }
    }

    override fun create(): Any {
        when (mode) {
            // Mode 11 yields a new PooledResource; every other mode yields a new DigestContainer
            // with its own SHA-256 digest, so no digest state is shared between created objects.
            11 -> {
                return PooledResource()
            }

            else -> {
                try {
                    return DigestContainer(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    // Java platforms must support SHA-256, so this unchecked rethrow is not
                    // expected to happen in practice.
                    throw RuntimeException(e)
                }
            }
        }
    }

    open fun setRetrieverSource(mmr: MediaMetadataRetriever, source: Any) {
        // The mode fixes which source type is expected; a source of any other type fails its cast
        // with ClassCastException.
        when (mode) {
            21 -> {
                val descriptor = source as AssetFileDescriptor
                // Passing the offset and length limits the retriever to the asset's slice of the
                // shared file descriptor rather than the whole file.
                mmr.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
            }

            22 -> {
                mmr.setDataSource(ByteBufferDataSource(source as ByteBuffer))
            }

            else -> {
                mmr.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    open fun buildEdgePath(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        // Ignores center and interpolation and adds one straight line to the point (length, 0);
        // subclasses can override this because the method is open.
        path.lineTo(length, 0.0f)
    }

    override fun putCachedFile(key: CacheKey, writer: CacheWriter) {
    }

    /**
     * Every lookup misses, and putCachedFile stores nothing, so no file from this cache is ever
     * reused.
     */
    override fun getCachedFile(key: CacheKey): File? = null

    /**
     * Decode notifications and trim requests are both ignored, because nothing is kept that could
     * be filled or shrunk.
     */
    override fun onBitmapDecoded(pool: BitmapPool, bitmap: Bitmap) {
    }

    override fun trimMemory(targetSize: Int) {
    }

    /**
     * A released bitmap is recycled at once rather than pooled, so it must not be drawn again
     * after it is released.
     */
    override fun releaseBitmap(recycled: Bitmap) {
        recycled.recycle()
    }

    override fun obtainDirtyBitmap(
        width: Int,
        height: Int,
        format: Bitmap.Config
    ): Bitmap {
        // Behaves the same as obtainBitmap: every call allocates a new bitmap, and none is reused.
        return Bitmap.createBitmap(width, height, format)
    }

    override fun obtainBitmap(width: Int, height: Int, format: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, format)
    }

    override fun applyAdapt(objectToAdapt: Any, activity: Activity?) {
        // 160 is the Android baseline density, and it turns the density ratio into a dpi value.
        val DEFAULT_DENSITY = 160f
        val autoAdaptStrategy = AutoSizeSettings.getInstance().adaptStrategy
        objectToAdapt.javaClass.name.plus(" used the global configuration.")
        val cache = DensityAdapter.cache

        var widthInDp = 0
        //start 计算适配参数
        val config = AutoSizeSettings.getInstance()
        widthInDp = config.designWidthInDp
        if (widthInDp <= 0) {// 适配宽度未设置, 抛出异常
            throw IllegalArgumentException("you must set design_width_in_dp  in your AndroidManifest file")
        }
        // The design width in dp is the divisor for every ratio below; for example, a 360 dp
        // design on a 1080-pixel-wide screen gives 1080 / 360 = 3.0.
        val sSizeInPx: Float = widthInDp.toFloat()

        // The checks run in this order: design width, activity, main thread. All three throw
        // before any metrics change.
        if (activity == null) {
            throw NullPointerException("activity == null")
        }

        // checkPoint 确认主线程调用
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Not in applications main thread")
        }

        val info = AutoSizeSettings.getInstance().unitsSettings

        // 计算缓存 key, 关键字key
        var cacheKey = Math.round(
            (sSizeInPx + sSizeInPx + AutoSizeSettings.getInstance().screenWidth) *
                AutoSizeSettings.getInstance().initScaledDensity
        ) and 0x3fffffff or 0x40000000
        // Worked key: a design width of 360, a screen width of 1080 and an initial scaled density
        // of 3.0 give round((360 + 360 + 1080) × 3) = 5400 = 0x1518. Masking to 30 bits and
        // setting bit 30 gives 0x40001518, and bit 31 then records useDeviceSize, so entries for
        // the two settings never collide.
        if (AutoSizeSettings.getInstance().useDeviceSize) {
            cacheKey = cacheKey or Int.MIN_VALUE
        } else {
            cacheKey = cacheKey and 0x7fffffff
        }
        // A cache hit skips the computation; as written below, fields a to f hold density, density
        // dpi, scaled density, xdpi, width in dp and height in dp.
        var metricsInfo = cache.get(cacheKey) as DisplayMetricsInfo?
        val targetDensity: Float
        val targetDensityDpi: Int
        val targetScaledDensity: Float
        val targetXdpi: Float
        val targetScreenWidthDp: Int
        val targetScreenHeightDp: Int
        if (metricsInfo == null) {
            // Example for a 1080×2340 screen with a design width of 360: density 3.0, dpi 160 ×
            // 3.0 = 480, width 360 dp and height 780 dp; scaled density keeps the initial font
            // ratio, so 3.3 / 3.0 × 3.0 = 3.3.
            targetDensity = 1.0f * AutoSizeSettings.getInstance().screenWidth / sSizeInPx
            targetScaledDensity =
                1.0f * AutoSizeSettings.getInstance().initScaledDensity / AutoSizeSettings.getInstance().initDensity * targetDensity
            // toInt truncates, so a density of 2.999 gives 479, not 480.
            targetDensityDpi = (DEFAULT_DENSITY * targetDensity).toInt()
            targetScreenWidthDp = (AutoSizeSettings.getInstance().screenWidth / targetDensity).toInt()
            targetScreenHeightDp = (AutoSizeSettings.getInstance().getScreenHeight() / targetDensity).toInt()
            targetXdpi = 1.0f * AutoSizeSettings.getInstance().screenWidth / sSizeInPx //屏幕尺寸根据宽度的比例确定 Xdpi 的宽度

            metricsInfo = DisplayMetricsInfo()
            metricsInfo.a = targetDensity
            metricsInfo.b = targetDensityDpi
            metricsInfo.c = targetScaledDensity
            metricsInfo.d = targetXdpi
            metricsInfo.e = targetScreenWidthDp
            metricsInfo.f = targetScreenHeightDp

            cache.put(cacheKey, metricsInfo)
        } else {
            targetDensity = metricsInfo.a
            targetDensityDpi = metricsInfo.b
            targetScaledDensity = metricsInfo.c
            targetXdpi = metricsInfo.d
            targetScreenWidthDp = metricsInfo.e
            targetScreenHeightDp = metricsInfo.f
        }
        // The activity metrics are changed first, so if the application is missing, the exception
        // below is thrown after the activity has already been adapted.
        DensityAdapter.applyMetrics(
            activity.getResources().getDisplayMetrics(),
            targetDensity,
            targetDensityDpi,
            targetScaledDensity,
            targetXdpi
        )
        val appDisplayMetrics = AutoSizeSettings.getInstance().application
            ?: throw NullPointerException("Please call the AutoSizeConfig#init() first")
        DensityAdapter.applyMetrics(
            appDisplayMetrics.getResources().getDisplayMetrics(),
            targetDensity,
            targetDensityDpi,
            targetScaledDensity,
            targetXdpi
        )

        // Extra metrics, where present, receive the same values; a null result means there are
        // none to update.
        val activityDisplayMetrics = DensityAdapter.getExtraMetrics(activity.getResources())
        val appDisplayMetrics1 = AutoSizeSettings.getInstance().application
            ?: throw NullPointerException("Please call the AutoSizeConfig#init() first")
        val appMetrics = DensityAdapter.getExtraMetrics(appDisplayMetrics1.getResources())
        if (activityDisplayMetrics != null) {
            DensityAdapter.applyMetrics(
                activityDisplayMetrics,
                targetDensity,
                targetDensityDpi,
                targetScaledDensity,
                targetXdpi
            )
        }
        if (appMetrics != null) {
            DensityAdapter.applyMetrics(appMetrics, targetDensity, targetDensityDpi, targetScaledDensity, targetXdpi)
        }

        if (config.unitsSettings.supportSubunits) {
        }
        String.format(
            Locale.ENGLISH,
            "The %s has been adapted! \n%s Info: isBaseOnWidth = %s, %s = %f, %s = %f, targetDensity = %f, targetScaledDensity = %f, targetDensityDpi = %d, targetXdpi = %f, targetScreenWidthDp = %d, targetScreenHeightDp = %d",
            activity.javaClass.getName(),
            activity.javaClass.getSimpleName(),
            true,
            "designWidthInDp",
            sSizeInPx,
            "designWidthInSubunits",
            sSizeInPx,
            targetDensity,
            targetScaledDensity,
            targetDensityDpi,
            targetXdpi,
            targetScreenWidthDp,
            targetScreenHeightDp
        )
    }

    /**
     * Adds nothing to messageDigest, so keys built through this method do not vary with message or
     * digester.
     */
    override fun updateCacheKey(
        message: ByteArray,
        digester: Any,
        messageDigest: MessageDigest
    ) {
    }

    override fun removeListener(result: LifecycleListener) {
    }

    override fun addListener(result: LifecycleListener) {
        // The listener is started as soon as it is registered; removeListener and the other
        // lifecycle hooks do nothing, so it gets no later events from here.
        result.onStart()
    }

    override fun clearMemory() {
    }

    override fun teardown() {
    }

    override fun encode(
        t: Any,
        os: File,
        rsb: LoadOptions
    ): Boolean {
        // Expects a resource wrapping an AnimatedGif whose frame loader is a GifFrameLoader;
        // anything else fails the cast with an exception instead of returning false.
        val gifDrawable = (t as Resource).get() as AnimatedGif
        val file = os
        return try {
            // asReadOnlyBuffer gives a view with its own position, so writing it leaves the
            // decoder's buffer position untouched; the decoder's data buffer is written as it is.
            ByteBufferFiles.writeToFile(
                (gifDrawable.state.frameLoader as GifFrameLoader).decoder.data.asReadOnlyBuffer(),
                file
            )
            true
        } catch (ignored: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
            // An IOException produces false instead of propagating to the caller.
            false
        }
    }
}
