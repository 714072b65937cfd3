/*
 * Base for BaseQuickAdapter lists whose rows are ViewBindings: each new holder wraps a binding
 * made by calling the binding class's static inflate through reflection.
 */
package com.mivotec.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.mivotec.core.vh.BaseViewHolder
import java.lang.reflect.ParameterizedType

@Keep
abstract class RecycleViewAdapter<T : Any, VB : ViewBinding>(items: List<T> = emptyList()) :
    BaseQuickAdapter<T, BaseViewHolder<VB>>(items) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<VB> {
        // 通过子类声明的第二个泛型参数反射调用其inflate方法创建ViewBinding
        val type = javaClass.genericSuperclass as ParameterizedType
        // Index 1 is the second type argument of the direct superclass, so it must be a concrete
        // binding class. For example, UserAdapter : RecycleViewAdapter<User, ItemUserBinding>()
        // gives ItemUserBinding.
        val aClass = type.actualTypeArguments[1] as Class<*>
        // Boolean::class.java is the primitive boolean, matching the static inflate, which is why
        // the receiver is null.
        val bind = aClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BaseViewHolder(bind)
    }
}
