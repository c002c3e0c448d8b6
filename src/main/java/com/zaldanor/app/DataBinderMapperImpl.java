/*
 * Resolves data-binding lookups for the app module. It holds no layouts of its own, so both
 * getDataBinder overloads return null and getLayoutId returns 0, leaving the work to the ten
 * mappers listed by collectDependencies. Its one filled table, InnerBrLookup, turns a property id
 * from BR back into its name for convertBrIdToString. Both lookup tables sit in nested static
 * classes, so each is filled only when first read.
 */
package com.zaldanor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never filled here, so get returns its default 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Because the lookup yields 0, the tag check below never runs and the method ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the data-binding framework that this mapper has no binding for the layout, so the
    // framework asks the dependency mappers instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is empty, so any non-null tag also ends at 0, the same answer a null tag
    // gets.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 185 yields null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The framework calls this to find the other mappers it merges with this one when resolving a
   * layout or id.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper from the androidx data-binding library comes first. Mappers for the
    // other packages this app uses follow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.agreement.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.payment.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.recognize.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.settings.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.splash.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class, so the JVM runs its static block only when sKeys is first touched. The
   * 186 puts therefore happen on the first convertBrIdToString call, not when the mapper is built.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 186 fits ids 0 through 185 exactly, so the array does not grow while the static
     * block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // Each entry repeats a BR constant's value and name. SparseArray keeps its keys sorted, and
      // because these arrive in ascending order, each one lands at the end.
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
      // Entries such as item (86) follow the same order as in BR, so any change there needs the
      // same change here at the same key.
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
      // type (166) here and BR.type must agree, because convertBrIdToString(166) returns "type"
      // only while they do.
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
      // The last key is 185, matching BR.wikiUrl, the highest id.
      sKeys.put(185, "wikiUrl");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, with capacity 0. getLayoutId is its only reader, so no tag maps to a layout in this
     * module.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
