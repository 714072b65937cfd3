package zimi.parttimeclub2024.popup;

import kotlin.jvm.functions.Function0;

/**
 * @see EditBaseInfoView
 */
public final class EditBaseInfoSupplier implements Function0<Object> { // EditBaseInfoSupplier类实现Function0接口
    /**
     * Codes 0 to 6 each map to one method, and any other value, from 7 up or negative, maps to
     * peekFlIdentity. Cases 1 and 2 call build or create methods rather than peek ones.
     */
    public final int switchField; // 用于切换不同变量的整型字段
    public final EditBaseInfoView view; // 持有EditBaseInfoView的引用

    public EditBaseInfoSupplier(EditBaseInfoView editBaseInfoView, int i) { // 构造函数，用于初始化switchField和view
        this.switchField = i; // 将传入的整型字段赋值给成员变量
        this.view = editBaseInfoView; // 将传入的视图赋值给成员变量
    }

    @Override // 重写invoke方法
    public final Object invoke() { // invoke方法根据switchField的值调用相应的peek方法
        switch (switchField) { // 根据整型字段的值进行分支处理
            case 0: // case 0: 当switchField为0时
                return EditBaseInfoView.peekBtSubmit(view); // 调用peekBtSubmit方法
            case 1: // case 1: 当switchField为1时
                return EditBaseInfoView.buildPicker(view); // 调用buildPicker方法
            case 2: // case 2: 当switchField为2时
                return EditBaseInfoView.createContentView(view); // 调用createContentView方法
            case 3: // case 3: 当switchField为3时
                return EditBaseInfoView.peekIvClose(view); // 调用peekIvClose方法
            case 4: // case 4: 当switchField为4时
                return EditBaseInfoView.peekEtUserName(view); // 调用peekEtUserName方法
            case 5: // case 5: 当switchField为5时
                return EditBaseInfoView.peekRgGender(view); // 调用peekRgGender方法
            case 6: // case 6: 当switchField为6时
                return EditBaseInfoView.peekTvBirthday(view); // 调用peekTvBirthday方法
            default: // 默认情况
                return EditBaseInfoView.peekFlIdentity(view); // 调用peekFlIdentity方法
        } // switch语句结束
    } // invoke方法结束
} // EditBaseInfoSupplier类结束
