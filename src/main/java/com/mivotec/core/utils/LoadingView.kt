/*
 * Centred XPopup popup whose content is inflated from the view_loading layout resource, adding no
 * behaviour.
 */
package com.mivotec.core.utils

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.mivotec.core.R

@SuppressLint("ViewConstructor")
class LoadingView(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.view_loading
}
