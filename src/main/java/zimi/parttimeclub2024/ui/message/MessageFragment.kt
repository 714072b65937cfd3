/*
 * Shows the signed-in user's chat list with one system-notice row, or a login prompt when signed
 * out. The message list is fed from the view model's paged messageData, while the notice adapter
 * holds a single entry: the date this fragment first formatted. Each resume and each change to the
 * session's message data runs showListOrLogin. That method switches the state layout and, when
 * signed in, starts a refresh whose pages arrive through requestList. Row clicks open the chat for
 * a job or the notice list.
 */
package zimi.parttimeclub2024.ui.message

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.mivotec.core.BaseLoadMoreFragment
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import com.mivotec.widget.layout.StateLayout
import loadstate.LoadState
import util.loadImage
import app.resources2.ErrorImageIds
import app.user.UserSession
import java.text.SimpleDateFormat
import java.util.Date
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.FragmentMessageBinding
import zimi.parttimeclub2024.databinding.ItemMessageBinding
import zimi.parttimeclub2024.net.model.MessageBean
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.chat.ChatActivity
import zimi.parttimeclub2024.ui.notice.NoticeListActivity

/**
 * 消息列表
 */
@SuppressLint("SimpleDateFormat")
class MessageFragment : BaseLoadMoreFragment<MessageViewModel, FragmentMessageBinding>() {

    /**
     * Formatted once, when first used, as year-month-day, so the notice row and the extra sent to
     * the notice list keep that same date for this fragment's lifetime.
     */
    private val noticeTime by lazy { SimpleDateFormat("yyyy-MM-dd").format(Date()) }

    /**
     * The pull-to-refresh spinner serves as this screen's loading indicator, both for the base
     * class and for the failure path in requestList.
     */
    override fun showLoading() {
        vb.refreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        vb.refreshLayout.isRefreshing = false
    }


    private val messageAdapter by lazy { MessageAdapter() }

    private val noticeAdapter by lazy { NoticeAdapter() }

    override fun initData() {
        // A full list arrives after each page. The load-more footer's state comes from whether
        // pageInfo still reports a next page, which the view model sets before publishing.
        viewmodel.messageData.observe(this) {
            messageAdapter.submitList(it)
            helper?.loadMoreAdapter?.loadState = LoadState(!pageInfo().hasNext)
        }
        // Every change to the session's message data reloads the list while signed in; signed out
        // the login state shows and no list is asked for.
        UserSession.messageLiveData().observe(this) {
            showListOrLogin()
        }
    }

    override fun initView() {
        //刷新
        initRefreshLayout(vb.refreshLayout)
        //列表
        initConcatAdapter(vb.rvMessage, messageAdapter)
        // The single notice row is added to the same helper as the message list. If helper is
        // null, no notice row is shown.
        helper?.addAdapter(noticeAdapter)
        noticeAdapter.submitList(mutableListOf(noticeTime))
        //错误页
        vb.stateLayout.setError(
            "您还未登录，请先登录",
            "登录/注册",
            ErrorImageIds.ic_no_data_apply
        )
        // Retry is the login button of the signed-out error state.
        vb.stateLayout.onRetry = {
            // "登录/注册" shows the login overlay.
            parentFragmentManager.beginTransaction().add(LoginFragment(), "Login").commit()
        }
        // A row opens the chat of its job; the notice row opens the notice list.
        messageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // position_id falls back to the message id when the row has no job_position_id.
            startActivity(Intent(requireContext(), ChatActivity::class.java)
                .putExtra("chat_partner", item.contact_person_name)
                .putExtra("position_id", item.job_position_id ?: item.id))
        }
        noticeAdapter.setOnItemClickListener { _, _, _ ->
            startActivity(Intent(requireContext(), NoticeListActivity::class.java).putExtra("notice_time", noticeTime))
        }
    }

    /**
     * Checking again here means that returning from the login overlay or another screen reloads
     * the list.
     */
    override fun onResume() {
        super.onResume()
        showListOrLogin()
    }

    /**
     * The list reloads while logged in; logged-out users see the login error state instead.
     */
    private fun showListOrLogin() {
        if (UserSession.isLoggedIn()) {
            vb.stateLayout.state = StateLayout.STATE_CONTENT
            // Signed in, the content state shows and the base class is asked to refresh, which
            // leads on to requestList.
            refresh()
        } else {
            vb.stateLayout.state = StateLayout.STATE_ERROR
        }
    }

    override fun requestList(isRefresh: Boolean) {
        // isRefresh is not used, because the page comes from pageInfo(). On failure only the
        // spinner is hidden.
        viewmodel.getMessage(pageInfo()) { hideLoading() }
    }

    class MessageAdapter :
        RecycleViewAdapter<MessageBean, ItemMessageBinding>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemMessageBinding>,
            position: Int,
            item: MessageBean?
        ) {
            holder.vb.apply {
                tvChatPerson.setTextWithDefault(item?.contact_person_name)
                // An empty default is passed so a missing message shows as blank, while the name
                // and time use the extension's own default.
                tvChatContent.setTextWithDefault(item?.contact_message, "")
                tvTime.setTextWithDefault(item?.created_at)
                ivMessageAvatar.loadImage(item?.contact_person_avatar, R.mipmap.ic_default_avatar_boss)
            }
        }
    }

    class NoticeAdapter :
        RecycleViewAdapter<String, ItemMessageBinding>() {
        /**
         * The message row layout is reused with fixed text, and the tag is shown to mark it as a
         * system notice.
         */
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemMessageBinding>,
            position: Int,
            item: String?
        ) {
            holder.vb.apply {
                tvChatPerson.text = "系统消息"
                tvChatContent.text = "完善个人简历信息，获得更多兼职！"
                tvTime.text = item ?: ""
                ivMessageAvatar.loadImage(R.mipmap.ic_notice)
                tvTag.visibility = View.VISIBLE
            }
        }
    }

}
