/*
 * Maps Android layout resources and their root-view tags in this payment module to concrete
 * view-binding classes for the AndroidX data binding library. The library asks getDataBinder for a
 * binding with a layout resource id. That id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * case number. The view's tag is then checked against the one string expected for that layout
 * before the matching binding class is built. getLayoutId runs the reverse lookup from a tag
 * string to a resource id, convertBrIdToString turns bindable-property ids into names, and
 * collectDependencies lists the mappers of the other modules so their layouts can be resolved too.
 */
package com.zaldanor.android.picturexx.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.databinding.ActivityBillingBindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingABindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingBBindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingRetainBindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumBindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup table is static and filled once when its class is
 * initialised, so instances are interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * must stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBILLING = 1;

  private static final int LAYOUT_FRAGMENTBILLINGA = 2;

  private static final int LAYOUT_FRAGMENTBILLINGB = 3;

  private static final int LAYOUT_FRAGMENTBILLINGRETAIN = 4;

  private static final int LAYOUT_FRAGMENTPREMIUM = 5;

  private static final int LAYOUT_FRAGMENTPREMIUMCENTER = 6;

  /**
   * Keyed by R.layout resource id, valued by the local case numbers above; the capacity of 6
   * matches the six entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each resource id must map to a distinct case number, or two layouts would share one branch
    // of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_a, LAYOUT_FRAGMENTBILLINGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_b, LAYOUT_FRAGMENTBILLINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_retain, LAYOUT_FRAGMENTBILLINGRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_center, LAYOUT_FRAGMENTPREMIUMCENTER);
  }

  /**
   * Resolves a single-root layout to its binding, or returns null when the layout does not belong
   * to this module so the caller can try the other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, which the next check turns into the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this module owns, so views of foreign layouts may lack a
      // tag without failing here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_billing_b looks up case 3, and a tag equal to
      // "layout/fragment_billing_b_0" then yields a FragmentBillingBBindingImpl built on this
      // view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBILLING: {
          // The literal is placed first in equals, so a non-String tag simply fails the match
          // rather than throwing a ClassCastException.
          if ("layout/activity_billing_0".equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          // A view whose tag does not match its layout's expected string is rejected, because
          // building the wrong binding class over it would misread its child views.
          throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGA: {
          if ("layout/fragment_billing_a_0".equals(tag)) {
            return new FragmentBillingABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGB: {
          if ("layout/fragment_billing_b_0".equals(tag)) {
            return new FragmentBillingBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGRETAIN: {
          if ("layout/fragment_billing_retain_0".equals(tag)) {
            return new FragmentBillingRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_retain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMCENTER: {
          if ("layout/fragment_premium_center_0".equals(tag)) {
            return new FragmentPremiumCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_center is invalid. Received: " + tag);
        }
      }
    }
    // Also reached if a case number had no branch in the switch; at present every value in the
    // lookup has one.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views, checked through the tag of the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is checked, and it must be non-null for a layout known to
      // this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here, so this overload never builds a binding for any of the six layouts,
    // whatever tag the first view carries.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id, with 0 meaning unknown, the
   * same sentinel used in the other lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is checked first because a null key would otherwise just miss the map and return 0 by
    // the same path; the early return makes that explicit.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_premium_0" gives R.layout.fragment_premium, while any tag not
    // among the six keys gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name; an id with no entry returns null because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: id 181 gives "viewModel" and id 0 gives "_all"; ids above 185 or below 0 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one mapper instance for each of the five modules this
   * module depends on, so layouts from those modules can be resolved too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the five mappers added below; adding more only makes the list
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the 186-entry table is only built the first time convertBrIdToString
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Indexed from 0 to 185 with no gaps, so the capacity of 186 holds every entry without
     * resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // Ids ascend in step with names in alphabetical order; renaming or inserting a property
      // would shift every id after it, so these entries must stay aligned with the ids that
      // binding classes use.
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
      sKeys.put(185, "wikiUrl");
    }
  }

  /**
   * Held in its own nested class so this map is only built the first time getLayoutId is called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same six tag strings that getDataBinder checks, which must stay identical in
     * both places for the two lookups to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each tag ends in "_0", the same suffix getDataBinder requires on a root-view tag, and maps
      // back to the layout resource id whose case expects that tag.
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/fragment_billing_a_0", R.layout.fragment_billing_a);
      sKeys.put("layout/fragment_billing_b_0", R.layout.fragment_billing_b);
      sKeys.put("layout/fragment_billing_retain_0", R.layout.fragment_billing_retain);
      sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
      sKeys.put("layout/fragment_premium_center_0", R.layout.fragment_premium_center);
    }
  }
}
