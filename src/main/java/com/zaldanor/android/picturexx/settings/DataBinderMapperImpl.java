/*
 * Maps Android layout resource ids to the data-binding classes for this package's 23 layouts, and
 * translates between layout tags and ids and between numeric binding-variable ids and their names.
 * A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number. That number
 * picks a switch case in getDataBinder, and the case checks the root view's tag before
 * constructing the matching binding. getLayoutId reads the reverse table in InnerLayoutIdLookup,
 * and convertBrIdToString reads the name table in InnerBrLookup. Both tables are filled once by
 * static initializers and afterwards only read, and collectDependencies hands back the mappers of
 * the other packages this one relies on.
 */
package com.zaldanor.android.picturexx.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.databinding.ActivityAccountBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.ActivityMembershipManageBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.ActivitySettingsBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.DialogSelectLanguageBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentAboutBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentAccountBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentFeedbackBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentLoginBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManageEmailInputBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManagePrivilegePageBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentProfileBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentResetPasswordBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentSettingBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentSignUpBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentVipSupportBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.LayoutCheckEmailBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.LayoutConfirmPasswordBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.LayoutCreatePasswordBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.LayoutResetPasswordBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.LayoutServiceAndPrivacyBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.LayoutSettingToolbarBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.LayoutSettingVipPortraitBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.LayoutSignUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups this mapper cannot answer give null or 0 rather than an exception. The only throws come
 * from getDataBinder, when a layout it does own has a root view with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 23 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one of mine". A new
   * layout needs a constant here, a put in the static block, a case in getDataBinder, an entry in
   * InnerLayoutIdLookup and an import of its binding class.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPMANAGE = 2;

  private static final int LAYOUT_ACTIVITYSETTINGS = 3;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 4;

  private static final int LAYOUT_FRAGMENTABOUT = 5;

  private static final int LAYOUT_FRAGMENTACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT = 9;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE = 10;

  private static final int LAYOUT_FRAGMENTPROFILE = 11;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTSETTING = 13;

  private static final int LAYOUT_FRAGMENTSIGNUP = 14;

  private static final int LAYOUT_FRAGMENTVIPSUPPORT = 15;

  private static final int LAYOUT_LAYOUTCHECKEMAIL = 16;

  private static final int LAYOUT_LAYOUTCONFIRMPASSWORD = 17;

  private static final int LAYOUT_LAYOUTCREATEPASSWORD = 18;

  private static final int LAYOUT_LAYOUTRESETPASSWORD = 19;

  private static final int LAYOUT_LAYOUTSERVICEANDPRIVACY = 20;

  private static final int LAYOUT_LAYOUTSETTINGTOOLBAR = 21;

  private static final int LAYOUT_LAYOUTSETTINGVIPPORTRAIT = 22;

  private static final int LAYOUT_LAYOUTSIGNUP = 23;

  /**
   * Keyed by R.layout resource id and valued by the constants above. The initial capacity of 23
   * equals the number of puts below, so the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // R.layout values in a library module are not compile-time constants, so they cannot be case
    // labels. Translating them here to the fixed numbers above is what lets getDataBinder use a
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_manage, LAYOUT_ACTIVITYMEMBERSHIPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_manage_email_input, LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_manage_privilege_page, LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_support, LAYOUT_FRAGMENTVIPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_email, LAYOUT_LAYOUTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_password, LAYOUT_LAYOUTCONFIRMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_password, LAYOUT_LAYOUTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_and_privacy, LAYOUT_LAYOUTSERVICEANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_toolbar, LAYOUT_LAYOUTSETTINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_vip_portrait, LAYOUT_LAYOUTSETTINGVIPPORTRAIT);
    // There is one put for each constant, so every internal number from 1 to 23 is reachable from
    // exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up, LAYOUT_LAYOUTSIGNUP);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.fragment_login gives
   * internal 8, and a view tagged "layout/fragment_login_0" yields a new FragmentLoginBindingImpl.
   * A view tagged "layout/fragment_about_0" instead throws IllegalArgumentException naming
   * fragment_login and the received tag. An id not in the table gives 0 and returns null without
   * reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of other
      // layouts are not required by this method to carry any tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before the switch with a plain RuntimeException, which is
        // separate from the IllegalArgumentException thrown for a non-null tag that does not
        // match.
        throw new RuntimeException("view must have a tag");
      }
      // Cases follow the order of the constants, and each one pairs one tag literal with one
      // binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match and reaches the throw. Each literal must equal the key stored for the same
          // layout in InnerLayoutIdLookup, or getLayoutId and this check will disagree.
          if("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so no case can fall through into the
          // next one.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPMANAGE: {
          if("layout/activity_membership_manage_0".equals(tag)) {
            return new ActivityMembershipManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if("layout/dialog_select_language_0".equals(tag)) {
            return new DialogSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // The expected tag is always the layout's resource name prefixed with "layout/" and
        // suffixed with "_0", as in this longer name.
        case  LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT: {
          if("layout/fragment_membership_manage_email_input_0".equals(tag)) {
            return new FragmentMembershipManageEmailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_manage_email_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE: {
          if("layout/fragment_membership_manage_privilege_page_0".equals(tag)) {
            return new FragmentMembershipManagePrivilegePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_manage_privilege_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPSUPPORT: {
          if("layout/fragment_vip_support_0".equals(tag)) {
            return new FragmentVipSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_support is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKEMAIL: {
          if("layout/layout_check_email_0".equals(tag)) {
            return new LayoutCheckEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMPASSWORD: {
          if("layout/layout_confirm_password_0".equals(tag)) {
            return new LayoutConfirmPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATEPASSWORD: {
          if("layout/layout_create_password_0".equals(tag)) {
            return new LayoutCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESETPASSWORD: {
          if("layout/layout_reset_password_0".equals(tag)) {
            return new LayoutResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEANDPRIVACY: {
          if("layout/layout_service_and_privacy_0".equals(tag)) {
            return new LayoutServiceAndPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_and_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGTOOLBAR: {
          if("layout/layout_setting_toolbar_0".equals(tag)) {
            return new LayoutSettingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGVIPPORTRAIT: {
          if("layout/layout_setting_vip_portrait_0".equals(tag)) {
            return new LayoutSettingVipPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_vip_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNUP: {
          if("layout/layout_sign_up_0".equals(tag)) {
            return new LayoutSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id from 1
    // to 23 returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a binding built over several root views. Here the tag of the first view in the
   * array is the one checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view form, the tag is needed only for an id found in the table, and a
      // null tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // For an id this mapper does not hold, null is returned just as in the single-view form.
    return null;
  }

  /**
   * Converts a tag back to its layout id, for example "layout/fragment_profile_0" to
   * R.layout.fragment_profile. A null tag or a tag not in the table returns 0 instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag from being looked up as a map key, so its answer is fixed
    // at 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is filled
    // once, on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, for example 109 gives "name" and 181
   * gives "viewModel". Ids outside 0 to 185 return null, because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup runs its initializer and fills all 186 entries before this
    // read completes.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other packages this one depends on, so the data-binding library can
   * send them the layouts and variable ids this class does not hold. The list is built anew on
   * each call, and its capacity of 5 matches its five entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first, followed by the mappers of four other
    // application packages. Each entry is a new instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the id-to-name table. Java initializes a nested class only when it is first
   * used, so this table is not built when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The keys run from 0 to 185 with no gaps, so the capacity of 186 equals the entry count and
     * nothing grows during filling.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // Id 0 maps to "_all", and ids 1 to 185 map to individual variable names.
      // convertBrIdToString has no other source, so changing an id here changes the name it
      // reports.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionType");
      sKeys.put(2, "adLimitTimes");
      sKeys.put(3, "alias");
      sKeys.put(4, "area");
      sKeys.put(5, "authKey");
      sKeys.put(6, "authorUrl");
      sKeys.put(7, "autoRenewing");
      sKeys.put(8, "backgroundUrl");
      sKeys.put(9, "birthday");
      sKeys.put(10, "buttonTitle");
      sKeys.put(11, "certIcons");
      sKeys.put(12, "certUrl");
      sKeys.put(13, "childMatches");
      sKeys.put(14, "childs");
      sKeys.put(15, "cid");
      sKeys.put(16, "classAlias");
      sKeys.put(17, "classLatinName");
      sKeys.put(18, "className");
      sKeys.put(19, "classifyValue");
      sKeys.put(20, "cmsContents");
      sKeys.put(21, "collectCount");
      sKeys.put(22, "collected");
      sKeys.put(23, "commentCount");
      sKeys.put(24, "commentUserId");
      sKeys.put(25, "comments");
      sKeys.put(26, "commonNames");
      sKeys.put(27, "confusionPlantInfo");
      sKeys.put(28, "contactEmail");
      sKeys.put(29, "content");
      sKeys.put(30, "copyrightInfo");
      sKeys.put(31, "count");
      sKeys.put(32, "createTime");
      sKeys.put(33, "createWebView");
      sKeys.put(34, "cropImageUrl");
      sKeys.put(35, "darkIconUrl");
      sKeys.put(36, "darkModeIconUrl");
      sKeys.put(37, "desc");
      sKeys.put(38, "detailUrl");
      sKeys.put(39, "deviceType");
      sKeys.put(40, "dictInfos");
      sKeys.put(41, "disId");
      sKeys.put(42, "displayName");
      sKeys.put(43, "displayTagName");
      sKeys.put(44, "displayTime");
      sKeys.put(45, "displayViewTimes");
      sKeys.put(46, "endAt");
      sKeys.put(47, "expires");
      sKeys.put(48, "family");
      sKeys.put(49, "familyAlias");
      sKeys.put(50, "familyLatinName");
      sKeys.put(51, "familyNames");
      sKeys.put(52, "feedbackId");
      sKeys.put(53, "flowerImages");
      sKeys.put(54, "flowerLanguage");
      sKeys.put(55, "flowerName");
      sKeys.put(56, "flowerNameInfo");
      sKeys.put(57, "flowerThumbnail");
      sKeys.put(58, "force");
      sKeys.put(59, "frameRate");
      sKeys.put(60, "fromUser");
      sKeys.put(61, "gallery");
      sKeys.put(62, "genus");
      sKeys.put(63, "genusAlias");
      sKeys.put(64, "genusLatinName");
      sKeys.put(65, "genusNames");
      sKeys.put(66, "group");
      sKeys.put(67, "harmInfo");
      sKeys.put(68, "headImgUrl");
      sKeys.put(69, "homepageId");
      sKeys.put(70, "htmlContent");
      sKeys.put(71, "iconUrl");
      sKeys.put(72, "id");
      sKeys.put(73, "identifyLimitTimes");
      sKeys.put(74, "image");
      sKeys.put(75, "imageUrl");
      sKeys.put(76, "images");
      sKeys.put(77, "isFavourite");
      sKeys.put(78, "isHasTried");
      sKeys.put(79, "isIdentified");
      sKeys.put(80, "isMine");
      sKeys.put(81, "isNewUser");
      sKeys.put(82, "isRandomNickname");
      sKeys.put(83, "isRead");
      sKeys.put(84, "isSample");
      sKeys.put(85, "isVip");
      sKeys.put(86, "item");
      sKeys.put(87, "itemId");
      sKeys.put(88, "itemNames");
      sKeys.put(89, "itemSuggestions");
      sKeys.put(90, "key");
      sKeys.put(91, "keyId");
      sKeys.put(92, "keyName");
      sKeys.put(93, "kingdomAlias");
      sKeys.put(94, "language");
      sKeys.put(95, "latin");
      sKeys.put(96, "latitude");
      sKeys.put(97, "layouts");
      sKeys.put(98, "libClass");
      sKeys.put(99, "libKingdom");
      sKeys.put(100, "libOrder");
      sKeys.put(101, "libPhylum");
      sKeys.put(102, "license");
      sKeys.put(103, "limitIdentifyCount");
      sKeys.put(104, "location");
      sKeys.put(105, "loginLimitTimes");
      sKeys.put(106, "longitude");
      sKeys.put(107, "mainImage");
      sKeys.put(108, "managerSubscriptionPageType");
      sKeys.put(109, "name");
      sKeys.put(110, "nameAlias");
      sKeys.put(111, "nameLatin");
      sKeys.put(112, "nickname");
      sKeys.put(113, "noticeId");
      sKeys.put(114, "num");
      sKeys.put(115, "order");
      sKeys.put(116, "orderAlias");
      sKeys.put(117, "orderLatinName");
      sKeys.put(118, "originalUrl");
      sKeys.put(119, "owner");
      sKeys.put(120, "param");
      sKeys.put(121, "parameterId");
      sKeys.put(122, "phone");
      sKeys.put(123, "phylumAlias");
      sKeys.put(124, "phylumLatinName");
      sKeys.put(125, "phylumName");
      sKeys.put(126, "picUrl");
      sKeys.put(127, "place");
      sKeys.put(128, "plantAllNames");
      sKeys.put(129, "privileges");
      sKeys.put(130, "productType");
      sKeys.put(131, "rankIndex");
      sKeys.put(132, "read");
      sKeys.put(133, "region");
      sKeys.put(134, "registerLimitTimes");
      sKeys.put(135, "resourceId");
      sKeys.put(136, "role");
      sKeys.put(137, "scaleLevel");
      sKeys.put(138, "secret");
      sKeys.put(139, "sex");
      sKeys.put(140, "shareContent");
      sKeys.put(141, "shareImageUrl");
      sKeys.put(142, "shareLimitTimes");
      sKeys.put(143, "shareResources");
      sKeys.put(144, "shareSlogen");
      sKeys.put(145, "shareTitle");
      sKeys.put(146, "shareUrl");
      sKeys.put(147, "signature");
      sKeys.put(148, "size");
      sKeys.put(149, "smallPicUrl");
      sKeys.put(150, "snsType");
      sKeys.put(151, "source");
      sKeys.put(152, "sourceUrl");
      sKeys.put(153, "speciesAlias");
      sKeys.put(154, "specyGroup");
      sKeys.put(155, "status");
      sKeys.put(156, "summaryValues");
      sKeys.put(157, "tagName");
      sKeys.put(158, "templateId");
      sKeys.put(159, "thumbHeight");
      sKeys.put(160, "thumbUrl");
      sKeys.put(161, "thumbWidth");
      sKeys.put(162, "thumbnail");
      sKeys.put(163, "thumbnailUrl");
      sKeys.put(164, "title");
      sKeys.put(165, "token");
      sKeys.put(166, "type");
      sKeys.put(167, "typeset");
      sKeys.put(168, "uid");
      sKeys.put(169, "uploadDate");
      sKeys.put(170, "uploadDateDescription");
      sKeys.put(171, "url");
      sKeys.put(172, "user");
      sKeys.put(173, "userFlowerNameSuggestions");
      sKeys.put(174, "userFlowerNames");
      sKeys.put(175, "userId");
      sKeys.put(176, "value");
      sKeys.put(177, "values");
      sKeys.put(178, "variable");
      sKeys.put(179, "videoId");
      sKeys.put(180, "videoUrl");
      sKeys.put(181, "viewModel");
      sKeys.put(182, "vipInfo");
      sKeys.put(183, "voteWeight");
      sKeys.put(184, "voted");
      // The last id is 185, which is why the table holds 186 entries. A new id would go after it
      // and would need the capacity raised to keep the no-growth property.
      sKeys.put(185, "wikiUrl");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key is the tag a layout's root view must
   * carry, and each value is that layout's R.layout id. The 23 keys here must match the 23
   * literals in the switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 23 rounds up to a 32-slot table. At the default 0.75 load factor its resize
     * threshold is 24, so the 23 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_membership_manage_0", R.layout.activity_membership_manage);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_membership_manage_email_input_0", R.layout.fragment_membership_manage_email_input);
      sKeys.put("layout/fragment_membership_manage_privilege_page_0", R.layout.fragment_membership_manage_privilege_page);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_vip_support_0", R.layout.fragment_vip_support);
      sKeys.put("layout/layout_check_email_0", R.layout.layout_check_email);
      sKeys.put("layout/layout_confirm_password_0", R.layout.layout_confirm_password);
      sKeys.put("layout/layout_create_password_0", R.layout.layout_create_password);
      sKeys.put("layout/layout_reset_password_0", R.layout.layout_reset_password);
      sKeys.put("layout/layout_service_and_privacy_0", R.layout.layout_service_and_privacy);
      sKeys.put("layout/layout_setting_toolbar_0", R.layout.layout_setting_toolbar);
      sKeys.put("layout/layout_setting_vip_portrait_0", R.layout.layout_setting_vip_portrait);
      // This is the last of the 23 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without an
      // entry here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/layout_sign_up_0", R.layout.layout_sign_up);
    }
  }
}
