/*
 * Gives each layout an abstract binding type for callers and an Impl subclass, which is the one
 * constructed. Views are looked up by id from the root in field initializers. These run after
 * StaticBinding's constructor, so every field is set once construction returns. Included layouts
 * (navi_bar, user_portrait, service_and_privacy) get their own binding object, built on the
 * included view. StaticBinding tags the root and turns every binding pass into a no-op.
 * LayoutSignUpBindingImpl repeats those overrides because it extends LayoutSignUpBinding instead
 * of StaticBinding.
 */
package com.zaldanor.android.picturexx.settings.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zaldanor.android.picturexx.settings.R

/*
 * The binding classes the data-binding compiler makes for this module's layouts, written by hand
 * (no compiler is served). None of these layouts declares a variable, so a binding only holds the
 * views of its layout; each XxxBindingImpl is what DataBinderMapperImpl creates for a root tagged
 * "layout/<name>_0". An included layout gets its own binding, as the compiler makes it.
 */

/** What every binding here shares: nothing to bind, only views. */
abstract class StaticBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    /**
     * The 0 passed to ViewDataBinding is the count of observed local fields, which matches
     * onFieldChange below. setRootTag stores this binding on the root view, where the data-binding
     * library looks up the binding of a view that is already bound. For an included layout, the
     * included root is tagged with its own binding.
     */
    init {
        setRootTag(root)
    }

    /**
     * Every binding pass does nothing, and since hasPendingBindings is false, no pass is ever
     * waiting.
     */
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    /**
     * Returns false for every id: no variable is accepted, so a caller that sets one gets no
     * effect.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    /**
     * The view type is taken from the receiving field. If the id holds a view of another type, the
     * cast fails and construction throws ClassCastException.
     */
    protected fun <V : View> view(id: Int): V = root.findViewById(id)

    /**
     * Wraps the included navi_bar in a new binding on each call. It reads mBindingComponent, which
     * ViewDataBinding's constructor has already set by the time subclass field initializers run.
     */
    protected fun toolbar() = LayoutSettingToolbarBindingImpl(mBindingComponent, view(R.id.navi_bar))
}

/**
 * The three activity layouts expose no views, so their bindings carry only the root.
 */
abstract class ActivityAccountBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root)
class ActivityAccountBindingImpl(c: DataBindingComponent?, root: View) : ActivityAccountBinding(c, root)

abstract class ActivityMembershipManageBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root)
class ActivityMembershipManageBindingImpl(c: DataBindingComponent?, root: View) :
    ActivityMembershipManageBinding(c, root)

abstract class ActivitySettingsBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root)
class ActivitySettingsBindingImpl(c: DataBindingComponent?, root: View) : ActivitySettingsBinding(c, root)

abstract class DialogSelectLanguageBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    @JvmField val llRoot: LinearLayout = view(R.id.ll_root)
}
class DialogSelectLanguageBindingImpl(c: DataBindingComponent?, root: View) :
    DialogSelectLanguageBinding(c, root)

/** AboutFragment finds its views itself. */
abstract class FragmentAboutBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root)
class FragmentAboutBindingImpl(c: DataBindingComponent?, root: View) : FragmentAboutBinding(c, root)

/** AccountFragment finds its views itself. */
abstract class FragmentAccountBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root)
class FragmentAccountBindingImpl(c: DataBindingComponent?, root: View) : FragmentAccountBinding(c, root)

/** fragment_feedback: the form of FeedbackFragment and ReportFragment. */
abstract class FragmentFeedbackBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    /**
     * Shared by FeedbackFragment and ReportFragment through BaseFeedbackFragment. That class sets
     * the toolbar, both tips and both hints, and reads both EditTexts on submit.
     */
    @JvmField val naviBar = toolbar()
    @JvmField val tvContentTip: TextView = view(R.id.tv_content_tip)
    @JvmField val etContent: EditText = view(R.id.et_content)
    @JvmField val tvContactTip: TextView = view(R.id.tv_contact_tip)
    @JvmField val etContact: EditText = view(R.id.et_contact)
    @JvmField val btSubmit: Button = view(R.id.bt_submit)
}
class FragmentFeedbackBindingImpl(c: DataBindingComponent?, root: View) : FragmentFeedbackBinding(c, root)

abstract class FragmentLoginBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    /**
     * Read by LoginFragment.login: the email is checked as an address and the password is checked
     * to be non-empty.
     */
    @JvmField val etEmail: EditText = view(R.id.et_email)
    @JvmField val etPassword: EditText = view(R.id.et_password)
    @JvmField val btLogin: Button = view(R.id.bt_login)
    /**
     * Both links copy the typed email into the activity's AccountViewModel before navigating.
     */
    @JvmField val tvSignUp: TextView = view(R.id.tv_sign_up)
    @JvmField val tvForgotPassword: TextView = view(R.id.tv_forgot_password)
}
class FragmentLoginBindingImpl(c: DataBindingComponent?, root: View) : FragmentLoginBinding(c, root)

abstract class FragmentMembershipManageEmailInputBinding(c: DataBindingComponent?, root: View) :
    StaticBinding(c, root) {
    @JvmField val naviBar = toolbar()
    /**
     * MembershipManageEmailInputFragment prefills this with the signed-in user's email. btSend
     * validates it before the cancel request is sent.
     */
    @JvmField val etEmail: EditText = view(R.id.et_email)
    @JvmField val btSend: Button = view(R.id.bt_send)
}
class FragmentMembershipManageEmailInputBindingImpl(c: DataBindingComponent?, root: View) :
    FragmentMembershipManageEmailInputBinding(c, root)

abstract class FragmentMembershipManagePrivilegePageBinding(c: DataBindingComponent?, root: View) :
    StaticBinding(c, root) {
    @JvmField val naviBar = toolbar()
    /**
     * Typed as plain View, so the layout may use any view type under these ids.
     */
    @JvmField val tvKeepPlanBtn: View = view(R.id.tv_keep_plan_btn)
    @JvmField val tvEndPlanBtn: View = view(R.id.tv_end_plan_btn)
}
class FragmentMembershipManagePrivilegePageBindingImpl(c: DataBindingComponent?, root: View) :
    FragmentMembershipManagePrivilegePageBinding(c, root)

abstract class FragmentProfileBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    @JvmField val naviBar = toolbar()
    @JvmField val tvEmail: TextView = view(R.id.tv_email)
    @JvmField val etNickname: EditText = view(R.id.et_nickname)
    @JvmField val btSave: Button = view(R.id.bt_save)
}
class FragmentProfileBindingImpl(c: DataBindingComponent?, root: View) : FragmentProfileBinding(c, root)

abstract class FragmentResetPasswordBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    /**
     * Pages are supplied by ResetPasswordPagerAdapter. Its code page is a LayoutCheckEmailBinding
     * kept on ResetPasswordFragment.
     */
    @JvmField val vp: ViewPager = view(R.id.vp)
}
class FragmentResetPasswordBindingImpl(c: DataBindingComponent?, root: View) :
    FragmentResetPasswordBinding(c, root)

abstract class FragmentSettingBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    @JvmField val naviBar = toolbar()
    @JvmField val llUser: View = view(R.id.ll_user)
    /**
     * Built on the included root with id user_portrait, using the constructor's c, which is the
     * same component that mBindingComponent holds.
     */
    @JvmField val userPortrait = LayoutSettingVipPortraitBindingImpl(c, view(R.id.user_portrait))
    @JvmField val tvUserName: TextView = view(R.id.tv_user_name)
    @JvmField val tvProfile: TextView = view(R.id.tv_profile)
    @JvmField val tvMapAuth: TextView = view(R.id.tv_map_auth)
    @JvmField val tvVipSupport: TextView = view(R.id.tv_vip_support)
    @JvmField val tvMembershipManage: TextView = view(R.id.tv_membership_manage)
    @JvmField val tvFeedback: TextView = view(R.id.tv_feedback)
    @JvmField val tvRate: TextView = view(R.id.tv_rate)
    @JvmField val tvLanguage: TextView = view(R.id.tv_language)
    @JvmField val tvAbout: TextView = view(R.id.tv_about)
    @JvmField val serviceAndPrivacy = LayoutServiceAndPrivacyBindingImpl(c, view(R.id.service_and_privacy))
}
class FragmentSettingBindingImpl(c: DataBindingComponent?, root: View) : FragmentSettingBinding(c, root)

abstract class FragmentSignUpBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    /**
     * Pages come from SignUpPagerAdapter: the email first, then the password.
     */
    @JvmField val vp: ViewPager = view(R.id.vp)
}
class FragmentSignUpBindingImpl(c: DataBindingComponent?, root: View) : FragmentSignUpBinding(c, root)

abstract class FragmentVipSupportBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    @JvmField val naviBar = toolbar()
    @JvmField val etContent: EditText = view(R.id.et_content)
    @JvmField val etContact: EditText = view(R.id.et_contact)
    /**
     * Unlike fragment_feedback, this form has an image list.
     */
    @JvmField val rvImages: RecyclerView = view(R.id.rv_images)
    @JvmField val btSubmit: Button = view(R.id.bt_submit)
}
class FragmentVipSupportBindingImpl(c: DataBindingComponent?, root: View) : FragmentVipSupportBinding(c, root)

abstract class LayoutCheckEmailBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    /**
     * ResetPasswordFragment.setVerifyCodeSentHint writes the code-sent hint here, naming vm.email.
     */
    @JvmField val tvCodeHint: TextView = view(R.id.tv_code_hint)
    @JvmField val etCode: EditText = view(R.id.et_code)
    @JvmField val tvSend: TextView = view(R.id.tv_send)
    @JvmField val btVerify: Button = view(R.id.bt_verify)
}
class LayoutCheckEmailBindingImpl(c: DataBindingComponent?, root: View) : LayoutCheckEmailBinding(c, root)

abstract class LayoutConfirmPasswordBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    /**
     * Has two password fields, where LayoutCreatePasswordBinding below has only one; each ends in
     * a bt_join button.
     */
    @JvmField val etPassword: EditText = view(R.id.et_password)
    @JvmField val etConfirm: EditText = view(R.id.et_confirm)
    @JvmField val btJoin: Button = view(R.id.bt_join)
}
class LayoutConfirmPasswordBindingImpl(c: DataBindingComponent?, root: View) :
    LayoutConfirmPasswordBinding(c, root)

abstract class LayoutCreatePasswordBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    @JvmField val etPassword: EditText = view(R.id.et_password)
    @JvmField val btJoin: Button = view(R.id.bt_join)
}
class LayoutCreatePasswordBindingImpl(c: DataBindingComponent?, root: View) :
    LayoutCreatePasswordBinding(c, root)

abstract class LayoutResetPasswordBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    @JvmField val etEmail: EditText = view(R.id.et_email)
    @JvmField val btContinue: Button = view(R.id.bt_continue)
}
class LayoutResetPasswordBindingImpl(c: DataBindingComponent?, root: View) :
    LayoutResetPasswordBinding(c, root)

abstract class LayoutServiceAndPrivacyBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    /**
     * Built inside FragmentSettingBinding on the included service_and_privacy view.
     */
    @JvmField val tvTerms: TextView = view(R.id.tv_terms)
    @JvmField val tvPrivacy: TextView = view(R.id.tv_privacy)
}
class LayoutServiceAndPrivacyBindingImpl(c: DataBindingComponent?, root: View) :
    LayoutServiceAndPrivacyBinding(c, root)

abstract class LayoutSettingToolbarBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    /**
     * The toolbar inside navi_bar; fragments set its title, icon and back click through
     * naviBar.toolbar.
     */
    @JvmField val toolbar: Toolbar = view(R.id.toolbar)
}
class LayoutSettingToolbarBindingImpl(c: DataBindingComponent?, root: View) :
    LayoutSettingToolbarBinding(c, root)

abstract class LayoutSettingVipPortraitBinding(c: DataBindingComponent?, root: View) : StaticBinding(c, root) {
    @JvmField val vBackground: View = view(R.id.v_background)
    @JvmField val ivAvatar: ImageView = view(R.id.iv_avatar)
}
class LayoutSettingVipPortraitBindingImpl(c: DataBindingComponent?, root: View) :
    LayoutSettingVipPortraitBinding(c, root)

/** Binding of layout_sign_up whose fields LayoutSignUpBinding (Java) sets in its constructor. */
class LayoutSignUpBindingImpl(c: DataBindingComponent?, root: View) :
    LayoutSignUpBinding(c, root, 0, root.findViewById(R.id.bt_continue), root.findViewById(R.id.et_email)) {
    /**
     * Repeats StaticBinding's root tagging and no-op overrides because this class extends
     * LayoutSignUpBinding. bt_continue and et_email are looked up as constructor arguments, before
     * that base constructor runs, and passed to it.
     */
    init {
        setRootTag(root)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}
