package zimi.parttimeclub2024.popup;

import kotlin.jvm.functions.Function0;

/**
 * @see EditWorkView
 */
public final class EditWorkSupplier implements Function0<Object> { // EditWorkSupplier 类实现 Function0 接口
    /**
     * Codes 0 to 10 are explicit, and any other value returns the work start view. A new code must
     * use an unused number, because callers pass raw ints and existing values must keep their
     * meaning.
     */
    public final int switchField; // 保存一个整型字段用于选择逻辑
    public final EditWorkView view; // 保存一个 EditWorkView 实例

    public EditWorkSupplier(EditWorkView editWorkView, int i) { // 构造器，接受 EditWorkView 实例和一个整型参数
        this.switchField = i; // 初始化 switchField 字段
        this.view = editWorkView; // 初始化 view 字段
    } // 构造器结束

    @Override // 注释，表示此方法实现接口方法
    public final Object invoke() { // 返回一个对象，使用switch选择决定返回哪一个结果
        switch (switchField) { // 选择逻辑
            case 0: // 当 switchField 为 0 时
                return EditWorkView.findTvWorkTimeEnd(view); // 返回结束工作时间的 TextView
            case 1: // 当 switchField 为 1 时
                return EditWorkView.findEtWorkDescription(view); // 返回工作描述的 EditText
            case 2: // 当 switchField 为 2 时
                return EditWorkView.findTvCounter(view); // 返回计数器的 TextView
            case 3: // 当 switchField 为 3 时
                return EditWorkView.findTvWorkIndex(view); // 返回工作索引的 TextView
            case 4: // 当 switchField 为 4 时
                return EditWorkView.findBtSubmit(view); // 返回提交按钮的 Button
            case 5: // 当 switchField 为 5 时
                return EditWorkView.findBtDelete(view); // 返回删除按钮的 Button
            case 6: // 当 switchField 为 6 时
                return EditWorkView.createConfirmDialog(view); // 返回确认对话框 Dialog
            case 7: // 当 switchField 为 7 时
                return EditWorkView.findIvClose(view); // 返回关闭图标的 ImageView
            case 8: // 当 switchField 为 8 时
                return EditWorkView.createPickerBuilder(view); // 返回选择器构建器
            case 9: // 当 switchField 为 9 时
                return EditWorkView.createContentView(view); // 返回内容视图的 View
            case 10: // 当 switchField 为 10 时
                return EditWorkView.findEtCompanyName(view); // 返回公司名称的 EditText
            default: // 默认情况（switchField 不匹配以上情况）
                return EditWorkView.findTvWorkTimeStart(view); // 返回开始工作时间的 TextView
        } // switch 结束
    } // invoke 方法结束
} // EditWorkSupplier 类结束
