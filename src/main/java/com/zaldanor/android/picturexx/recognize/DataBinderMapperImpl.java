/*
 * Links this module's 31 data-binding layouts to their binding classes, and links binding variable
 * ids to their names. getDataBinder turns an Android layout resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * string expected for that layout before building the matching binding. getLayoutId runs the other
 * way, from a tag string back to a resource id, and convertBrIdToString reads a fixed table of 186
 * variable names. collectDependencies returns mappers from other packages to be consulted
 * alongside this one; every table is static, filled once in a static initializer, and the shown
 * methods only read them.
 */
package com.zaldanor.android.picturexx.recognize;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.databinding.ActivityCoreBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ActivityDetailBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsBreedItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsBreedItemSubItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogDetailCardWindowBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCaptureBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCmsDetailBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentComparePageBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCropBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentDetailBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentInstructionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentPagerBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentPestArticleBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentSummaryBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyErrorViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyingViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCommentBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCommentEmptyBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemDescriptionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemMoreArrowDownBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemMoreArrowRightBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemScientificItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemScientificSectionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemSectionTitleBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemSuggestionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemTutorialBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.LayoutItemNotFoundBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.LayoutVipPortraitBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.WidgetInfoSummaryViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so an instance carries no state of its own; every answer comes from
 * the static tables below. Each public method overrides a DataBinderMapper method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31 in the same order as the puts in the static block below. Starting
   * at 1 rather than 0 matters: SparseIntArray.get returns 0 for an absent key, so getDataBinder
   * can read 0 as "this layout is not one of ours".
   */
  private static final int LAYOUT_ACTIVITYCORE = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_CMSBREEDITEM = 3;

  private static final int LAYOUT_CMSBREEDITEMSUBITEM = 4;

  private static final int LAYOUT_DIALOGDETAILCARDWINDOW = 5;

  private static final int LAYOUT_FRAGMENTBASECMS = 6;

  private static final int LAYOUT_FRAGMENTCAPTURE = 7;

  private static final int LAYOUT_FRAGMENTCMSDETAIL = 8;

  private static final int LAYOUT_FRAGMENTCOMPAREPAGE = 9;

  private static final int LAYOUT_FRAGMENTCROP = 10;

  private static final int LAYOUT_FRAGMENTDETAIL = 11;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 12;

  private static final int LAYOUT_FRAGMENTPAGER = 13;

  private static final int LAYOUT_FRAGMENTPESTARTICLE = 14;

  private static final int LAYOUT_FRAGMENTRESULT = 15;

  private static final int LAYOUT_FRAGMENTSUMMARY = 16;

  private static final int LAYOUT_IDENTIFYERRORVIEW = 17;

  private static final int LAYOUT_IDENTIFYINGVIEW = 18;

  private static final int LAYOUT_ITEMCOMMENT = 19;

  private static final int LAYOUT_ITEMCOMMENTEMPTY = 20;

  private static final int LAYOUT_ITEMDESCRIPTION = 21;

  private static final int LAYOUT_ITEMMOREARROWDOWN = 22;

  private static final int LAYOUT_ITEMMOREARROWRIGHT = 23;

  private static final int LAYOUT_ITEMSCIENTIFICITEM = 24;

  private static final int LAYOUT_ITEMSCIENTIFICSECTION = 25;

  private static final int LAYOUT_ITEMSECTIONTITLE = 26;

  private static final int LAYOUT_ITEMSUGGESTION = 27;

  private static final int LAYOUT_ITEMTUTORIAL = 28;

  private static final int LAYOUT_LAYOUTITEMNOTFOUND = 29;

  private static final int LAYOUT_LAYOUTVIPPORTRAIT = 30;

  /**
   * Highest local id, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup. Adding a layout takes four matching edits: a new constant here, a put in
   * the static block, a switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WIDGETINFOSUMMARYVIEW = 31;

  /**
   * Keys are R.layout resource ids and values are the local constants above. Resource ids are
   * large and scattered, so this indirection lets the switch in getDataBinder run over the dense
   * range 1 to 31.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one resource with its constant. A layout left out here makes getDataBinder
    // return null for it even if the switch has a case for it, because the lookup then yields 0
    // and the switch is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_core, LAYOUT_ACTIVITYCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_breed_item, LAYOUT_CMSBREEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_breed_item_sub_item, LAYOUT_CMSBREEDITEMSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_card_window, LAYOUT_DIALOGDETAILCARDWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_cms, LAYOUT_FRAGMENTBASECMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture, LAYOUT_FRAGMENTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cms_detail, LAYOUT_FRAGMENTCMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compare_page, LAYOUT_FRAGMENTCOMPAREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pest_article, LAYOUT_FRAGMENTPESTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identify_error_view, LAYOUT_IDENTIFYERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identifying_view, LAYOUT_IDENTIFYINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_empty, LAYOUT_ITEMCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description, LAYOUT_ITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_arrow_down, LAYOUT_ITEMMOREARROWDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_arrow_right, LAYOUT_ITEMMOREARROWRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scientific_item, LAYOUT_ITEMSCIENTIFICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scientific_section, LAYOUT_ITEMSCIENTIFICSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_title, LAYOUT_ITEMSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_not_found, LAYOUT_LAYOUTITEMNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_portrait, LAYOUT_LAYOUTVIPPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_info_summary_view, LAYOUT_WIDGETINFOSUMMARYVIEW);
  }

  /**
   * Builds the binding for a single root view and has three outcomes. It returns the binding when
   * the layout belongs to this module and the tag matches. It returns null when the layout id is
   * unknown here. It throws when the layout is known but the view's tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_crop yields 10 (LAYOUT_FRAGMENTCROP), while a resource id that
    // was never put into the lookup yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 skips straight to return null, so views of unknown layouts are never inspected
    // and may carry a null tag without error.
    if(localizedLayoutId > 0) {
      // The root view's tag is how this method confirms that the view was inflated from the
      // expected layout before any binding constructor reads it.
      final Object tag = view.getTag();
      // A known layout whose root has no tag at all fails here with a RuntimeException, before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every lookup value is between 1 and 31, and each of the 31 cases either returns or throws.
      // So the switch never falls out to the null return for a known layout. Each case calls
      // equals on the expected string literal, so a tag that is not an equal String fails the
      // check and its toString appears in the exception message.
      switch(localizedLayoutId) {
        // Example: activity_core maps to 1; a view tagged "layout/activity_core_0" gets an
        // ActivityCoreBindingImpl, and any other non-null tag lands in the throw below.
        case  LAYOUT_ACTIVITYCORE: {
          // The expected string must equal the key stored for the same layout in
          // InnerLayoutIdLookup. Changing one without the other breaks the round trip from
          // getLayoutId back to getDataBinder.
          if ("layout/activity_core_0".equals(tag)) {
            return new ActivityCoreBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, keeps a known layout with a mismatched tag
          // from being reported as an unknown layout.
          throw new IllegalArgumentException("The tag for activity_core is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSBREEDITEM: {
          if ("layout/cms_breed_item_0".equals(tag)) {
            return new CmsBreedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_breed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSBREEDITEMSUBITEM: {
          if ("layout/cms_breed_item_sub_item_0".equals(tag)) {
            return new CmsBreedItemSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_breed_item_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILCARDWINDOW: {
          if ("layout/dialog_detail_card_window_0".equals(tag)) {
            return new DialogDetailCardWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail_card_window is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASECMS: {
          if ("layout/fragment_base_cms_0".equals(tag)) {
            return new FragmentBaseCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTURE: {
          if ("layout/fragment_capture_0".equals(tag)) {
            return new FragmentCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMSDETAIL: {
          if ("layout/fragment_cms_detail_0".equals(tag)) {
            return new FragmentCmsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms_detail is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: the constant chosen by the lookup selects the single
        // tag string and binding class for fragment_compare_page.
        case  LAYOUT_FRAGMENTCOMPAREPAGE: {
          if ("layout/fragment_compare_page_0".equals(tag)) {
            return new FragmentComparePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compare_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROP: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTION: {
          if ("layout/fragment_instruction_0".equals(tag)) {
            return new FragmentInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGER: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPESTARTICLE: {
          if ("layout/fragment_pest_article_0".equals(tag)) {
            return new FragmentPestArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pest_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new FragmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTIFYERRORVIEW: {
          if ("layout/identify_error_view_0".equals(tag)) {
            return new IdentifyErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identify_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTIFYINGVIEW: {
          if ("layout/identifying_view_0".equals(tag)) {
            return new IdentifyingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identifying_view is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule: each binding instance needs its own root view tagged
        // "layout/item_comment_0" before it can be built.
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTEMPTY: {
          if ("layout/item_comment_empty_0".equals(tag)) {
            return new ItemCommentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESCRIPTION: {
          if ("layout/item_description_0".equals(tag)) {
            return new ItemDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREARROWDOWN: {
          if ("layout/item_more_arrow_down_0".equals(tag)) {
            return new ItemMoreArrowDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_arrow_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREARROWRIGHT: {
          if ("layout/item_more_arrow_right_0".equals(tag)) {
            return new ItemMoreArrowRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_arrow_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCIENTIFICITEM: {
          if ("layout/item_scientific_item_0".equals(tag)) {
            return new ItemScientificItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scientific_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCIENTIFICSECTION: {
          if ("layout/item_scientific_section_0".equals(tag)) {
            return new ItemScientificSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scientific_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONTITLE: {
          if ("layout/item_section_title_0".equals(tag)) {
            return new ItemSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMNOTFOUND: {
          if ("layout/layout_item_not_found_0".equals(tag)) {
            return new LayoutItemNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIPPORTRAIT: {
          if ("layout/layout_vip_portrait_0".equals(tag)) {
            return new LayoutVipPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_portrait is invalid. Received: " + tag);
        }
        // Last case, local id 31. Every constant from 1 to 31 has exactly one case, so no lookup
        // value is left unhandled.
        case  LAYOUT_WIDGETINFOSUMMARYVIEW: {
          if ("layout/widget_info_summary_view_0".equals(tag)) {
            return new WidgetInfoSummaryViewBindingImpl(component, view);
          }
          // As in every case, the message names the layout whose tag check failed, which tells the
          // two exception kinds apart from the null-tag RuntimeException above.
          throw new IllegalArgumentException("The tag for widget_info_summary_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when the layout id does not belong to this
    // module.
    return null;
  }

  /**
   * Takes several root views and checks only the first one's tag. It returns null for every
   * layoutId, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can come from
    // views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local lookup as the single-view variant, so the same 0 value means
    // "unknown layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the first view must still carry a tag, or a RuntimeException is
    // thrown. A tagged view continues on to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of getDataBinder's tag check: it maps a tag string to its layout resource id. Example:
   * "layout/fragment_crop_0" returns R.layout.fragment_crop, while an unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so its static initializer is not
    // triggered by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys makes the JVM initialize that nested class, so
    // the map is filled on the first non-null call. A missing key gives null, which the next line
    // turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name by direct SparseArray lookup. Example: 0 gives "_all"
   * and 181 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and there is no guard here. Any id
    // outside 0 to 185 therefore reaches the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding five mappers in a fixed order, each a new instance.
   * The initial capacity of 5 matches the five adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry comes from the androidx data-binding base adapters package; the others are
    // mappers of the other packages named by their fully qualified class names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    // Last of the five entries. Removing one leaves only the mappers still listed here in the
    // returned list.
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves only convertBrIdToString. Because it is a separate static nested class, its 186 puts
   * run on first use of sKeys and not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 186 matches the keys 0 to 185, which are put in ascending order with no
     * gaps, so the array is sized for all entries from the start.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // Key 0 is the first of 186 consecutive keys. convertBrIdToString returns these names
      // unchanged, so an edit here changes what callers receive for that id.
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
      // Last entry, key 185. Ids above this, and negative ids, have no entry and give null in
      // convertBrIdToString.
      sKeys.put(185, "wikiUrl");
    }
  }

  /**
   * Serves only getLayoutId, and is initialized lazily in the same way as InnerBrLookup. Its keys
   * must stay identical to the tag strings in getDataBinder's switch, and its values to the
   * resource ids in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 31 in all, keyed by the full tag string, which is why a HashMap is
     * used here instead of a SparseArray.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // With this entry, getLayoutId("layout/activity_core_0") returns R.layout.activity_core.
      // getDataBinder maps that resource to case 1, which accepts the same tag string, so the
      // round trip is consistent.
      sKeys.put("layout/activity_core_0", R.layout.activity_core);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/cms_breed_item_0", R.layout.cms_breed_item);
      sKeys.put("layout/cms_breed_item_sub_item_0", R.layout.cms_breed_item_sub_item);
      sKeys.put("layout/dialog_detail_card_window_0", R.layout.dialog_detail_card_window);
      sKeys.put("layout/fragment_base_cms_0", R.layout.fragment_base_cms);
      sKeys.put("layout/fragment_capture_0", R.layout.fragment_capture);
      sKeys.put("layout/fragment_cms_detail_0", R.layout.fragment_cms_detail);
      sKeys.put("layout/fragment_compare_page_0", R.layout.fragment_compare_page);
      sKeys.put("layout/fragment_crop_0", R.layout.fragment_crop);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_instruction_0", R.layout.fragment_instruction);
      sKeys.put("layout/fragment_pager_0", R.layout.fragment_pager);
      sKeys.put("layout/fragment_pest_article_0", R.layout.fragment_pest_article);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/identify_error_view_0", R.layout.identify_error_view);
      sKeys.put("layout/identifying_view_0", R.layout.identifying_view);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_empty_0", R.layout.item_comment_empty);
      sKeys.put("layout/item_description_0", R.layout.item_description);
      sKeys.put("layout/item_more_arrow_down_0", R.layout.item_more_arrow_down);
      sKeys.put("layout/item_more_arrow_right_0", R.layout.item_more_arrow_right);
      sKeys.put("layout/item_scientific_item_0", R.layout.item_scientific_item);
      sKeys.put("layout/item_scientific_section_0", R.layout.item_scientific_section);
      sKeys.put("layout/item_section_title_0", R.layout.item_section_title);
      sKeys.put("layout/item_suggestion_0", R.layout.item_suggestion);
      sKeys.put("layout/item_tutorial_0", R.layout.item_tutorial);
      sKeys.put("layout/layout_item_not_found_0", R.layout.layout_item_not_found);
      sKeys.put("layout/layout_vip_portrait_0", R.layout.layout_vip_portrait);
      // Last of the 31 entries, matching LAYOUT_WIDGETINFOSUMMARYVIEW. A tag missing from this map
      // makes getLayoutId return 0 even when getDataBinder would accept that tag.
      sKeys.put("layout/widget_info_summary_view_0", R.layout.widget_info_summary_view);
    }
  }
}
