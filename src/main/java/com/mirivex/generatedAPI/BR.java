/*
 * Holds the integer ids that Android data binding uses to name bindable properties, one public
 * static final int per property name. Values start at 0 and climb by one per constant, with names
 * ordered by character code, so '_' sorts before lowercase letters and uppercase letters before
 * lowercase ones. DataBinderMapperImpl in this package keeps its own id-to-name table for
 * convertBrIdToString, while code that reports property changes passes these constants to the
 * binding library. Because each is a compile-time constant, callers get the number copied in when
 * they compile, so any renumbering needs every user rebuilt.
 */
package com.mirivex.generatedAPI;

/**
 * Only static constants and no instance state, so reading an id costs nothing at run time. The ids
 * are positional: the value of each constant equals its rank in the sorted name list, counting
 * _all as rank 0.
 */
public class BR {
  /**
   * Id 0 stands for every property at once; the library's BaseObservable.notifyChange reports a
   * change with this id, so a listener given 0 should refresh all its bindings rather than one
   * field.
   */
  public static final int _all = 0;

  /**
   * actionType takes the first real property id because '_' in _all has a lower character code
   * than 'a'.
   */
  public static final int actionType = 1;

  public static final int adLimitTimes = 2;

  public static final int alias = 3;

  public static final int area = 4;

  public static final int authKey = 5;

  public static final int authorUrl = 6;

  public static final int autoRenewing = 7;

  public static final int backgroundUrl = 8;

  public static final int birthday = 9;

  public static final int buttonTitle = 10;

  public static final int certIcons = 11;

  public static final int certUrl = 12;

  public static final int childMatches = 13;

  public static final int childs = 14;

  public static final int cid = 15;

  public static final int classAlias = 16;

  public static final int classLatinName = 17;

  public static final int className = 18;

  public static final int classifyValue = 19;

  public static final int cmsContents = 20;

  public static final int collectCount = 21;

  public static final int collected = 22;

  public static final int commentCount = 23;

  public static final int commentUserId = 24;

  public static final int comments = 25;

  public static final int commonNames = 26;

  public static final int confusionPlantInfo = 27;

  public static final int contactEmail = 28;

  public static final int content = 29;

  public static final int copyrightInfo = 30;

  public static final int count = 31;

  public static final int createTime = 32;

  public static final int createWebView = 33;

  public static final int cropImageUrl = 34;

  public static final int darkIconUrl = 35;

  public static final int darkModeIconUrl = 36;

  public static final int desc = 37;

  public static final int detailUrl = 38;

  public static final int deviceType = 39;

  public static final int dictInfos = 40;

  public static final int disId = 41;

  public static final int displayName = 42;

  public static final int displayTagName = 43;

  public static final int displayTime = 44;

  public static final int displayViewTimes = 45;

  public static final int endAt = 46;

  public static final int expires = 47;

  public static final int family = 48;

  public static final int familyAlias = 49;

  public static final int familyLatinName = 50;

  public static final int familyNames = 51;

  public static final int feedbackId = 52;

  public static final int flowerImages = 53;

  public static final int flowerLanguage = 54;

  public static final int flowerName = 55;

  public static final int flowerNameInfo = 56;

  public static final int flowerThumbnail = 57;

  public static final int force = 58;

  public static final int frameRate = 59;

  public static final int fromUser = 60;

  public static final int gallery = 61;

  public static final int genus = 62;

  public static final int genusAlias = 63;

  public static final int genusLatinName = 64;

  public static final int genusNames = 65;

  public static final int group = 66;

  public static final int harmInfo = 67;

  public static final int headImgUrl = 68;

  public static final int homepageId = 69;

  public static final int htmlContent = 70;

  public static final int iconUrl = 71;

  public static final int id = 72;

  public static final int identifyLimitTimes = 73;

  public static final int image = 74;

  public static final int imageUrl = 75;

  /**
   * images gets 76, after imageUrl at 75: the two share the prefix image, and uppercase 'U' has a
   * lower code than lowercase 's'.
   */
  public static final int images = 76;

  /**
   * The flags isFavourite through isVip fill 77 to 85 in one run, ordered by the letter after is:
   * F, H, I, M, N, R, S, V.
   */
  public static final int isFavourite = 77;

  public static final int isHasTried = 78;

  public static final int isIdentified = 79;

  public static final int isMine = 80;

  public static final int isNewUser = 81;

  public static final int isRandomNickname = 82;

  public static final int isRead = 83;

  public static final int isSample = 84;

  public static final int isVip = 85;

  public static final int item = 86;

  public static final int itemId = 87;

  public static final int itemNames = 88;

  public static final int itemSuggestions = 89;

  public static final int key = 90;

  public static final int keyId = 91;

  public static final int keyName = 92;

  public static final int kingdomAlias = 93;

  public static final int language = 94;

  public static final int latin = 95;

  public static final int latitude = 96;

  public static final int layouts = 97;

  public static final int libClass = 98;

  public static final int libKingdom = 99;

  public static final int libOrder = 100;

  public static final int libPhylum = 101;

  public static final int license = 102;

  public static final int limitIdentifyCount = 103;

  public static final int location = 104;

  public static final int loginLimitTimes = 105;

  public static final int longitude = 106;

  public static final int mainImage = 107;

  public static final int managerSubscriptionPageType = 108;

  public static final int name = 109;

  public static final int nameAlias = 110;

  public static final int nameLatin = 111;

  public static final int nickname = 112;

  public static final int noticeId = 113;

  public static final int num = 114;

  public static final int order = 115;

  public static final int orderAlias = 116;

  public static final int orderLatinName = 117;

  public static final int originalUrl = 118;

  public static final int owner = 119;

  public static final int param = 120;

  public static final int parameterId = 121;

  public static final int phone = 122;

  public static final int phylumAlias = 123;

  public static final int phylumLatinName = 124;

  public static final int phylumName = 125;

  public static final int picUrl = 126;

  public static final int place = 127;

  public static final int plantAllNames = 128;

  public static final int privileges = 129;

  public static final int productType = 130;

  public static final int rankIndex = 131;

  public static final int read = 132;

  public static final int region = 133;

  public static final int registerLimitTimes = 134;

  public static final int resourceId = 135;

  public static final int role = 136;

  public static final int scaleLevel = 137;

  public static final int secret = 138;

  public static final int sex = 139;

  public static final int shareContent = 140;

  public static final int shareImageUrl = 141;

  public static final int shareLimitTimes = 142;

  public static final int shareResources = 143;

  public static final int shareSlogen = 144;

  public static final int shareTitle = 145;

  public static final int shareUrl = 146;

  public static final int signature = 147;

  public static final int size = 148;

  public static final int smallPicUrl = 149;

  public static final int snsType = 150;

  public static final int source = 151;

  public static final int sourceUrl = 152;

  public static final int speciesAlias = 153;

  public static final int specyGroup = 154;

  public static final int status = 155;

  public static final int summaryValues = 156;

  public static final int tagName = 157;

  public static final int templateId = 158;

  /**
   * thumbHeight, thumbUrl and thumbWidth take 159 to 161 before thumbnail at 162, since the
   * capitals H, U and W all sort below lowercase n.
   */
  public static final int thumbHeight = 159;

  public static final int thumbUrl = 160;

  public static final int thumbWidth = 161;

  public static final int thumbnail = 162;

  public static final int thumbnailUrl = 163;

  public static final int title = 164;

  public static final int token = 165;

  public static final int type = 166;

  public static final int typeset = 167;

  public static final int uid = 168;

  public static final int uploadDate = 169;

  public static final int uploadDateDescription = 170;

  public static final int url = 171;

  public static final int user = 172;

  /**
   * userFlowerNameSuggestions precedes userFlowerNames for the same reason: after the shared
   * prefix, 'S' sorts below 's'.
   */
  public static final int userFlowerNameSuggestions = 173;

  public static final int userFlowerNames = 174;

  public static final int userId = 175;

  public static final int value = 176;

  public static final int values = 177;

  public static final int variable = 178;

  public static final int videoId = 179;

  public static final int videoUrl = 180;

  /**
   * viewModel takes 181 by sitting between videoUrl and vipInfo; under the rank rule, adding any
   * name that sorts earlier would shift this value up by one.
   */
  public static final int viewModel = 181;

  public static final int vipInfo = 182;

  public static final int voteWeight = 183;

  /**
   * voteWeight at 183 comes before voted at 184 because 'W' sorts below 'd'.
   */
  public static final int voted = 184;

  /**
   * wikiUrl sorts last, so 185 is the highest id and the ids cover 0 through 185 with no gaps.
   */
  public static final int wikiUrl = 185;
}
