/*
 * Fetches recruit data through HttpRequest and publishes it in recruitData, a LiveData whose key
 * and RecruitBean type come from the nested subclass. A null response is thrown as an error, and
 * the failure path shows it and clears the data.
 */
package zimi.parttimeclub2024.ui.config.invite

import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.RecruitBean

class InviteViewModel: AppViewModel() {

  val recruitData: AppLiveData<RecruitBean?> by lazy { RecruitLiveData() }

  fun recruit() {
    launch(
      api = { HttpRequest.create().recruit() },
      success = ::onRecruitSuccess,
      failure = ::onRecruitError,
      isShowLoading = recruitData.value == null
    )
  }

  private fun onRecruitSuccess(bean: RecruitBean?) {
    if(bean != null) {
      recruitData.value = bean
    } else {
      // A null bean leaves recruitData unchanged and goes to onRecruitError.
      throw ZiMiThrowable("-1000", "数据异常")
    }
  }

  private fun onRecruitError(it: Throwable) {
    showError(it)
    recruitData.value = null
  }

  private class RecruitLiveData: AppLiveData<RecruitBean?>("OKHttp-Recruit"){
    override fun dataType(): Type {
      return RecruitBean::class.java
    }
  }

}
