package com.zaldanor.base.logs

/**
 * Each const val below is a compile-time constant, so its string is copied into every call site;
 * changing a value takes effect only where callers are rebuilt. Several constants share the same
 * string, so event or key names here are not unique.
 */
object LogEvents {


    /**
     * "page" is also the value of VIP_BD_PAGE_TYPE. Putting both keys into one map keeps a single
     * entry.
     */
    const val KeyPage = "page"
    const val KeyAction = "action"
    /**
     * "from" is also the value of VIP_BD_FROM and ARG_FROM. In one parameter map, these three keys
     * overwrite each other and only the last put survives.
     */
    const val KeyFrom = "from"

    /**
     * The value mixes "VIP_" with a lowercase rest, unlike the constant name.
     */
    const val VIP_TURNINGPAGE_BUTTON_STATUS = "VIP_turningpage_button_status"
    /**
     * The value has no "VIP" prefix even though the name does. Only the string "ABtest_Variable"
     * is reported.
     */
    const val VIP_ABTEST_VARIABLE = "ABtest_Variable"
    /**
     * Value starts with "Vip" in mixed case, unlike the "VIP_" values elsewhere in this object.
     */
    const val VIP_PRODUCT_TYPE = "Vip_product_type"
    /**
     * This key has the same string as KeyPage, not a VIP-specific one, so a map holding both keeps
     * one value.
     */
    const val VIP_BD_PAGE_TYPE = "page"

    /**
     * Same string as KeyFrom and ARG_FROM; the three keys cannot carry different values in the
     * same map.
     */
    const val VIP_BD_FROM = "from"

    /**
     * ARG_OPEN and ARG_CLOSE are a pair of lowercase values, "open" and "close".
     */
    const val ARG_OPEN = "open"

    const val ARG_CLOSE = "close"

    const val ARG_TYPE = "type"

    /**
     * Same string as KeyFrom and VIP_BD_FROM.
     */
    const val ARG_FROM = "from"

    /**
     * The value is lowercase "click"; event names in this object are case-sensitive strings.
     */
    const val ARG_CLICK = "click"

    const val ARG_SUMMARY = "summary"
    /**
     * The value is camelCase "isVip", the only key here in that style.
     */
    const val ARG_ISVIP = "isVip"
    /**
     * The value is capitalised "Switch", unlike the lowercase ARG_ values.
     */
    const val ActionSwitch = "Switch"

    /**
     * 首次启动
     */
    const val Splash = "Splash"

    /**
     * 协议
     */
    const val Splash_Policy = "Splash_Policy"

    /**
     * 协议上报（继续）
     */
    const val Splash_Policy_Continue = "Splash_Policy_Continue"

    /**
     * 协议上报（Privacy Policy）
     */
    const val Splash_Policy_Privacy_Policy = "Splash_policy_privacy_policy"

    /**
     * 协议上报(Terms of use)
     */
    const val Splash_Policy_Terms_of_use = "Splash_Policy_terms_of_use"

    /**
     * 协议上报（升级弹窗）
     */
    const val Splash_Privacy_Update = "Splash_Privacy_Update"

    /**
     * 协议上报（升级弹窗-重新授权）
     */
    const val Splash_Privacy_Update_Agree = "Splash_Privacy_Update_Agree"

    /**
     * 协议上报（升级弹窗-继续使用）
     */
    const val Splash_Privacy_Update_Disagree = "Splash_Privacy_Update_Disagree"

    /**
     * 授权确认
     */
    const val AllowPermission = "Allow_"

    /**
     * 拒绝授权确认
     */
    const val DenyPermission = "Deny_"

    /**
     * 首页
     */
    const val Home = "home"

    /**
     * tab_Home点击量
     */
    const val Home_TabHome = "Home_TabHome"

    /**
     * tab_Explore点击量
     */
    const val Home_TabExplore = "Home_TabExplore"

    /**
     * tab_Capture点击量
     */
    const val Home_TabCapture = "Home_TabCapture"

    /**
     * tab_Community 点击量
     */
    const val Home_TabCommunity = "Home_TabCommunity"

    /**
     * tab_Me 点击量
     */
    const val Home_TabMe = "Home_TabMe"

    /**
     * tab_Wallpaper点击量
     */
    const val Home_TabWallpaper = "Home_TabWallpaper"

    /**
     * 壁纸tab_Gallery按钮点击量
     */
    const val Home_Gallery = "Home_Gallery"

    /**
     * 壁纸tab_Capture按钮点击量
     */
    const val Home_Capture = "Home_Capture"

    /**
     * 增加lasting_time，统计壁纸列表页停留时间
     */
    const val Home_ViewTime = "Home_ViewTime"

    /**
     * 壁纸tab_TellFriends按钮点击量
     */
    const val Home_TellFriends = "Home_TellFriends"

    /**
     * Grid_Onceitem点击量
     */
    const val WallpaperList = "WallpaperList"

    /**
     * Item内close按钮点击量
     */
    const val WallpaperList_Close = "WallpaperList_Close"

    /**
     * Item内like按钮点击量
     */
    const val WallpaperList_Like = "WallpaperList_Like"

    /**
     * Item内share按钮点击量
     */
    const val WallpaperList_Share = "WallpaperList_Share"

    /**
     * Item内wallpaperitem点击量
     */
    const val WallpaperList_Detail = "WallpaperList_Detail"

    /**
     * 增加lasting_time，统计wallpaper grid详情页停留时间
     */
    const val WallpaperList_ViewTime = "WallpaperList_ViewTime"

    /**
     * Explore_Leaderboard按钮点击量
     */
    const val Explore_Leaderboard = "Explore_Leaderboard"

    /**
     * Explore_Marker
     */
    const val Explore_Marker = "Explore_Marker"

    /**
     * Explore_Detail
     */
    const val Explore_Detail = "Explore_Detail"

    /**
     * Explore_Refresh点击量
     */
    const val Explore_Refresh = "Explore_Refresh"

    /**
     * Explore_Locate点击量
     */
    const val Explore_Locate = "Explore_Locate"

    /**
     * 增加lasting_time，统计explore详情页停留时间
     */
    const val Explore_ViewTime = "Explore_ViewTime"

    /**
     * Detail详情页
     */
    const val Detail = "Detail"

    /**
     * Result tab 点击量
     */
    const val Detail_TabDetail = "Detail_TabDetail"

    /**
     * Gallery tab 点击量
     */
    const val Detail_TabGallery = "Detail_TabGallery"

    /**
     * 增加viewTime上报，统计Detail_TabGallery_viewtime
     */
    const val Detail_ViewTimeGallery = "Detail_ViewTimeGallery"

    /**
     * 增加viewTime上报，统计Detail_TabDetail_viewtime
     */
    const val Detail_ViewTimeInfo = "Detail_ViewTimeInfo"

    /**
     * Detail_ZoomImage 图片点击量
     */
    const val Detail_ZoomImage = "Detail_ZoomImage"

    /**
     * Detail_GalleryItem 图片点击量
     */
    const val Detail_GalleryItem = "Detail_GalleryItem"

    /**
     * Detail_Wiki wiki click
     */
    const val Detail_Wiki = "Detail_Wiki"

    /**
     * Result界面filled info 点击量
     */
    const val Detail_ScrollDown = "Detail_ScrollDown"

    /**
     * Result界面open share 点击量
     */
    const val Detail_Share = "Detail_Share"

    /**
     * Result界面 close 点击量
     */
    const val Detail_Close = "Detail_Close"

    /**
     * Result界面 like 点击量
     */
    const val Detail_Like = "Detail_Like"

    /**
     * Result界面 comment 点击量
     */
    const val Detail_Comment = "Detail_Comment"

    /**
     * Info 详情页
     */
    const val Info = "Info"


    /**
     * Info界面 TabInfo 按钮点击
     */
    const val Info_TabDetail = "Info_TabDetail"

    /**
     * Info界面 wiki 点击量
     */
    const val Info_Wiki = "Info_Wiki"

    /**
     * Info界面 TabGallery 按钮点击
     */
    const val Info_TabGallery = "Info_TabGallery"


    /**
     * 增加lasting_time, 统计info详情底部滚动条停留时间
     */
    const val Info_ViewTimeDetail = "Info_ViewTimeDetail"

    /**
     * 增加lasting_time，统计Info_GalleryTab_viewtime
     */
    const val Info_ViewTimeGallery = "Info_ViewTimeGallery"


    /**
     * Info界面 wallpaperItem点击事件
     */
    const val Info_GalleryItem = "Info_GalleryItem"

    /**
     * Info界面 share 点击量
     */
    const val Info_Share = "Info_Share"

    /**
     * Info界面页close按钮点击量
     */
    const val Info_Close = "Info_Close"

    /**
     * Info界面上滑图片点击量
     */
    const val Info_SlideDown = "Info_SlideDown"

    /**
     * Info界面点击图片放大点击量
     */
    const val Info_ZoomImage = "Info_ZoomImage"

    /**
     * Info界面点击原图放大点击量
     */
    const val Info_ZoomRawImage = "Info_ZoomRawImage"


    /**
     * 统计滑动事件
     */
    const val Info_SlideImage = "Info_SlideImage"

    /**
     * 第一次进入后左右滑动点击量
     */
    const val Info_Once = "Info_Once"

    /**
     * 第一次进入后左右滑动点击量
     */
    const val Info_SlideImageOnce = "Info_SlideImageOnce"


    /**
     * Capture
     */
    const val Capture = "Capture"

    /**
     * Capture界面instruction按钮点击量
     */
    const val Capture_Instruction = "Capture_Instruction"

    /**
     * Capture界面instruction_sample 按钮点击量
     */
    const val Capture_Sample = "Capture_Sample"

    /**
     *  Sample界面Auto按钮点击量
     */
    const val Capture_Sample_Auto = "Capture_Sample_Auto"

    /**
     * Sample界面Shutter按钮点击量
     */
    const val Capture_Sample_Shooting = "Capture_Sample_Shooting"

    /**
     * Sample界面Auto模式下的Shutter按钮点击量
     */
    const val Capture_Sample_Auto_Shooting = "Capture_Sample_Auto_Shooting"

    /**
     * Sample界面close按钮点击量
     */
    const val Capture_Sample_Close = "Capture_Sample_Close"

    /**
     * Sample界面Auto模式下的close按钮点击量
     */
    const val Capture_Sample_Auto_Close = "Capture_Sample_Auto_Close"

    /**
     * Camera界面Shutter点击量
     */
    const val Capture_Capture = "Capture_Capture"

    /**
     * Camera 页面 Tap Focus 点击量
     */
    const val Capture_TapFocus = "Capture_TapFocus"

    /**
     * Camera 页面调节焦距 点击量
     */
    const val Capture_Zoom = "Capture_Zoom"

    /**
     * Camera 页面 flash按钮点击量
     */
    const val Capture_Flash = "Capture_Flash"

    /**
     * Camera 界面 关闭按钮点击量
     */
    const val Capture_Close = "Capture_Close"

    /**
     * Camera 界面 选择本地图片（album）按钮点击量
     */
    const val Capture_Album = "Capture_Album"

    /**
     * The value equals the name, "Capture_Data".
     */
    const val Capture_Data = "Capture_Data"

    /**
     * The value equals the name, "Capture_Wifi".
     */
    const val Capture_Wifi = "Capture_Wifi"

    /**
     * Crop
     */
    const val Capture_Crop = "Capture_Crop"

    /**
     * Crop的ReChoose按钮点击量
     */
    const val Capture_ReChoose = "Capture_ReChoose"

    /**
     * SuggestName_Submit 点击量
     */
    const val SuggestName_Submit = "SuggestName_Submit"

    /**
     * SuggestName_Close 点击量
     */
    const val SuggestName_Close = "SuggestName_Close"

    /**
     * RateStar 统计结果
     */
    const val RateStarDialog = "RateStarDialog"

    /**
     * requestrating 统计结果
     */
    const val RequestRatingDialog = "RequestRatingDialog"


    /**
     * RequestRatingDialog_NoThanks and RequestRatingDialog_Rate extend the RequestRatingDialog
     * value with a suffix.
     */
    const val RequestRatingDialog_NoThanks = "RequestRatingDialog_NoThanks"

    const val RequestRatingDialog_Rate = "RequestRatingDialog_Rate"

    /**
     * The value equals the name; the SuggestName_ constants above use "SuggestName_" without
     * "Dialog".
     */
    const val SuggestNameDialog = "SuggestNameDialog"

    /**
     * CommentInputDialog_Comment and CommentInputDialog_Close extend this value with a suffix.
     */
    const val CommentInputDialog = "CommentInputDialog"

    /**
     * Result 界面点击Top_1
     */
    const val Result_Top1 = "Result_Top1"

    /**
     * Result 界面点击Top_2
     */
    const val Result_Top2 = "Result_Top2"

    /**
     * Result 界面点击Top_3
     */
    const val Result_Top3 = "Result_Top3"

    /**
     * Result 界面retake_card的点击量
     */
    const val Result_Card = "Result_Card"

    /**
     * Result 界面no_result的close按钮点击量
     */
    const val Result_Close = "Result_Close"

    /**
     * Result 点击no result的retake按钮点击量
     */
    const val Result_NoResultRetake = "Result_NoResultRetake"

    /**
     * Result 点击no result的ask for help按钮点击量
     */
    const val Result_AskForHelp = "Result_AskForHelp"

    /**
     * Result 点击no result的ask for help-suggestname点击量
     */
    const val Result_SuggestName = "Result_SuggestName"

    /**
     * Result 界面的returenbackto camera按钮点击量
     */
    const val Result_QuitIdentifying = "Result_QuitIdentifying"

    /**
     * Result 点击not top1的查看raw iamge按钮点击量
     */
    const val Result_ZoomRawImage = "Result_ZoomRawImage"

    /**
     * Result 界面not top1 retake按钮点击量
     */
    const val Result_Retake = "Result_Retake"

    /**
     * Result 界面not top1 card的点击量，为recommend tips
     */
    const val Result_NotTop1 = "Result_NotTop1"


    /**
     * 增加viewTime上报，统计Result页停留时间
     */
    const val Result_ViewTime = "Result_ViewTime"


    /**
     * Community 详情页面
     */
    const val Community = "Community"

    /**
     * 图片点击量
     */
    const val Community_Detail = "Community_Detail"

    /**
     * like 按钮点击量
     */
    const val Community_Like = "Community_Like"

    /**
     * comment 按钮点击量
     */
    const val Community_Comment = "Community_Comment"

    /**
     * share 按钮点击
     */
    const val Community_Share = "Community_Share"

    /**
     * share 按钮点击
     */
    const val Community_More_Share = "Community_More_Share"

    /**
     * report 按钮点击
     */
    const val Community_More_Report = "Community_More_Report"

    /**
     * 增加viewTime上报
     */
    const val Community_ViewTime = "Community_ViewTime"


    /**
     * Comment 弹窗
     */
    const val CommentInputDialog_Comment = "CommentInputDialog_Comment"

    /**
     * Comment 弹窗
     */
    const val CommentInputDialog_Close = "CommentInputDialog_Close"


    /**
     * UnknownDetail 详情页面
     */
    const val UnknownDetail = "UnknownDetail"

    /**
     * UnknownDetail close按键
     */
    const val UnknownDetail_Close = "UnknownDetail_Close"

    /**
     * UnknownDetail Vote 按键
     */
    const val UnknownDetail_Vote = "UnknownDetail_Vote"


    /**
     * UnknownDetail iknown name 按键
     */
    const val UnknownDetail_IKnownName = "UnknownDetail_IKnownName"

    /**
     * UnknownDetail share 按键
     */
    const val UnknownDetail_Share = "UnknownDetail_Share"


    /**
     * UnknownDetail comment 按键
     */
    const val UnknownDetail_Comment = "UnknownDetail_Comment"

    /**
     * UnknownDetail like 按键
     */
    const val UnknownDetail_Like = "UnknownDetail_Like"

    /**
     * UnknownDetail gallery tab 按键
     */
    const val UnknownDetail_TabGallery = "UnknownDetail_TabGallery"

    /**
     * UnknownDetail detail tab 按键
     */
    const val UnknownDetail_TabDetail = "UnknownDetail_TabDetail"


    /**
     * UnknownDetail 图片放大
     */
    const val UnknownDetail_ZoomImage = "UnknownDetail_ZoomImage"


    /**
     * Leaderboard 返回
     */
    const val Leaderboard_Return = "Leaderboard_Return"

    /**
     * TopIdentifiers "Show All"
     */
    const val Leaderboard_TopIdentifiers_ShowAll = "Leaderboard_TopIdentifiers_ShowAll"

    /**
     * Top Identifiers
     */
    const val Leaderboard_TopIdentifiers = "Leaderboard_TopIdentifiers"

    /**
     * TopObservers "Show All"
     */
    const val Leaderboard_TopObservers_ShowAll = "Leaderboard_TopObservers_ShowAll"

    /**
     * Top Observers
     */
    const val Leaderboard_TopObservers = "Leaderboard_TopObservers"

    /**
     * Me 界面
     */
    const val Me = "Me"

    /**
     * edit profile 完成
     */
    const val Me_Profile = "Me_Profile"

    /**
     * go Capture界面
     */
    const val Me_Capture = "Me_Capture"

    /**
     * share
     */
    const val Me_Share = "Me_Share"

    /**
     * Me_DeleteItem and Me_DeleteItemConfirm are two distinct strings, so they are counted
     * separately.
     */
    const val Me_DeleteItem = "Me_DeleteItem"

    const val Me_DeleteItemConfirm = "Me_DeleteItemConfirm"

    /**
     * The value equals the name, "Me_ItemDetail".
     */
    const val Me_ItemDetail = "Me_ItemDetail"

    const val Me_Notifications = "Me_Notifications"

    /**
     * Premium center 按钮点击量 MeSubscription
     */
    const val Me_PremiumCenter = "Me_PremiumCenter"

    /**
     * Setting 按钮点击量
     */
    const val Me_Settings = "Me_Settings"


    /**
     * Onboarding 界面进入Premium_PremiumScroll
     */
    const val Premium = "Premium"

    /**
     * Premium 点击关闭按钮点击量
     */
    const val Premium_Skip = "Premium_Skip"

    /**
     * 尝试解锁VIP功能量
     */
    const val Premium_TakePhoto = "Premium_TakePhoto"

    /**
     * VIP_Restore_Success and VIP_Restore_Failure are separate event names from VIP_Restore; each
     * is its own string.
     */
    const val VIP_Restore_Success = "VIP_Restore_Success"

    const val VIP_Restore_Failure = "VIP_Restore_Failure"

    /**
     * The value equals the name, "VIP_Status".
     */
    const val VIP_Status = "VIP_Status"

    /**
     * This is a different string from VIP_Purchase ("VIP_Purchase") and counts as a separate
     * event.
     */
    const val VIP_Click_Purchase_Button = "VIP_Click_Purchase_Button"

    /**
     * PremiumCenter 界面进入 Premium_PremiumScroll
     */
    const val PremiumCenter = "PremiumCenter"

    /**
     * PremiumCenter 关闭按钮点击量
     */
    const val PremiumCenter_Close = "PremiumCenter_Close"

    /**
     * PremiumCenter 点击进入 VIP Supports Page 点击量
     */
    const val PremiumCenter_VIPSupport = "PremiumCenter_VIPSupport"

    /**
     * VIP Supports Page 点击进入 PremiumCenter 的 sent Email 按钮点击量
     */
    const val VIPSupport_Send = "VIPSupport_Send"

    /**
     * The value ends in lowercase "success" while the name uses "Success". Anything matching on
     * the string must use the value exactly as written here.
     */
    const val VIP_Payment_Success = "VIP_Payment_success"

    /**
     * 购买成功
     */
    const val VIP_Purchase_Success = "VIP_Purchase_Success"

    /**
     * 购买失败
     */
    const val VIP_Purchase_Failure = "VIP_Purchase_Failure"

    /**
     * restore 按钮点击量
     */
    const val VIP_Restore = "VIP_Restore"

    /**
     * purchase 按钮点击量
     */
    const val VIP_Purchase = "VIP_Purchase"

    /**
     * The from_ values do not follow their constant names: "First_Launch" drops the prefix. The
     * next four reorder their words, e.g. from_Mepage_go_premium becomes "goPremium_on_Mepage".
     * Matching must use the values, not names derived from the constants.
     */
    const val from_First_Launch = "First_Launch"
    const val from_Wallpaper = "Wallpaper"
    const val from_Mepage_go_premium = "goPremium_on_Mepage"
    const val from_CapturePage_goPremium = "goPremium_on_CapturePage"
    const val from_Mainpage_goPremium = "goPremium_on_Mainpage"

    /**
     * =============================TurningPageA 发送给后端的参数字段===============================
     */
    const val TurningPageA = "TurningPageA"
    /**
     * Unlike the constants around it, this is a var with a private setter. Only this object can
     * change it, and callers read the current value through a getter each time instead of an
     * inlined copy.
     */
    var PAGE_RESULT = "Result"
        private set
    /**
     * Same rule as PAGE_RESULT: read-only from outside, and its value is read on every access.
     */
    var PAGE_INFO = "Info"
        private set

    /**
     * =============================TurningPageB 发送给后端的参数字段===============================
     */
    const val TurningPageB = "TurningPageB_Wallpaper"

    /**
     * =============================TurningPageRetain 发送给后端的参数字段===============================
     */
    const val TurningPageRetain = "TurningPageRetain"

    /**
     * WpDetail and its _Close, _Like and _Share variants share the "WpDetail" prefix in their
     * values.
     */
    const val WpDetail = "WpDetail"

    const val WpDetail_Close = "WpDetail_Close"

    const val WpDetail_Like = "WpDetail_Like"

    const val WpDetail_Share = "WpDetail_Share"


    /**
     * Cms 界面开始时间
     */
    const val Cms_Time = "Lasting_Time"

    /**
     * Unlike most Cms values after it, this one keeps the "Cms_" prefix and its casing.
     */
    const val Cms_Identify_Scroll = "Cms_Identify_Scroll"

    /**
     * 点击查看点击次数，
     * 说明:
     * 1.在展示更多按钮页面非loading
     * 2.在加载更多弹窗页的非loading 和点击展示更多按钮页面非loading
     * 包括 state:4,209,104,105,106,107
     */
    const val Cms_Show_More_Click = "Cms_Show_more_click"

    /**
     * 相似图片点击次数（index是图片排除logo后的序）
     */
    const val Cms_Similar_Images = "Cms_Similar_Images"

    /**
     * 相似图片查看更多点击次数
     */
    const val Cms_Similar_Images_More_Click = "Cms_Similar_Images_More_Click"

    /**
     * The value is all lowercase, unlike Cms_Identify_Scroll, which keeps the "Cms_" prefix in its
     * value. Cms values mix both styles, so none can be rebuilt from the constant name.
     */
    const val Cms_Need_Shrink = "cms_need_shrink"


    /**
     * FAQ点击(title加下划线)
     */
    const val Cms_FAQ = "faq"

    /**
     * FAQ点击点击折叠展开（箭头上下，非click场景）
     */
    const val Cms_FAQ_Unfold = "faq_unfold"

    /**
     * FAQ item title 折叠展开（箭头上下，非click场景）
     */
    const val Cms_FAQ_Item_Title = "Cms_Faq_Item_Title"

    /**
     * FAQ更多按钮(非折叠展开)
     */
    const val Cms_FAQ_More = "faq_more"

    /**
     * FAQ更多详情点击折叠展开（箭头上下，非click，仅限折叠图下方和无图的折叠）
     */
    const val Cms_FAQ_More_Open = "faq_more_open"

    /**
     * PestArticle_title点击(title加下划线)
     */
    const val Cms_PestArticle_Title = "Cms_PestArticle_Title"

    /**
     * menu item 选择
     */
    const val Cms_Select_Menu_Item = "select_menu_item"

    /**
     * Section_tittle点击(title加下划线)
     */
    const val Cms_Section_Title = "Cms_section_title"

    /**
     * section more 浏览次数
     */
    const val Cms_Section_More = "section_more"

    /**
     * section unfold 浏览次数
     */
    const val Cms_Section_More_Unfold = "section_more_unfold"

    /**
     * detetc section 浏览次数
     */
    const val Cms_Sections = "sections"

    /**
     * menu open 浏览次数
     */
    const val Cms_Menu = "menu"

    /**
     * menu close 浏览次数
     */
    const val Cms_Menu_Close = "menu_close"

    /**
     * The four menu top/bottom open/close values are lowercase snake case without the "Cms_"
     * prefix. They pair with Cms_Menu and Cms_Menu_Close, whose values are "menu" and
     * "menu_close".
     */
    const val Cms_Menu_Top_Open = "menu_top_open"

    /**
     * Closing counterpart of Cms_Menu_Top_Open.
     */
    const val Cms_Menu_Top_Close = "menu_top_close"

    /**
     * Same naming pattern as the top pair, for the bottom position.
     */
    const val Cms_Menu_Bottom_Open = "menu_bottom_open"

    /**
     * Closing counterpart of Cms_Menu_Bottom_Open.
     */
    const val Cms_Menu_Bottom_Close = "menu_bottom_close"

    /**
     * menu items 点击次数
     */
    const val Cms_Menu_Items = "menu_item"

    /**
     * menu items entry 浏览次数
     */
    const val Cms_Menu_Entry = "menu_entry"

    /**
     * Harm点击次数
     */
    const val Cms_harm = "harm"

    /**
     * harm 详情打开次数
     */
    const val Cms_Harm_Open = "harm_open"

    /**
     * 大图片点击次数
     */
    const val Cms_Identify_Large = "identify_large"

    /**
     * 大图片浏览次数
     */
    const val Cms_Identify_Large_Scroll = "identify_large_scroll"

    /**
     * harm detail 浏览次数
     */
    const val Cms_Harm_Detail_ViewTime = "harm_detail_viewtime"

    /**
     * 相似图片查看大图点击次数
     */
    const val Cms_Similar_Large_Time = "similar_large_time"

    /**
     * wiki 点击
     */
    const val Wiki_Link_Click = "wiki_lick_click"

}
