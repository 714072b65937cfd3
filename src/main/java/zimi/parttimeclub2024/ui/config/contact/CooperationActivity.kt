package zimi.parttimeclub2024.ui.config.contact

import android.graphics.Bitmap
import android.view.View
import app.ui.JobViewUtils
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import util.loadImage
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityCooperationBinding

class CooperationActivity : BaseMvvmActivity<CooperationViewModel, ActivityCooperationBinding>() {

    /**
     * Holds the last rendered card. It stays null until the first data arrives, so saving before
     * then passes null.
     */
    var bitmap: Bitmap? = null

    override fun initView() {
        vb.llRoot.onApplyWindowInsets()
        vb.btSaveBitmap.setDuplicateClick(SaveBitmapClickListener(this))
    }

    override fun initData() {
        // Each emission inflates a fresh layout and renders it at 360x640.
        viewmodel.cooperationData.observe(this) { bean ->
            bitmap = JobViewUtils.create(
                View.inflate(this, R.layout.dialog_cooperation, null),
                bean, 360, 640, 0, 0
            )
            vb.tvEmail.text = bean?.email
            vb.ivQrCode.loadImage(bean?.me_or_code)
        }
        viewmodel.cooperation()
    }
}
