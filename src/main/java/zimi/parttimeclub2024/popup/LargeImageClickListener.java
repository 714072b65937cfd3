package zimi.parttimeclub2024.popup;

import android.view.View;

/**
 * @see LargeImageView
 */
public final class LargeImageClickListener implements View.OnClickListener { // 定义一个类，实现View.OnClickListener接口
    /**
     * 0 selects close. Any other value runs save.
     */
    public final int switchField; // 声明一个整型变量switchField
    public final LargeImageView view; // 声明一个LargeImageView类型的变量view

    public LargeImageClickListener(LargeImageView largeImageView, int i) { // 构造函数，传递LargeImageView和整型值
        this.switchField = i; // 初始化switchField
        this.view = largeImageView; // 初始化view
    } // 构造函数结束

    @Override // 重写View.OnClickListener接口的方法
    public final void onClick(View it) { // 方法名为onClick，处理点击事件
        switch (switchField) { // 根据switchField的值进行判断
            case 0: // 当switchField为0时
                LargeImageView.onCloseClick(view, it); // 调用LargeImageView的onCloseClick方法
                break; // 结束case
            default: // 当switchField不为0时
                LargeImageView.onSaveClick(view, it); // 调用LargeImageView的onSaveClick方法
                break; // 结束default
        } // switch结束
    } // 方法结束
}
