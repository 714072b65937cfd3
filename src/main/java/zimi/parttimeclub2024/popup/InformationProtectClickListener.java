package zimi.parttimeclub2024.popup;

import android.view.View;

/**
 * @see InformationProtectView
 */
public final class InformationProtectClickListener implements View.OnClickListener { // InformationProtectClickListener 类实现 View.OnClickListener 接口
    /**
     * 0 selects confirm. Every other value runs cancel, so an unexpected code cancels instead of
     * failing.
     */
    public final int switchField; // 用于切换不同点击事件处理逻辑的标识字段
    public final InformationProtectView view; // 保存 InformationProtectView 的引用，用于执行点击事件逻辑

    public InformationProtectClickListener(InformationProtectView informationProtectView, int i) { // 构造函数，接受视图和切换字段
        this.switchField = i; // 设置切换字段
        this.view = informationProtectView; // 初始化视图引用
    }

    @Override // 重写 onClick 方法
    public final void onClick(View it) { // 点击事件处理方法
        switch (switchField) { // 根据切换字段进行不同处理
            case 0: // 处理第一个按钮的点击事件
                InformationProtectView.onConfirmClick(view, it); // 调用 onConfirmClick 方法
                break; // 结束 switch
            default: // 处理其他点击事件
                InformationProtectView.onCancelClick(view, it); // 调用 onCancelClick 方法
                break; // 结束 switch
        } // switch 结束
    } // onClick 方法结束
} // InformationProtectClickListener 类结束
