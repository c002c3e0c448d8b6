/*
 * Answers Android data binding's run-time questions for this module: which binding class serves a
 * layout, what id a layout tag has, and what name a property id has. Both getDataBinder overloads
 * consult an empty internal layout table, so they return null, which tells the library's merged
 * mapper to try the mappers returned by collectDependencies. getLayoutId reads an empty
 * string-to-id map and yields 0, while convertBrIdToString reads a fixed id-to-name table filled
 * once when its holder class loads. Nothing changes after class loading, so the methods can be
 * called in any order.
 */
package com.mirivex.generatedAPI;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here is stateless and reads only the static tables declared in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty with capacity 0 and never written in this class; SparseIntArray.get returns 0
   * for a missing key, which both binder methods treat as "no binding here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * With the table empty, get(layoutId) is 0 for any input, e.g. getDataBinder(c, v, 42) sees 0 <=
   * 0 and returns null before the view is touched. The <= 0 test also turns away negative stored
   * values, so only a positive index could reach the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // A view that passes the table check must carry the tag written on the root of a binding
    // layout; a missing tag is reported as a RuntimeException rather than as a null result.
    Object tag = view.getTag();
    if(tag == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Multi-root variant: the guard on the array runs first, so null or empty input, e.g. new
   * View[0], returns null before the table is read, and views[0] below cannot be out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    // Only the first root's tag is checked; the other views are not inspected.
    Object tag = views[0].getTag();
    if(tag == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a layout tag to a layout id, with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any tag, e.g. getLayoutId("x"), finds null and returns 0; testing for
    // null first avoids unboxing a missing Integer, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads InnerBrLookup, which first triggers that class's static block; ids with no entry,
   * negatives included, come back null because SparseArray.get defaults to null. For example 183
   * yields "wikiUrl" and 500 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, in insertion order, so bindings
   * this class does not build can be found through the listed mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only when convertBrIdToString first
   * touches it, following Java's lazy class initialisation.
   */
  private static class InnerBrLookup {
    /**
     * 184 is only an initial capacity; the SparseArray grows if more entries are added. Keys here
     * run from 0 upward in steps of one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(184);

    static {
      // Keys are put in ascending order, so each put lands at the end of SparseArray's sorted key
      // array and no earlier entries have to be shifted.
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
      sKeys.put(76, "isFavourite");
      sKeys.put(77, "isHasTried");
      sKeys.put(78, "isIdentified");
      sKeys.put(79, "isMine");
      sKeys.put(80, "isNewUser");
      sKeys.put(81, "isRandomNickname");
      sKeys.put(82, "isRead");
      sKeys.put(83, "isSample");
      sKeys.put(84, "isVip");
      sKeys.put(85, "item");
      sKeys.put(86, "itemId");
      sKeys.put(87, "itemNames");
      sKeys.put(88, "itemSuggestions");
      sKeys.put(89, "key");
      sKeys.put(90, "keyId");
      sKeys.put(91, "keyName");
      sKeys.put(92, "kingdomAlias");
      sKeys.put(93, "language");
      sKeys.put(94, "latin");
      sKeys.put(95, "latitude");
      sKeys.put(96, "layouts");
      sKeys.put(97, "libClass");
      sKeys.put(98, "libKingdom");
      sKeys.put(99, "libOrder");
      sKeys.put(100, "libPhylum");
      sKeys.put(101, "license");
      sKeys.put(102, "limitIdentifyCount");
      sKeys.put(103, "location");
      sKeys.put(104, "loginLimitTimes");
      sKeys.put(105, "longitude");
      sKeys.put(106, "mainImage");
      sKeys.put(107, "managerSubscriptionPageType");
      sKeys.put(108, "name");
      sKeys.put(109, "nameAlias");
      sKeys.put(110, "nameLatin");
      sKeys.put(111, "nickname");
      sKeys.put(112, "noticeId");
      sKeys.put(113, "num");
      sKeys.put(114, "order");
      sKeys.put(115, "orderAlias");
      sKeys.put(116, "orderLatinName");
      sKeys.put(117, "originalUrl");
      sKeys.put(118, "owner");
      sKeys.put(119, "param");
      sKeys.put(120, "parameterId");
      sKeys.put(121, "phone");
      sKeys.put(122, "phylumAlias");
      sKeys.put(123, "phylumLatinName");
      sKeys.put(124, "phylumName");
      sKeys.put(125, "picUrl");
      sKeys.put(126, "place");
      sKeys.put(127, "plantAllNames");
      sKeys.put(128, "privileges");
      sKeys.put(129, "productType");
      sKeys.put(130, "rankIndex");
      sKeys.put(131, "read");
      sKeys.put(132, "region");
      sKeys.put(133, "registerLimitTimes");
      sKeys.put(134, "resourceId");
      sKeys.put(135, "role");
      sKeys.put(136, "scaleLevel");
      sKeys.put(137, "secret");
      sKeys.put(138, "sex");
      sKeys.put(139, "shareContent");
      sKeys.put(140, "shareImageUrl");
      sKeys.put(141, "shareLimitTimes");
      sKeys.put(142, "shareResources");
      sKeys.put(143, "shareSlogen");
      sKeys.put(144, "shareTitle");
      sKeys.put(145, "shareUrl");
      sKeys.put(146, "signature");
      sKeys.put(147, "size");
      sKeys.put(148, "smallPicUrl");
      sKeys.put(149, "snsType");
      sKeys.put(150, "source");
      sKeys.put(151, "sourceUrl");
      sKeys.put(152, "speciesAlias");
      sKeys.put(153, "specyGroup");
      sKeys.put(154, "status");
      sKeys.put(155, "summaryValues");
      sKeys.put(156, "tagName");
      sKeys.put(157, "templateId");
      sKeys.put(158, "thumbHeight");
      sKeys.put(159, "thumbUrl");
      sKeys.put(160, "thumbWidth");
      sKeys.put(161, "thumbnail");
      sKeys.put(162, "thumbnailUrl");
      sKeys.put(163, "title");
      sKeys.put(164, "token");
      sKeys.put(165, "type");
      sKeys.put(166, "typeset");
      sKeys.put(167, "uid");
      sKeys.put(168, "uploadDate");
      sKeys.put(169, "uploadDateDescription");
      sKeys.put(170, "url");
      sKeys.put(171, "user");
      sKeys.put(172, "userFlowerNameSuggestions");
      sKeys.put(173, "userFlowerNames");
      sKeys.put(174, "userId");
      sKeys.put(175, "value");
      sKeys.put(176, "values");
      sKeys.put(177, "variable");
      sKeys.put(178, "videoId");
      sKeys.put(179, "videoUrl");
      sKeys.put(180, "vipInfo");
      sKeys.put(181, "voteWeight");
      sKeys.put(182, "voted");
      sKeys.put(183, "wikiUrl");
    }
  }

  /**
   * Holds the tag-to-layout-id map for getLayoutId, likewise built only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created empty with capacity 0 and never filled in this class, which is why getLayoutId
     * returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
