package ui.area

import zimi.parttimeclub2024.model.Address
import zimi.parttimeclub2024.net.model.AreaBean

// kind 0 matches the province of the address, otherwise its city
class AreaMatchLambda(private val address:Address?,val kind:Int):  (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // Throws if the item is not an AreaBean.
        val item = p1 as AreaBean
        return when(kind){
            // A null address never matches a non-null name.
            0->{item.name == address?.province}
            else->{item.name == address?.city }
        }
    }

}
