/*
 * Drawable resource plus the pixel width and height that drawableWithBounds applies as its bounds.
 */
package com.mivotec.core.ext

import androidx.annotation.DrawableRes

data class ImageWithBounds(@DrawableRes val res: Int, val width: Int, val height: Int)
