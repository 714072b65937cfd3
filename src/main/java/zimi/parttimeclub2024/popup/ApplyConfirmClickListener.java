package zimi.parttimeclub2024.popup;

import android.view.View;

/**
 * @see ApplyConfirmView
 */
public final class ApplyConfirmClickListener implements View.OnClickListener {
    /**
     * 0 selects the close handler. Every other value, including negative or unknown ones, falls to
     * the apply handler.
     */
    public final int switchField; // 切换字段
    public final ApplyConfirmView view; // 此监听器对应的 ApplyConfirmView 实例

    public ApplyConfirmClickListener(ApplyConfirmView applyConfirmView, int i) { // 构造函数，接受 ApplyConfirmView 实例和整型参数
        switchField = i; // 赋值切换字段
        view = applyConfirmView; // 赋值当前实例
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) { // 点击事件处理方法
        switch (switchField) { // 根据切换字段执行不同的处理方法
            case 0: // 情况 0：处理关闭点击事件
                ApplyConfirmView.handleCloseClick(view, it); // 调用当前实例的关闭点击处理方法
                break; // 结束 case
            default: // 默认情况：处理申请点击事件
                ApplyConfirmView.handleApplyClick(view, it); // 调用当前实例的申请点击处理方法
                break; // 结束 default
        }
    } // 结束 onClick 方法
}
