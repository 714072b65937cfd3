/*
 * Wraps one of three static EditAvatarDialog calls in a Kotlin Function0, chosen by the int given
 * to the constructor; each invoke() repeats that call on the same stored dialog and returns its
 * result as Object.
 */
package zimi.parttimeclub2024.popup;

import kotlin.jvm.functions.Function0;

/**
 * @see EditAvatarDialog
 */
public final class EditAvatarSupplier implements Function0<Object> { // 实现Function0接口
    public final int switchField; // 保存可切换字段
    public final EditAvatarDialog dialog; // 保存对话框实例

    public EditAvatarSupplier(EditAvatarDialog editAvatarDialog, int i) { // 构造函数，接收对话框和第二个参数
        this.switchField = i; // 初始化可切换字段
        this.dialog = editAvatarDialog; // 初始化对话框实例
    }

    @Override // 重写接口方法
    public final Object invoke() { // 执行切换逻辑并返回结果
        // Only 0 and 1 are matched; any other value, such as 2 or -1, falls to findTvCancel.
        switch (switchField) { // 根据切换字段的值判断执行哪一个方法
            case 0: // 第一个case对应相机TextView
                return EditAvatarDialog.findTvCamera(dialog); // 查找相机TextView
            case 1: // 第二个case对应相册TextView
                return EditAvatarDialog.findTvAlbum(dialog); // 查找相册TextView
            default: // 默认case对应取消按钮
                return EditAvatarDialog.findTvCancel(dialog); // 查找取消TextView
        }
    }
}
