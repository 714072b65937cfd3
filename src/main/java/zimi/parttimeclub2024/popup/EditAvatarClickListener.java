package zimi.parttimeclub2024.popup;

import android.view.View;

/**
 * @see EditAvatarDialog
 */
public final class EditAvatarClickListener implements View.OnClickListener { // EditAvatarClickListener 类，实现 View.OnClickListener 接口
    /**
     * 0 selects camera and 1 album. Any other value falls to cancel, so a wrong code silently
     * triggers cancel instead of failing.
     */
    public final int switchField; // 切换字段，用于判断点击事件的类型
    public final EditAvatarDialog dialog; // 编辑头像对话框实例

    public EditAvatarClickListener(EditAvatarDialog editAvatarDialog, int i) { // 构造函数，用于初始化对话框和切换字段
        this.switchField = i; // 初始化切换字段
        this.dialog = editAvatarDialog; // 初始化对话框实例
    }

    @Override // 实现 View.OnClickListener 接口的方法
    public final void onClick(View it) { // 点击事件的处理方法
        switch (switchField) { // 根据切换字段判断点击事件的类型
            case 0: // 当点击相机按钮时
                EditAvatarDialog.handleCameraClick(dialog, it); // 调用对话框的点击事件处理方法
                break; // 结束 case 0
            case 1: // 当点击相册按钮时
                EditAvatarDialog.handleAlbumClick(dialog, it); // 调用对话框的点击事件处理方法
                break; // 结束 case 1
            default: // 当点击取消按钮时
                EditAvatarDialog.handleCancelClick(dialog, it); // 调用对话框的点击事件处理方法
                break; // 结束 default case
        } // switch 结束
    } // onClick 方法结束
}
