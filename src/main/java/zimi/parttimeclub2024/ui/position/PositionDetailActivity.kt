package zimi.parttimeclub2024.ui.position

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.suffixTextWithDefault
import com.mivotec.core.vh.BaseViewHolder

import decoration.ListItemDecoration

import app.ui.JobViewUtils

import login.ui.AgreementSpan

import session.DateFormats
import session.UserSession

import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityPositionDetailBinding
import zimi.parttimeclub2024.databinding.ItemRemmendPositionBinding
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.chat.ChatActivity

class PositionDetailActivity :
    BaseMvvmActivity<PositionDetailViewModel, ActivityPositionDetailBinding>() {
    private val positionId by lazy { intent.getStringExtra("position_id") ?: "" }
    private val recommendAdapter by lazy { RecommendAdapter() }
    /**
     * Confirming adds a login fragment by tag; dismissing does nothing.
     */
    private val loginPopup by lazy { XPopup.Builder(this).asConfirm("提示", "请先登录", {
        val ft = supportFragmentManager.beginTransaction()
        ft.add(LoginFragment(), "Login")
        ft.commit()
    }, {

    }) }

    /**
     * Confirming this popup re-runs contactPublisher, so the login and name checks are applied
     * again.
     */
    private val contactPopup by lazy { XPopup.Builder(this).asConfirm("提示", "您已报名或联系过该职位，请直接与发布人聊天沟通，避免多次呼叫", "取消", "继续联系", {
        contactPublisher()
    }, null, false) }

    private val alreadyAppliedPopup by lazy { XPopup.Builder(this).asConfirm("提示", "您已报名或联系过该职位", "取消", "确定", {

    }, null, true) }

    private val publisherPopup by lazy { XPopup.Builder(this).asConfirm("提示", "不能与自己聊天哦～", "取消", "确定", {

    }, null, true) }

    private val nameIncompletePopup by lazy { XPopup.Builder(this).asConfirm("提示", "完善真实姓名后才可继续操作～", "取消", "确定", {

    }, null, false) }


    override fun initView() {
        onApplyWindowInsets(vb.llRoot)

        vb.tvMarquee.isSelected = true

        vb.tvWaring.text = if (DateFormats.showHotPositions) "热门职位" else "为您推荐"

        // Retry reloads both the detail and the recommendations, as initData does.
        vb.stateLayout.setOnRetry {
            viewmodel.positionDetail(positionId)
            viewmodel.recommendList()
        }

        // Scrolling is disabled in both directions so the list relies on its enclosing layout to
        // scroll.
        vb.rvRecommend.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        vb.rvRecommend.adapter = recommendAdapter
        vb.rvRecommend.addItemDecoration(ListItemDecoration(0))

        vb.ivCollect.setDuplicateClick {
            if (!UserSession.isLoggedIn()) {
                loginPopup.show()
            } else {
                // Sends 0 when the position is currently collected and 1 otherwise; a null state
                // counts as not collected.
                viewmodel.collectPosition(positionId, if (viewmodel.collectState.value == true) 0 else 1)
            }
        }
        vb.btApply.setDuplicateClick {
            if (!UserSession.isLoggedIn()) {
                loginPopup.show()
            } else {
                // The apply request is sent with an empty second argument, then the applied state
                // is queried again to refresh it.
                viewmodel.requestApply(positionId, "")
                viewmodel.isAlreadyApplied(positionId)
            }
        }

        vb.ivMsg2Publisher.setDuplicateClick {
            contactPublisher()
        }

        val spanString = SpannableString("兼职过程中严禁商家参与兼职，充值刷单返利，收取兼职财务、证件，或诱导异地兼职等，如有以上行为，请立即举报，谨防被骗")
        // The span covers the two characters seven to five from the end of the text; editing the
        // sentence shifts which characters are coloured and clickable.
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.main)), spanString.length - 7, spanString.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The clickable span and the colour span share one range, so the coloured characters are
        // exactly the tappable ones.
        spanString.setSpan(AgreementSpan(this, 2), spanString.length - 7, spanString.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        vb.tvReminder.text = spanString
        // Without LinkMovementMethod, taps on the clickable span are not delivered.
        vb.tvReminder.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        // Live data must be set up before it is observed, because positionDetailData is nullable
        // until then.
        viewmodel.initLiveData(positionId)
        // 观察职位详情
        viewmodel.positionDetailData?.observe(this) {
            it?.let {
                // Content is shown only for a non-null detail; a null emission leaves the state
                // layout unchanged.
                vb.stateLayout.isShowContent()
                vb.tvPositionTitle.setTextWithDefault(it.position_name)

                val tag = it.title_tag ?: ""
                JobViewUtils.styleBadge(vb.tvTag, tag)

                // A missing salary is shown as "-" and a missing salary type as nothing, so "-"
                // alone means no salary.
                vb.tvPrice.text = "${it.salary ?: "-"}${it.salary_type ?: ""}"

                JobViewUtils.addJobTags(this, it.tags, vb.tags)

                // The selected flag drives both the style and the label, so they always agree.
                vb.tvSign.isSelected = it.is_sign_up == true
                vb.tvSign.setText(if (vb.tvSign.isSelected) "已报名" else "待报名")

                vb.tvStatus.isSelected = it.status == 1
                vb.tvStatus.setText(if (vb.tvStatus.isSelected) "招聘中" else "已结束")
                vb.tvCount.suffixTextWithDefault(it.number, "人")
                vb.tvTime.setTextWithDefault(it.start_date, "")

                vb.tvPosition.setTextWithDefault(it.region)
                vb.tvTimePeriod.setTextWithDefault(it.working_time)

                vb.tvBenefit.setTextWithDefault(it.work_welfare)
                vb.tvRequirement.setTextWithDefault(it.job_requires)
                vb.tvDesc.setTextWithDefault(it.job_description)
                vb.tvCompanyName.setTextWithDefault(it.company_name)

                Glide.with(this).load(it.contact_person_avatar).circleCrop().into(vb.ivPublisher)
                vb.tvPublisher.setTextWithDefault(it.contact_person_name, "-")
                vb.tvWorkAddress.setTextWithDefault(it.work_address)

                vb.ivCollect.isSelected = it.isAlreadyCollect
                vb.tvCollect.setText(if (vb.ivCollect.isSelected) "已收藏" else "收藏")

                vb.tvApply.setText(if (it.isAlreadyApplied) "已报名" else "报名")
            }
        }
        // The cast is guarded, so nothing is set when the adapter is not a RecommendAdapter.
        viewmodel.recommendList.observe(this) {
            (vb.rvRecommend.adapter as? RecommendAdapter)?.setNewInstance(it)
        }
        viewmodel.collectState.observe(this) {
            vb.ivCollect.isSelected = it
            vb.tvCollect.text = if (it) "已收藏" else "收藏"
        }
        viewmodel.applyState.observe(this) {
            if (it == true) {
                vb.btApply.text = "已报名"
                // The button is disabled only on a true state; a later false restores the label
                // but never re-enables it.
                vb.btApply.isEnabled = false
            } else {
                vb.btApply.text = "报名"
            }
        }
        viewmodel.positionDetail(positionId)
        viewmodel.recommendList()
    }

    fun contactPublisher() {
        if (!UserSession.isLoggedIn()) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(LoginFragment(), "Login")
            ft.commit()
        } else {
            // A null user or null real name counts as empty and blocks contact.
            if ((UserSession.userLiveData().value?.realName ?: "").isEmpty()) {
                nameIncompletePopup.show()
            } else {
                // Only an explicit false shows the already-applied popup; a null state goes on to
                // the chat.
                if (viewmodel.applyState.value == false) {
                    alreadyAppliedPopup.show()
                } else {
                    // The chat partner is null when the detail has not loaded yet.
                    val publisher = viewmodel.positionDetailData?.value?.contact_person_name
                    startActivity(Intent(this, ChatActivity::class.java)
                        .putExtra("chat_partner", publisher)
                        .putExtra("position_id", positionId))
                }
            }
        }
    }

    class RecommendAdapter : RecycleViewAdapter<PositionBean, ItemRemmendPositionBinding>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemRemmendPositionBinding>,
            position: Int,
            item: PositionBean?
        ) {
            holder.vb.apply {
                tvJobTitle.setTextWithDefault(item?.position_name)

                // A missing tag is passed as an empty string, never as null.
                val jobTitleTag = item?.title_tag ?: ""
                JobViewUtils.styleBadge(tvJobTitleTag, jobTitleTag)

                tvJobPrice.text =
                    "${item?.salary ?: "-"}${item?.salary_type ?: ""}"
                tvJobCompany.setTextWithDefault(item?.company_name)
                tvPublisher.suffixTextWithDefault(item?.contact_person_name, "·招聘者")
                tvAddress.setTextWithDefault(item?.region, "")

                // Each bind starts a new Glide load into the same view, so a recycled row drops
                // the previous row's load.
                Glide.with(context).load(item?.contact_person_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(ivPublisher)
                val tags = item?.tags
                JobViewUtils.addJobTags(context, tags, flJobTags)
            }
        }
    }
}
