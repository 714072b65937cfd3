package zimi.parttimeclub2024.popup;

import kotlin.jvm.functions.Function0;

/**
 * @see EditEducationView
 */
public final class EditEducationSupplier implements Function0<Object> { // 定义EditEducationSupplier类，该类实现Function0接口
    /**
     * Codes 0 to 5 return views, 6 builds the picker, and any other value creates the content
     * view. A code outside 0 to 6 never fails; it silently returns the content view.
     */
    public final int switchField; // 定义一个整型字段，用于控制方法调用逻辑
    public final EditEducationView view; // 定义一个EditEducationView类的视图对象

    public EditEducationSupplier(EditEducationView editEducationView, int i) { // 构造函数，接受EditEducationView对象和一个整型参数
        this.switchField = i; // 初始化整型字段
        this.view = editEducationView; // 初始化视图对象
    } // 构造函数结束

    @Override // 表示该方法实现了接口的方法
    public final Object invoke() { // 重写invoke方法，返回类型为Object
        switch (switchField) { // 根据整型字段的值进行分支处理
            case 0: // 处理case 0分支
                return EditEducationView.findIvClose(view); // 返回关闭按钮的视图引用
            case 1: // 处理case 1分支
                return EditEducationView.findEtSchoolName(view); // 返回学校名称的视图引用
            case 2: // 处理case 2分支
                return EditEducationView.findEtDegree(view); // 返回学位的视图引用
            case 3: // 处理case 3分支
                return EditEducationView.findTvGraduate(view); // 返回毕业时间的视图引用
            case 4: // 处理case 4分支
                return EditEducationView.findEtMajor(view); // 返回专业的视图引用
            case 5: // 处理case 5分支
                return EditEducationView.findBtSubmit(view); // 返回提交按钮的视图引用
            case 6: // 处理case 6分支
                return EditEducationView.buildPicker(view); // 返回构建选择器的方法调用
            default: // 处理默认分支
                return EditEducationView.createContentView(view); // 返回创建内容视图的方法调用
        } // switch结束
    } // invoke方法结束
} // EditEducationSupplier类结束
