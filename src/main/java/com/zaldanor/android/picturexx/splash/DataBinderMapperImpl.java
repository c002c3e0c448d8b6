/*
 * Turns an inflated root view and a layout resource id into the matching binding object for the 26
 * layouts of this package. It also answers two reverse questions: which layout a root tag names,
 * and which property name a numeric id stands for. A resource id is first reduced through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 26, and the switch in getDataBinder picks its
 * case from that id. The root view's tag must then equal the exact "layout/<name>_0" string for
 * that case; the same strings are repeated in InnerLayoutIdLookup, so getLayoutId maps a tag back
 * to the resource id that getDataBinder accepts with it. All tables are static, filled once during
 * class initialization and only read afterwards, and the two nested holder classes are initialized
 * only when their table is first used.
 */
package com.zaldanor.android.picturexx.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.databinding.ActivityGalleryBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityMainBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityNoticeBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivitySplashBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogRequestRatingBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentCommonVerticalListDialogBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentCommunityBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentExploreBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentImagePagerBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentLeaderboardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentListBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentMainBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentMeBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentPolicyBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentPrivacyUpdateBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperListBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperPagerBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperTabBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.LayoutServiceAndPrivacyPremiumBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.LayoutVipPortraitBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ListItemRankItemBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.MapInfoWindowViewBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.MapMarkerViewBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.WidgetCommonMenuBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields; every method reads only the static tables, so any instance
 * behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 26 without gaps and none is 0, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder treats 0 as not one of this package's layouts. A new
   * layout needs an unused positive value here, a put in the static block, a case in the switch
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYGALLERY = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYNOTICE = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_DIALOGREQUESTRATING = 5;

  private static final int LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG = 6;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 7;

  private static final int LAYOUT_FRAGMENTEXPLORE = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTIMAGEPAGER = 10;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 11;

  private static final int LAYOUT_FRAGMENTLIST = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTME = 14;

  private static final int LAYOUT_FRAGMENTPOLICY = 15;

  private static final int LAYOUT_FRAGMENTPRIVACYUPDATE = 16;

  private static final int LAYOUT_FRAGMENTSPLASH = 17;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 18;

  private static final int LAYOUT_FRAGMENTWALLPAPERPAGER = 19;

  private static final int LAYOUT_FRAGMENTWALLPAPERTAB = 20;

  private static final int LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM = 21;

  private static final int LAYOUT_LAYOUTVIPPORTRAIT = 22;

  private static final int LAYOUT_LISTITEMRANKITEM = 23;

  private static final int LAYOUT_MAPINFOWINDOWVIEW = 24;

  private static final int LAYOUT_MAPMARKERVIEW = 25;

  private static final int LAYOUT_WIDGETCOMMONMENUBAR = 26;

  /**
   * Keyed by R.layout resource id, with the local id as value; the capacity of 26 equals the
   * number of puts below. SparseIntArray keeps its keys sorted and finds them by binary search, so
   * the order of the puts does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each local constant is put exactly once, so no two resource ids share a local id and the
    // switch can tell every layout apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_rating, LAYOUT_DIALOGREQUESTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_vertical_list_dialog, LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_pager, LAYOUT_FRAGMENTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_update, LAYOUT_FRAGMENTPRIVACYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_pager, LAYOUT_FRAGMENTWALLPAPERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_tab, LAYOUT_FRAGMENTWALLPAPERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_and_privacy_premium, LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_portrait, LAYOUT_LAYOUTVIPPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rank_item, LAYOUT_LISTITEMRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_info_window_view, LAYOUT_MAPINFOWINDOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_marker_view, LAYOUT_MAPMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_menu_bar, LAYOUT_WIDGETCOMMONMENUBAR);
  }

  /**
   * Gets its result in three steps: resource id to local id, a tag check on the root view, then
   * construction of that case's binding class. A layout id missing from the table returns null,
   * while a known layout with a missing or wrong tag throws, so a caller can tell a foreign layout
   * apart from a bad view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home yields 9, while a resource id not stored in the table
    // yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values were stored, so this test is exactly the check that the layout is
    // known.
    if(localizedLayoutId > 0) {
      // The root's tag is what ties the view to a layout; layoutId alone is not enough to choose
      // and build a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with a RuntimeException before the switch, for every known layout
        // alike, so no case below needs its own null check.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id stored in the lookup has a case, and each case either returns or throws, so
      // with the current table control never leaves the switch normally.
      switch(localizedLayoutId) {
        // The tag must be the full string "layout/activity_gallery_0". With the constant on the
        // left, String.equals decides the match even when the tag is not a String, which then
        // never matches, and any other value, even another layout's tag, is rejected.
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          // The message includes the tag actually found. For example, a root tagged
          // "layout/fragment_home_0" passed with R.layout.activity_gallery fails here and reports
          // that fragment_home tag.
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTRATING: {
          if ("layout/dialog_request_rating_0".equals(tag)) {
            return new DialogRequestRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_rating is invalid. Received: " + tag);
        }
        // The match covers the whole string including the _0 suffix, so a root tagged
        // "layout/fragment_common_vertical_list_dialog" without it throws an
        // IllegalArgumentException here.
        case  LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG: {
          if ("layout/fragment_common_vertical_list_dialog_0".equals(tag)) {
            return new FragmentCommonVerticalListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_vertical_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPAGER: {
          if ("layout/fragment_image_pager_0".equals(tag)) {
            return new FragmentImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        // Names that share a prefix stay distinct: fragment_main, fragment_me and fragment_list
        // each compare against their own complete tag, so "layout/fragment_me_0" arriving under
        // this case throws.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYUPDATE: {
          if ("layout/fragment_privacy_update_0".equals(tag)) {
            return new FragmentPrivacyUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if ("layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERPAGER: {
          if ("layout/fragment_wallpaper_pager_0".equals(tag)) {
            return new FragmentWallpaperPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERTAB: {
          if ("layout/fragment_wallpaper_tab_0".equals(tag)) {
            return new FragmentWallpaperTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_tab is invalid. Received: " + tag);
        }
        // Each binding is constructed from the same component and view that were passed in. The
        // mapper keeps no reference to what it returns, so every successful call creates a new
        // binding.
        case  LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM: {
          if ("layout/layout_service_and_privacy_premium_0".equals(tag)) {
            return new LayoutServiceAndPrivacyPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_and_privacy_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIPPORTRAIT: {
          if ("layout/layout_vip_portrait_0".equals(tag)) {
            return new LayoutVipPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRANKITEM: {
          if ("layout/list_item_rank_item_0".equals(tag)) {
            return new ListItemRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPINFOWINDOWVIEW: {
          if ("layout/map_info_window_view_0".equals(tag)) {
            return new MapInfoWindowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_info_window_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMARKERVIEW: {
          if ("layout/map_marker_view_0".equals(tag)) {
            return new MapMarkerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_marker_view is invalid. Received: " + tag);
        }
        // This last case uses local id 26, which equals the lookup's capacity; a further layout
        // would take 27.
        case  LAYOUT_WIDGETCOMMONMENUBAR: {
          if ("layout/widget_common_menu_bar_0".equals(tag)) {
            return new WidgetCommonMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_menu_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, such as layouts
    // belonging to other packages.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. No layout of this package has a case here,
   * so it returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same reduction as in the single-view method: unknown resource ids give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for a known layout; a null tag there throws a
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether or not the layout id was known.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag string to its R.layout id, with 0 meaning no match.
   * For instance, "layout/list_item_rank_item_0" returns R.layout.list_item_rank_item, while
   * "layout/list_item_rank_item" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null query does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, which fills
    // all 26 entries once, before this get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null here, and it is turned into 0 because unboxing null to int would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name through InnerBrLookup; for example, 72 gives "id" and
   * 181 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, such as 186 or any negative id, and
    // that null goes back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other packages this one works alongside. Each call builds a new list
   * of new mapper instances, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    // The mapper keeps no copy of the returned list, so a caller that changes it affects nothing
    // here.
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialized on first use, so
   * the 186 names are built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 through 185 with no gaps, so a capacity of 186 holds every entry; SparseArray
     * keeps its keys sorted and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // Id 0 is "_all", the data binding library's name for all properties at once; the named
      // properties start at 1.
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
      // The last id, 185, is one less than the capacity; a name added after it would take 186, and
      // SparseArray would grow its arrays on that put.
      sKeys.put(185, "wikiUrl");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId; like InnerBrLookup, it is initialized
   * on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the complete tag strings, suffix included, that getDataBinder compares against;
     * values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each tag here must stay identical to its case in getDataBinder, or getLayoutId would
      // return a layout whose case then rejects that tag. For example, "layout/activity_gallery_0"
      // gives R.layout.activity_gallery, which the layout lookup maps to 1, and case 1 accepts
      // exactly this string.
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_request_rating_0", R.layout.dialog_request_rating);
      sKeys.put("layout/fragment_common_vertical_list_dialog_0", R.layout.fragment_common_vertical_list_dialog);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_pager_0", R.layout.fragment_image_pager);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_privacy_update_0", R.layout.fragment_privacy_update);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
      sKeys.put("layout/fragment_wallpaper_pager_0", R.layout.fragment_wallpaper_pager);
      sKeys.put("layout/fragment_wallpaper_tab_0", R.layout.fragment_wallpaper_tab);
      sKeys.put("layout/layout_service_and_privacy_premium_0", R.layout.layout_service_and_privacy_premium);
      sKeys.put("layout/layout_vip_portrait_0", R.layout.layout_vip_portrait);
      sKeys.put("layout/list_item_rank_item_0", R.layout.list_item_rank_item);
      sKeys.put("layout/map_info_window_view_0", R.layout.map_info_window_view);
      sKeys.put("layout/map_marker_view_0", R.layout.map_marker_view);
      // Together these make 26 puts, one for each local id. A layout present in
      // INTERNAL_LAYOUT_ID_LOOKUP but missing here would still bind, but getLayoutId would return
      // 0 for its tag.
      sKeys.put("layout/widget_common_menu_bar_0", R.layout.widget_common_menu_bar);
    }
  }
}
