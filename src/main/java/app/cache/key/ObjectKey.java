/*
 * Wraps a non-null object as a Glide cache key. Equality and hash delegate to the wrapped object,
 * and the disk digest takes the bytes of its toString.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import util.AppUtils;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    /**
     * Null is rejected here because equals, hashCode and updateDiskCacheKey all dereference the object.
     */
    public ObjectKey(Object obj) {
        AppUtils.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with the same toString give the same disk digest even when equals tells them
        // apart.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        // A key of any other class is never equal, even if it wraps the same object.
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
