/*
 * Job detail screen that takes a position id from the intent and loads that position and a
 * recommendation list through PositionDetailViewModel. Each LiveData result goes to a
 * PositionDetailUpdater built with a selector number. Popups and the recommendation adapter are
 * created lazily on first use, and several of them come from PositionDetailProvider. The apply
 * button and contactPublisher both check login, a non-empty real name and the view model's
 * applyState before they show a popup or open ChatActivity. RecommendAdapter binds each
 * recommended PositionBean into a row card.
 */
package zimi.parttimeclub2024.ui.position

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.position.listeners.PositionDetailClick
import app.position.listeners.PositionDetailProvider
import app.position.listeners.PositionDetailUpdater
import com.lxj.xpopup.impl.ConfirmPopupView
import zimi.parttimeclub2024.popup.ApplyConfirmView
import zimi.parttimeclub2024.popup.EditBaseInfoView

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

import decoration.SpacingDecoration

import app.ui.JobViewUtils

import login.ui.AgreementSpan

import app.user.DateFormats
import app.user.UserSession

import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityPositionDetailBinding
import zimi.parttimeclub2024.databinding.ItemRemmendPositionBinding
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.chat.ChatActivity

class PositionDetailActivity :
    BaseMvvmActivity<PositionDetailViewModel, ActivityPositionDetailBinding>() {
    /**
     * This is a Lazy wrapper read through .value. A missing "position_id" extra becomes an empty
     * string, and that empty string is still sent to the view model.
     */
    val positionId = lazy { intent.getStringExtra("position_id") ?: "" }
    /**
     * The provider's result is cast with as, so a result of any other type throws
     * ClassCastException the first time initView reads it.
     */
    val recommendAdapter = lazy { PositionDetailProvider(this, 4)() as RecommendAdapter }
    val applyConfirmView: Lazy<ApplyConfirmView?> = lazy { PositionDetailProvider(this, 6)() as ApplyConfirmView }
    private val applyConfirmPopup by lazy { PositionDetailProvider(this, 7)() as ApplyConfirmView }
    private val editBaseInfoPopup by lazy { XPopup.Builder(this).asCustom(PositionDetailProvider(this, 8)() as EditBaseInfoView) }
    val collectCancelPopup by lazy { PositionDetailProvider(this, 5)() as ConfirmPopupView }
    /**
     * Confirming adds LoginFragment with the tag "Login" in a new fragment transaction. Cancelling
     * does nothing.
     */
    val loginPopup = lazy { XPopup.Builder(this).asConfirm("提示", "请先登录", {
        val ft = supportFragmentManager.beginTransaction()
        ft.add(LoginFragment(), "Login")
        ft.commit()
    }, {

    }) }

    /**
     * Its confirm button calls contactPublisher, which runs the login, name and applied checks
     * again. The final false keeps XPopup's cancel button visible.
     */
    private val contactPopup by lazy { XPopup.Builder(this).asConfirm("提示", "您已报名或联系过该职位，请直接与发布人聊天沟通，避免多次呼叫", "取消", "继续联系", {
        contactPublisher()
    }, null, false) }

    /**
     * The trailing true hides the cancel button, so this popup shows only a notice with a confirm
     * that does nothing.
     */
    val alreadyAppliedPopup = lazy { XPopup.Builder(this).asConfirm("提示", "您已报名或联系过该职位", "取消", "确定", {

    }, null, true) }

    /**
     * This popup has the same single-button, no-op shape as alreadyAppliedPopup.
     */
    val publisherPopup = lazy { XPopup.Builder(this).asConfirm("提示", "不能与自己聊天哦～", "取消", "确定", {

    }, null, true) }

    /**
     * contactPublisher shows this popup when the session user's realName is null or empty.
     */
    private val nameIncompletePopup by lazy { XPopup.Builder(this).asConfirm("提示", "完善真实姓名后才可继续操作～", "取消", "确定", {

    }, null, false) }


    override fun initView() {
        onApplyWindowInsets(vb.llRoot)

        // A TextView set to marquee ellipsizing scrolls only while it is selected.
        vb.tvMarquee.isSelected = true

        // The heading over the recommendation list switches between hot positions and personal
        // recommendations, depending on DateFormats.showHotPositions.
        vb.tvWaring.text = if (DateFormats.showHotPositions) "热门职位" else "为您推荐"

        // Retry repeats both requests from initData, so a failed page reloads the detail and the
        // recommendations together.
        vb.stateLayout.onRetry = {
            viewmodel.positionDetail(positionId.value)
            viewmodel.recommendList()
        }

        // Both scroll directions are disabled, so the recommendation list never scrolls by itself
        // and moves only with its parent.
        vb.rvRecommend.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        vb.rvRecommend.adapter = recommendAdapter.value
        vb.rvRecommend.addItemDecoration(SpacingDecoration(0))

        // PositionDetailClick objects built with the selectors 0 and 1 handle the collect and
        // message clicks.
        vb.ivCollect.setDuplicateClick(PositionDetailClick(this, 0))
        vb.ivMsg2Publisher.setDuplicateClick(PositionDetailClick(this, 1))
        // The checks run in order: login, then applyState, then the real name. A logged-in user
        // who has already applied therefore reaches the chat branch even with no name.
        vb.btApply.setDuplicateClick {
            if (!UserSession.isLoggedIn()) {
                loginPopup.value.show()
            } else if (viewmodel.applyState.value == true) {
                // An applied position's button ("联系商家") opens the chat with the publisher.
                PositionDetailProvider(this, 2)()
            } else if ((UserSession.userLiveData().value?.realName ?: "").isEmpty()) {
                // The resume's base info is filled in first; its submit then shows the confirm.
                editBaseInfoPopup.show()
            } else {
                // Sign-up runs only after the confirm popup's apply button.
                applyConfirmPopup.show()
            }
        }

        val spanString = SpannableString("兼职过程中严禁商家参与兼职，充值刷单返利，收取兼职财务、证件，或诱导异地兼职等，如有以上行为，请立即举报，谨防被骗")
        // Counting from the end, the range from length - 7 to length - 5 covers the two characters
        // 举报. Both spans are applied to that range: the main colour and an AgreementSpan.
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.main)), spanString.length - 7, spanString.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(AgreementSpan(this, 2), spanString.length - 7, spanString.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        vb.tvReminder.text = spanString
        // LinkMovementMethod lets the clickable span receive taps.
        vb.tvReminder.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        // initLiveData runs before any observe call. positionDetailData is nullable, and if it is
        // still null here, the safe call attaches no detail observer.
        viewmodel.initLiveData(positionId.value)
        // 观察职位详情
        viewmodel.positionDetailData?.observe(this, Observer { PositionDetailUpdater(this, 0)(it) })
        viewmodel.recommendList.observe(this, Observer { PositionDetailUpdater(this, 1)(it) })
        viewmodel.collectState.observe(this, Observer { PositionDetailUpdater(this, 2)(it) })
        viewmodel.applyState.observe(this, Observer { PositionDetailUpdater(this, 3)(it) })
        // Requests start only after all the observers are attached.
        viewmodel.positionDetail(positionId.value)
        viewmodel.recommendList()
    }

    /**
     * Unlike the apply button's loginPopup, this method adds LoginFragment directly for a
     * logged-out user, with no prompt.
     */
    fun contactPublisher() {
        if (!UserSession.isLoggedIn()) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(LoginFragment(), "Login")
            ft.commit()
        } else {
            if ((UserSession.userLiveData().value?.realName ?: "").isEmpty()) {
                nameIncompletePopup.show()
            } else {
                // Only an applied position shows the already-applied popup; a false or null state
                // goes on to the chat.
                if (viewmodel.applyState.value == true) {
                    alreadyAppliedPopup.value.show()
                } else {
                    // If the detail has not loaded yet, publisher is null and the "chat_partner"
                    // extra is null.
                    val publisher = viewmodel.positionDetailData?.value?.contact_person_name
                    startActivity(Intent(this, ChatActivity::class.java)
                        .putExtra("chat_partner", publisher)
                        .putExtra("position_id", positionId.value))
                }
            }
        }
    }

    companion object {
        /** Opens the detail of one job. */
        fun start(context: Context, positionId: String?) {
            // A null positionId is stored as a null extra, and the activity's positionId reads
            // that back as an empty string.
            context.startActivity(Intent(context, PositionDetailActivity::class.java).putExtra("position_id", positionId))
        }
    }

    /**
     * Rows are bound from nullable PositionBean items, and possibly null fields are passed on to
     * the setTextWithDefault helpers.
     */
    class RecommendAdapter : RecycleViewAdapter<PositionBean, ItemRemmendPositionBinding>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemRemmendPositionBinding>,
            position: Int,
            item: PositionBean?
        ) {
            holder.vb.apply {
                tvJobTitle.setTextWithDefault(item?.position_name)

                val jobTitleTag = item?.title_tag ?: ""
                JobViewUtils.styleBadge(tvJobTitleTag, jobTitleTag)

                // Salary and unit are joined with no separator. For example, salary "150" with
                // salary_type "元/天" shows 150元/天, and both null shows -.
                tvJobPrice.text =
                    "${item?.salary ?: "-"}${item?.salary_type ?: ""}"
                tvJobCompany.setTextWithDefault(item?.company_name)
                tvPublisher.suffixTextWithDefault(item?.contact_person_name, "·招聘者")
                tvAddress.setTextWithDefault(item?.region, "")

                // The publisher's avatar is cropped to a circle.
                Glide.with(context).load(item?.contact_person_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(ivPublisher)
                // JobViewUtils builds the tag views into flJobTags from the tag list, which may be
                // null.
                val tags = item?.tags
                JobViewUtils.addJobTags(context, tags, flJobTags)
            }
        }
    }
}
