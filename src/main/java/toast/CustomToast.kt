package toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.mivotec.widget.databinding.LayoutToastBinding

/**
 * A short toast showing [text] in the app's own toast layout (layout_toast), centred on screen.
 */
class CustomToast(context: Context, text: String) : Toast(context) {
    init {
        val binding = LayoutToastBinding.inflate(LayoutInflater.from(context))
        binding.tv.text = text
        // Toast.setView is deprecated. Since Android 11, custom toast views are not shown while
        // the app is in the background.
        @Suppress("DEPRECATION")
        view = binding.root
        duration = LENGTH_SHORT
        setGravity(Gravity.CENTER, 0, 0)
    }
}
