package com.mivotec.core.ext

/**
 * True only for a non-null sequence of length at least one.
 */
fun CharSequence?.isNotNullAndEmpty(): Boolean = !(this == null || this.length == 0)
