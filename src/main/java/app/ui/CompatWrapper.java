/*
 * Wraps one delegate object and plays one of many Android compatibility roles, chosen by the
 * integer kind fixed at construction: a content-info builder or wrapper, an insets listener for a
 * navigation rail or coordinator layout, a byte reader over an input stream, a stream-to-file
 * encoder, a loader or loader-adapter factory, an activity callback forwarder, or a keyboard
 * helper. Constructors choose or receive the delegate, some by SDK level. Each role method casts
 * delegate to the type it needs, so an instance must be used only through the methods matching its
 * kind; a delegate of another type makes that cast throw ClassCastException.
 */
package app.ui;

import loadengine.JobFactory;
import loadengine.LoadEngine;

import modelloader.DelegatingLoader;
import modelloader.LoaderRegistry;
import modelloader.ModelCache;
import modelloader.ModelLoader;
import modelloader.ModelLoaderFactory;
import modelloader.MultiLoaderFactory;

import viewsupport.ContentInfoAccess;
import viewsupport.ContentInfoBuilder;
import viewsupport.ContentPayload;
import viewsupport.ControllerHolder;
import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.ViewCompat;
import viewsupport.ViewTask;
import viewsupport.WindowInsetsWrapper;

import accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderBase;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.A1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.C_2;

import callbacks.ActivityCallback;
import callbacks.CallbackRegistry;

import clip.InputContentHolder;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.material.internal.D_2;
import com.google.android.material.internal.F_2;
import com.google.android.material.internal.G_2;
import com.google.android.material.navigationrail.NavigationRailView;

import bytepool.BufferPool;
import contentcompat.ContentInfoHelper;
import coordinator.ChildLayoutParams;
import encoding.EncodeOptions;
import encoding.Encoder;
import graphics.InsetValues;
import handlers.MessageCallback;
import headerparser.ByteReader;
import holders.GenericHolder;
import loaders.WrappedLoader;
import pools.ResourcePool;
import requestmanager.FragmentNode;
import requestmanager.ManagerFragment;
import storage.StorageHelper;
import suppliers.LazySupplier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.WeakHashMap;

public class CompatWrapper
        implements InsetsListener, F_2, ByteReader, ModelLoaderFactory, Encoder, LazySupplier, ActivityCallback,
        ContentInfoBuilder, ContentInfoAccess, FragmentNode {

    public static CompatWrapper instance;

    // Selects which role this instance plays; see the constructors.
    public final int kind;
    /**
     * Runtime type depends on kind and constructor, for example ModelCache for kind 13, a kind-13
     * CompatWrapper for kind 15, a platform ContentInfo for kind 20.
     */
    public Object delegate;

    /**
     * Builds its own delegate for kinds 13, 15, 16 and 25; any other kind, such as 12, gets a
     * LoaderRegistry(7).
     */
    public CompatWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13: {
                delegate = new ModelCache(500L);
                return;
            }
            case 15: {
                // Kind 15 nests a kind-13 wrapper, which createAdapter later hands to
                // WrappedLoader.
                delegate = new CompatWrapper(13);
                return;
            }
            case 16: {
                delegate = new Object();
                // The Handler runs on the main looper with a MessageCallback bound to this wrapper
                // and is not kept in a field.
                new Handler(Looper.getMainLooper(), new MessageCallback(0, this));
                return;
            }
            case 25: {
                // API 26 and up gets NodeProviderApi26, older levels NodeProviderBase; both
                // receive this wrapper.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new NodeProviderApi26(this);
                } else {
                    delegate = new NodeProviderBase(this);
                }
                return;
            }
            default: {
                delegate = new LoaderRegistry(7);
                return;
            }
        }
    }

    /**
     * Leaves delegate null; the boolean only selects this overload.
     */
    public CompatWrapper(int kind, boolean dummy) {
        this.kind = kind;
    }

    /**
     * Stores the given object as delegate unchanged, for roles whose delegate the caller builds,
     * such as collectionInfo with kind 24 or the kind-22 view wrapper.
     */
    public CompatWrapper(int kind, Object b) {
        this.kind = kind;
        this.delegate = b;
    }

    public CompatWrapper(Context context) {
        kind = 9;
        StorageHelper helper = new StorageHelper(context, 0, false);
        delegate = helper;
    }

    /**
     * Kind 23 on both paths: from API 30 the delegate is a ControllerHolder holding the view,
     * below that a kind-22 wrapper whose delegate is the view itself, which showKeyboard and
     * hideKeyboard cast back to View.
     */
    public CompatWrapper(View view) {
        kind = 23;
        if (Build.VERSION.SDK_INT >= 30) {
            ControllerHolder workaround = new ControllerHolder(22, view);
            workaround.view = view;
            delegate = workaround;
        } else {
            delegate = new CompatWrapper(22, view);
        }
    }

    /**
     * Same kind 23 but no view: the holder carries only the given insets controller.
     */
    public CompatWrapper(WindowInsetsController adapterField) {
        kind = 23;
        ControllerHolder workaround = new ControllerHolder(22, null);
        workaround.insetsController = adapterField;
        delegate = workaround;
    }

    public CompatWrapper(Context context, C_2 listener) {
        kind = 21;
        delegate = new GestureDetector(context, listener, null);
    }

    /**
     * API 25 and up uses InputContentHolder, older levels a GenericHolder with the same three
     * values.
     */
    public CompatWrapper(final Uri uri, final ClipDescription description, final Uri initialUri) {
        kind = 29;
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = new InputContentHolder(uri, description, initialUri);
        } else {
            delegate = new GenericHolder(uri, description, initialUri, 9, false);
        }
    }

    /**
     * Kind 19: the builder from ContentInfoHelper is later cast to ContentInfo.Builder by
     * setLinkUri, setFlags, setExtras and build.
     */
    public CompatWrapper(final ClipData clip, final int source) {
        kind = 19;
        delegate = ContentInfoHelper.createBuilder(clip, source);
    }

    /**
     * A null argument throws NullPointerException here instead of at a later getter call.
     */
    public CompatWrapper(final android.view.ContentInfo wrapped) {
        kind = 20;
        Objects.requireNonNull(wrapped);
        delegate = (android.view.ContentInfo) wrapped;
    }

    public AccessibilityNodeInfoCompat getEmptyTab(final int tabCount) {
        return null;
    }

    public AccessibilityNodeInfoCompat getTabAt(final int index) {
        return null;
    }

    /**
     * Kind 12 adapts the LoaderRegistry through a DelegatingLoader; every other kind assumes
     * delegate is a CompatWrapper, as set up for kind 15.
     */
    @Override
    public ModelLoader createAdapter(MultiLoaderFactory injector) {
        switch (kind) {
            case 12:
                return new DelegatingLoader(1, (LoaderRegistry) delegate);
            default:
                return new WrappedLoader((CompatWrapper) delegate);
        }
    }

    /**
     * The platform obtain takes hierarchical before selectionMode, the reverse of this method's
     * parameter order; the result is wrapped as kind 24.
     */
    public static CompatWrapper collectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        android.view.accessibility.AccessibilityNodeInfo.CollectionInfo info =
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode);
        return new CompatWrapper(24, info);
    }

    @Override
    public void setLinkUri(final Uri linkUri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) delegate, linkUri);
    }

    @Override
    public void setFlags(final int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) delegate, flags);
    }

    @Override
    public void setExtras(final Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) delegate, extras);
    }

    @Override
    public ContentPayload build() {
        // Builds the platform ContentInfo and wraps it in a new kind-20 wrapper, so the payload
        // answers getClip, getSource and getFlags from it.
        return new ContentPayload(new CompatWrapper(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) delegate;
    }

    @Override
    public ClipData getClip() {
        return ((android.view.ContentInfo) delegate).getClip();
    }

    @Override
    public int getSource() {
        return ((android.view.ContentInfo) delegate).getSource();
    }

    @Override
    public int getFlags() {
        return ((android.view.ContentInfo) delegate).getFlags();
    }

    /**
     * Adds window insets to the padding object and applies it to the view. For top, bottom and
     * start in turn, a non-null Boolean in the rail's field h, i or j decides; null falls back to
     * the rail's fitsSystemWindows. Example: insets.top 24, h null and fitsSystemWindows true
     * turns field b from 8 into 32.
     */
    @Override
    public WindowInsetsWrapper e(final View view, final WindowInsetsWrapper windowInsets, final G_2 initialPadding) {
        final InsetValues insets = windowInsets.impl.getInsets(7);
        final NavigationRailView navigationRailView = (NavigationRailView) this.delegate;

        Boolean isTopInsetEnabled = navigationRailView.h;
        final boolean applyTopInset;
        if (isTopInsetEnabled != null) {
            applyTopInset = (boolean) isTopInsetEnabled;
        } else {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            applyTopInset = navigationRailView.getFitsSystemWindows();
        }
        if (applyTopInset) {
            initialPadding.b += insets.top;
        }

        Boolean isBottomInsetEnabled = navigationRailView.i;
        final boolean applyBottomInset;
        if (isBottomInsetEnabled != null) {
            applyBottomInset = (boolean) isBottomInsetEnabled;
        } else {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            applyBottomInset = navigationRailView.getFitsSystemWindows();
        }
        if (applyBottomInset) {
            initialPadding.d += insets.bottom;
        }

        Boolean isStartInsetEnabled = navigationRailView.j;
        final boolean applyStartInset;
        if (isStartInsetEnabled != null) {
            applyStartInset = (boolean) isStartInsetEnabled;
        } else {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            applyStartInset = navigationRailView.getFitsSystemWindows();
        }
        if (applyStartInset) {
            // When D_2.j(view) is true the right inset is added to field a, otherwise the left
            // one.
            if (D_2.j(view)) {
                initialPadding.a += insets.right;
            } else {
                initialPadding.a += insets.left;
            }
        }

        // Fields a, b, c, d go to setPaddingRelative in that order; c gets no inset here and keeps
        // its incoming value.
        final int i = initialPadding.a;
        final int i2 = initialPadding.b;
        final int i3 = initialPadding.c;
        final int i4 = initialPadding.d;
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        view.setPaddingRelative(i, i2, i3, i4);

        // Returns the same insets object; nothing is consumed here.
        return windowInsets;
    }

    @Override
    public WindowInsetsWrapper applyCoordinatorInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.delegate;
        // Work runs only when the insets differ from those stored in layout.n, so repeated
        // identical insets cause no dispatch or relayout.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets;
            // Field o records whether the top inset is positive; the layout skips drawing only
            // when that is false and it has no background.
            boolean drawStatusBar = insets.getTopInset() > 0;
            layout.o = drawStatusBar;
            boolean willNotDraw = !drawStatusBar && (layout.getBackground() == null);
            layout.setWillNotDraw(willNotDraw);

            InsetsImpl windowInsets = insets.impl;
            // Children are visited only when the incoming insets are unconsumed, and only those
            // that fit system windows and have a behavior take part.
            if (!windowInsets.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = layout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompat.viewMap;
                    if (child.getFitsSystemWindows()
                            && ((ChildLayoutParams) child.getLayoutParams()).behavior != null) {
                        // The behavior may consume the insets; the later children then get none.
                        insets = ((ChildLayoutParams) child.getLayoutParams()).behavior.onApplyWindowInsets(layout, child, insets);
                        if (insets.impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // Relayout follows any change of insets, even when no child received them.
            layout.requestLayout();
        }
        // Returns the result of the last behavior that ran, or the input unchanged when nothing
        // differed.
        return insets;
    }

    /**
     * Returns how many bytes were skipped; negative len gives 0. When skip makes no progress, one
     * byte is read instead, so a stream that refuses to skip still advances, and end of stream
     * stops early. Example: len 10, skip returns 4, then 0 with read giving a byte, then 5: n goes
     * 10, 6, 5, 0 and 10 is returned.
     */
    @Override
    public long skip(long len) throws IOException {
        if (len < 0) {
            return 0;
        }
        long n = len;
        while (n > 0) {
            InputStream inputStream = (InputStream) this.delegate;
            long skipped = inputStream.skip(n);
            long skipped2 = skipped;
            if (skipped2 <= 0) {
                if (inputStream.read() == -1) {
                    break;
                } else {
                    n--;
                }
            } else {
                n = n - skipped2;
            }
        }
        return len - n;
    }

    @Override
    public short getUInt8() throws IOException {
        // read yields 0 to 255 or -1; -1 becomes EndOfFileException, so callers never get a
        // negative value.
        int result = ((InputStream) delegate).read();
        if (result == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) result;
    }

    @Override
    public int getUInt16() throws IOException {
        // Big-endian: the first byte is the high one, so bytes 0x12 then 0x34 give 0x1234; end of
        // stream on either read throws.
        short byte1 = getUInt8();
        short byte2 = getUInt8();
        return (byte1 << 8) | byte2;
    }

    /**
     * Kind 6 takes an engine and uri loaders from a StateHolder pair; every other kind passes the
     * seven components of an A1_2 holder, fields a through g, to JobFactory in that order.
     */
    @Override
    public Object createLoader() {
        switch (this.kind) {
            case 6: {
                StateHolder requestComponents = (StateHolder) this.delegate;
                LoadEngine engine = (LoadEngine) requestComponents.first;
                GenericHolder uriLoaders = (GenericHolder) requestComponents.second;
                return new com.bumptech.glide.load.engine.a_2(engine, uriLoaders);
            }
            default: {
                A1_2 components = (A1_2) this.delegate;
                ResourcePool diskCache = (ResourcePool) components.a;
                com.bumptech.glide.load.engine.b_2 engineJobFactory = (com.bumptech.glide.load.engine.b_2) components.e;
                com.bumptech.glide.load.engine.b_2 resourceRecycler = (com.bumptech.glide.load.engine.b_2) components.f;
                ResourcePool memoryCache = (ResourcePool) components.b;
                ResourcePool bufferPool = (ResourcePool) components.c;
                ResourcePool arrayPool = (ResourcePool) components.d;
                GenericHolder uriLoaders = (GenericHolder) components.g;
                return new JobFactory(diskCache, memoryCache, bufferPool, arrayPool, engineJobFactory, resourceRecycler, uriLoaders);
            }
        }
    }

    /**
     * Copies the whole stream into outputFile through a pooled 65536-byte array and returns true
     * only if opening, every read and write, and the close all finish without IOException.
     */
    @Override
    public boolean encode(Object obj, final File outputFile, final EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool pool = (BufferPool) this.delegate;
        OutputStream outputStream = null;
        byte[] buffer = (byte[]) pool.get(byte[].class, 65536);

        boolean success;
        try {
            outputStream = new FileOutputStream(outputFile);
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, n);
            }
            // Closing here lets a close failure count as false; the second close in finally has no
            // effect on an already closed FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
            success = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer returns to the pool on every path, including failure.
            pool.put(buffer);
        }
        return success;
    }

    @Override
    public String toString() {
        // Kinds 20, 26 and 27 append their delegate; all others use Object.toString.
        switch (kind) {
            case 20: {
                return "ContentInfoCompat{" + (ContentInfo) delegate + "}";
            }
            case 26: {
                return super.toString() + "{fragment=" + (ManagerFragment) delegate + "}";
            }
            case 27: {
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) delegate + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    public boolean onCommand(int command, int button, Bundle bundle) {
        return false;
    }

    /**
     * CallbackRegistry.getInstance runs first on every call; forwarding happens only when a
     * delegate callback is set, otherwise nothing else happens.
     */
    @Override
    public void notifyActivity(Object hook, Activity activity) {
        CallbackRegistry.getInstance().getClass();
        ActivityCallback hooks = (ActivityCallback) this.delegate;
        if (hooks != null) {
            hooks.notifyActivity(hook, activity);
        }
    }

    /**
     * Focuses the wrapped view when it is in edit mode or a text editor; otherwise takes whatever
     * has focus in its window, and failing that the content view. ViewTask(0, view) is posted only
     * if that view has window focus, so a window without focus gets nothing; a null delegate
     * returns at once.
     */
    public void showKeyboard() {
        View view = (View) this.delegate;
        if (view == null) {
            return;
        }

        final View viewToFocus;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            viewToFocus = view;
        } else {
            viewToFocus = view.getRootView().findFocus();
        }

        final View viewToShow;
        if (viewToFocus == null) {
            viewToShow = view.getRootView().findViewById(android.R.id.content);
        } else {
            viewToShow = viewToFocus;
        }

        if ((viewToShow != null) && viewToShow.hasWindowFocus()) {
            viewToShow.post(new ViewTask(0, viewToShow));
        }
    }

    /**
     * Uses the wrapped view's window token with flags 0; a null delegate does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
