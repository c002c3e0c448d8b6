/*
 * Defines the fixed event-name strings as compile-time constants in one object, grouped by screen
 * or dialog, plus three helpers that build more names by adding a suffix to a base name. The
 * values are not all built the same way from their constant names, so match on the string value
 * rather than on the constant name. The helpers keep no state and can be called in any order. They
 * only append text, so what they return can equal a constant declared here.
 */
package com.zaldanor.android.cms.common

object LogEvents {
    const val HTTP_REQUEST = "HttpRequest"
    /**
     * The ARG_ values are upper-case keys, unlike the CamelCase event names around them, and
     * nothing stops them being passed to the helpers: eventOpen(ARG_API_NAME) would still return
     * "APIOpen".
     */
    const val ARG_API_NAME = "API"
    const val ARG_API_CODE = "CODE"
    const val ARG_API_TIME = "TIME"

    /**
     * Screen names such as HOME or GALLERY serve as bases. eventOpen(GALLERY) yields "GalleryOpen"
     * and eventViewTime(GALLERY) yields "GalleryViewTime". None of these bases has its own Open or
     * Close constant here.
     */
    const val HOME = "Home"
    const val HOME_SPLASH_IMAGE = "HomeSplashImage"
    const val GALLERY = "Gallery"
    const val EXPLORE = "Explore"
    const val SEARCH = "Search"
    const val ME = "Me"

    const val COMMUNITY = "Community"


    //-- Me Search
    const val ME_SEARCH_OPEN = "MeSearchOpen"
    /**
     * ME_SEARCH_CLOSE already ends in Close, so it equals eventClose("MeSearch"). Passing it to
     * eventClose again would give "MeSearchCloseClose".
     */
    const val ME_SEARCH_CLOSE = "MeSearchClose"
    const val ME_SEARCH_CANCEL = "MeSearchCancel"

    //-- Info
    const val INFO = "Info"
    const val INFO_RAW_IMAGE = "InfoRawImage"
    const val INFO_RESULT_IMAGE = "InfoResultImage"

    //-- Detail
    const val DETAIL = "Detail"
    const val DETAIL_RAW_IMAGE = "DetailRawImage"
    /**
     * Here the LB variant only adds a trailing LB, while BASE_DETAIL_RAW_IMAGE_LB ends in OfLB
     * instead, so the two groups do not share one pattern.
     */
    const val DETAIL_RAW_IMAGE_LB = "DetailRawImageLB"

    //-- Uploaded images from camera
    const val CAPTURE_ALBUM = "CaptureAlbum"
    const val CROP_ALBUM = "CropAlbum"
    const val CAPTURE_ALBUM_TO_MY_IDS = "CaptureAlbumToMyIDs"
    const val CROP_ALBUM_TO_MY_IDS = "CropAlbumToMyIDs"

    //-- Capture
    const val CAPTURE = "Capture"
    const val CROP = "Crop"
    const val CAPTURE_FREE_IDS = "CaptureFreeIDs"
    const val CROP_FREE_IDS = "CropFreeIDs"
    const val CAPTURE_SHOT = "CaptureShot"
    const val CROP_CROP = "CropCrop"
    const val CAPTURE_SHOT_TO_MY_IDS = "CaptureShotToMyIDs"
    const val CROP_CROP_TO_MY_IDS = "CropCropToMyIDs"
    const val CAPTURE_INSTRUCTIONS = "CaptureInstructions"
    const val CROP_INSTRUCTIONS = "CropInstructions"
    const val CAPTURE_ALLOW_ACCESS = "CaptureAllowAccess"
    const val CAPTURE_FLASH = "CaptureFlash"
    const val CAPTURE_NO_RESULTS = "CaptureNoResults"
    const val CAPTURE_SWITCH_CAMERA = "CaptureSwitchCamera"
    const val CAPTURE_TAP_FOCUS = "CaptureTapFocus"
    const val CAPTURE_SAMPLE_OPEN = "CaptureSampleOpen"
    const val CAPTURE_SAMPLE_CLOSE = "CaptureSampleClose"
    const val CAPTURE_SAMPLE_SHOT = "CaptureSampleShot"


    //-- Disease
    const val CMS_DISEASE = "Disease"
    const val CMS_LINK = "Link"
    const val CMS_GALLERY_IMAGE = "GalleryImage"
    /**
     * Despite the CMS_ prefix, several values in this group (Disease, Link, GalleryImage,
     * ShowMore) contain no CMS text, while CMS_IMAGE and CMS_CARE_CARD do.
     */
    const val CMS_IMAGE = "CmsImage"
    const val CMS_COMMENT_IMAGE = "CommentImage"
    const val CMS_IMAGE_CERT_CLICK = "CmsImageCertClick"
    const val CMS_IMAGE_AUTHOR_CLICK = "CmsImageAuthorClick"
    const val CMS_IMAGE_COPY_RIGHT_CLICK = "CmsImageCopyRightClick"
    const val CMS_IMAGE_LEFT_CLICK = "CmsImageLeftClick"
    const val CMS_IMAGE_RIGHT_CLICK = "CmsImageRightClick"
    const val CMS_SHOW_MORE = "ShowMore"
    const val CMS_SHOW_MORE_IMAGES = "ShowMoreImages"
    const val CMS_SHOW_MORE_FEATURES = "ShowMoreFeatures"
    /**
     * CMS_CARE_CARD ("CMSCareCard") and BASE_DETAIL_CARE_CARD ("CareCard") are distinct strings,
     * as are CMS_WEED_CARD and BASE_DETAIL_WEED_CARD.
     */
    const val CMS_CARE_CARD = "CMSCareCard"
    const val CMS_WEED_CARD = "CMSWeedCard"
    const val CMS_FLOWER_IMAGE = "FlowerImage"
    const val CMS_CONFUSION = "CMSConfusion"
    const val CMS_SIMILAR_PLANT = "CMSConfusionSimilarPlant"
    const val CMS_FAQ_ITEM = "FAQItem"
    const val CMS_FAQ_MORE = "FAQMore"

    //-- CMS Care card
    const val CARE = "Care"
    const val CARE_CAPTURE = "CareCapture"

    //-- SignUp
    const val SIGN_UP = "SignUp"
    const val SIGN_UP_BACK = "SignUpBack"
    const val SIGN_UP_SIGN_IN = "SignUpSignIn"
    const val SIGN_UP_SIGN_UP = "SignUpSignUp"

    //-- SIgnIn
    const val SIGN_IN = "SignIn"

    const val SIGN_IN_EXPAND = "SignInExpand"

    const val SIGN_IN_FORGET_PWD = "SignInForgetPwd"
    const val SIGN_IN_GOOGLE = "SignInGoogle"
    const val SIGN_IN_BACK = "SignInBack"
    const val SIGN_IN_SIGN_IN = "SignInSignIn"
    const val SIGN_IN_SIGN_UP = "SignInSignUp"

    //-- ResetPassword
    const val RESET_PWD = "ResetPwd"
    /**
     * The constant name drops PWD, but the value keeps the ResetPwd prefix used by RESET_PWD.
     */
    const val RESET_BACK = "ResetPwdBack"
    const val RESET_CHANGE_PWD = "ResetPwdChangePwd"

    //-- Verify code
    const val VERIFY_CODE = "VerifyCode"
    const val VERIFY_CODE_EMAIL = "VerifyCodeEmail"

    /**
     * VERIFY_CODE_EMAIL_BACK ("VerifyCodeEmailBack") and VERIFY_CODE_BACK ("VerifyCodeBack") are
     * separate values for the two steps.
     */
    const val VERIFY_CODE_EMAIL_BACK = "VerifyCodeEmailBack"
    const val VERIFY_CODE_EMAIL_CONTINUE = "VerifyCodeEmailContinue"
    const val VERIFY_CODE_BACK = "VerifyCodeBack"
    const val VERIFY_CODE_RESEND = "VerifyCodeResend"
    const val VERIFY_CODE_CONTINUE = "VerifyCodeContinue"

    //-- Base detail
    const val BASE_DETAIL_SAKURA = "Sakura"
    const val BASE_DETAIL_TOP_MENU_TITLE = "TopMenuItem"
    const val BASE_DETAIL_CARE_CARD = "CareCard"
    const val BASE_DETAIL_CARE_SET_WATER = "CareSetWater"
    const val BASE_DETAIL_CARE_SET_FERTILIZE = "CareSetFertilize"
    const val BASE_DETAIL_WEED_CARD = "WeedCard"
    const val BASE_DETAIL_SUGGEST_NAME = "SuggestName"
    const val BASE_DETAIL_ADD_TO_GARDEN = "AddToGarden"
    const val BASE_DETAIL_ADD_TO_GARDEN_LIMIT = "AddToGardenLimit"
    const val BASE_DETAIL_DIAGNOSE_BUTTON = "DiagnoseButton"
    const val BASE_DETAIL_DIAGNOSE_RESULT = "DiagnoseResult"
    const val BASE_DETAIL_COMMENT = "Comment"
    /**
     * BASE_DETAIL_ values carry no Detail prefix, so BASE_DETAIL_RAW_IMAGE ("RawImage") differs
     * from DETAIL_RAW_IMAGE ("DetailRawImage") even though the names look alike.
     */
    const val BASE_DETAIL_RAW_IMAGE = "RawImage"
    const val BASE_DETAIL_RAW_IMAGE_LB = "RawImageOfLB"
    const val BASE_DETAIL_BOTTOM_LIKE = "BottomLike"
    const val BASE_DETAIL_BOTTOM_SHARE = "BottomShare"
    const val BASE_DETAIL_BOTTOM_COMMENT = "BottomComment"
    const val BASE_DETAIL_BOTTOM_MENU = "BottomMenu"
    const val BASE_DETAIL_BOTTOM_SAVE = "BottomSave"
    const val BASE_DETAIL_BOTTOM_RENAME = "BottomRename"
    const val BASE_DETAIL_BOTTOM_ADD_GARDEN = "BottomAddGarden"
    const val BASE_DETAIL_BOTTOM_REPORT = "BottomReport"
    const val BASE_DETAIL_BOTTOM_DELETE = "BottomDelete"
    const val BASE_DETAIL_COMMENT_REPLY = "CommentReply"
    const val BASE_DETAIL_COMMENT_COPY = "CommentCopy"
    const val BASE_DETAIL_COMMENT_DELETE = "CommentDelete"
    const val BASE_DETAIL_TOP_CAPTURE = "TopCapture"
    const val BASE_DETAIL_BOTTOM_CAPTURE = "BottomCapture"


    //-- Edit Name
    const val EDIT_NAME = "EditName"
    const val EDIT_NAME_CLICK = "EditNameClick"
    const val EDIT_NAME_CLEAR = "EditNameClear"
    const val EDIT_NAME_DONE = "EditNameDone"

    //-- Edit Note
    const val EDIT_NOTE = "EditNote"
    const val EDIT_NOTE_DONE = "EditNoteDone"


    //-- Scan
    const val SCAN = "Scan"
    const val SCAN_FAILED_TRY_AGAIN = "ScanFailedTryAgain"
    const val SCAN_RETAKE = "ScanRetake"
    const val SCAN_OFFLINE_RETAKE = "ScanOfflineRetake"
    const val SCAN_OFFLINE_ME = "ScanOfflineMe"
    const val SCAN_EMPTY_RETAKE = "ScanEmptyRetake"

    //-- Notification
    const val NOTIFICATION = "Notification"
    const val NOTIFICATION_CHECK = "NotificationCheck"

    //-- Dialog Tip
    const val TIP = "Tip"
    const val TIP_ALLOW_ACCESS = "TipAllowAccess"

    //-- Dialog DownLoadData
    const val DOWNLOAD_DATA_OPEN = "DownDataOpen"
    /**
     * These values are spelled with DownData, not DownloadData, so eventOpen("DownloadData") would
     * not match DOWNLOAD_DATA_OPEN.
     */
    const val DOWNLOAD_DATA_CLOSE = "DownDataClose"

    const val DOWNLOAD_DATA_SUBMIT = "DownDataSubmit"

    const val PRIVACY_POLICY = "PrivacyPolicy"
    const val TERMS_OF_USE = "TermsOfUse"
    const val HELP = "Help"
    const val FEEDBACK = "Feedback"

    //-- Dialog Survey BA
    const  val SURVEY_BA_SUBMIT = "SurveyBASubmit"
    const  val SURVEY_BA_CLOSE = "SurveyBAClose"


    const val DELETE_ACCOUNT_CONFIRM = "DelAccountConfirm"
    const val DELETE_ACCOUNT_ACCEPT = "DelAccountAccept"
    const val DELETE_ACCOUNT_CANCEL = "DelAccountCancel"

    //-- Delete account
    const val HELP_DELETE = "HelpDeleteAccount"
    /**
     * DELETE_ACCOUNT_OPEN equals eventOpen("DelAccount") and DELETE_ACCOUNT_CLOSE equals
     * eventClose("DelAccount"). They share the DelAccount prefix with the confirm, accept and
     * cancel values above.
     */
    const val DELETE_ACCOUNT_OPEN = "DelAccountOpen"
    const val DELETE_ACCOUNT_CLOSE = "DelAccountClose"

    //-- Download data
    const val HELP_DOWNLOAD = "HelpDownload"

    //-- Feedback
    const val FEEDBACK_SEND = "FeedbackSend"
    const val FEEDBACK_SEND_SUCCESS = "FeedbackSendSuccess"
    const val FEEDBACK_ASK_EXPERT = "FeedbackAskExpert"

    const val SURVEY_BQ = "SurveyBQ"
    const val SURVEY_BQ_YES = "SurveyBQYes"
    const val SURVEY_BQ_NO = "SurveyBQNo"

    //-- Recognize AB
    const val RECOGNIZE_AB = "RecognizeAB"

    //--Name Card AB
    const val NAME_CARD_AB = "NameCardAB"

    //-- Similar
    const val SIMILAR = "Similar"
    const val SIMILAR_ITEM_CLICK = "SimilarItemClick"

    //-- Confusion
    const val CONFUSION = "Confusion"
    const val CONFUSION_ITEM_CLICK = "ConfusionItemClick"
    const val CONFUSION_NAME_CARD = "ConfusionNameCard"
    const val UNKNOWN_SUGGEST_NAME_CARD = "UnknownSuggestNameCard"

    const val CONFUSION_MORE = "ConfusionMore"

    const val CONFUSION_RETAKE = "ConfusionRetake"

    //-- Splash
    const val SPLASH = "Splash"

    const val SPLASH_ACTION_REDEEM = "SplashActionRedeem"
    const val SPLASH_ACTION_IMAGE = "SplashActionImage"
    const val SPLASH_SKIP = "SplashSkip"
    const val SPLASH_GUIDE_1 = "SplashGuide1"
    const val SPLASH_GUIDE_1_NEXT = "SplashGuide1Next"
    const val SPLASH_GUIDE_1_SLIDE_NEXT = "SplashGuide1SlideNext"
    const val SPLASH_GUIDE_2 = "SplashGuide2"
    const val SPLASH_GUIDE_2_NEXT = "SplashGuide2Next"
    const val SPLASH_GUIDE_2_BACK = "SplashGuide2Back"

    const val SPLASH_GUIDE_2_SLIDE_BACK = "SplashGuide2SlideBack"
    const val SPLASH_GUIDE_2_SLIDE_NEXT = "SplashGuide2SlideNext"

    //--UserProfile
    const val USER_PROFILE = "UserProfile"
    const val USER_PROFILE_HEAD_IMAGE = "UserProfileHeadImage"
    const val USER_PROFILE_SAVE = "UserProfileSave"
    const val USER_PROFILE_GENDER = "UserProfileGender"
    const val USER_PROFILE_GENDER_SELECT = "UserProfileGenderSelect"
    const val USER_PROFILE_SIGN_IN = "UserProfileSignIn"

    const val USER_PROFILE_BACK = "UserProfileBack"

    //-- Unlock expert
    const val UNLOCK_EXPERT_DIALOG = "UnlockExpert"
    /**
     * UNLOCK_EXPERT_DIALOG's value has no Dialog text, so eventOpen(UNLOCK_EXPERT_DIALOG) gives
     * "UnlockExpertOpen".
     */
    const val UNLOCK_EXPERT_CONFIRM = "UnlockExpertConfirm"
    const val UNLOCK_EXPERT_CANCEL = "UnlockExpertCancel"


    /**
     * Builds the name by plain concatenation: eventOpen(HOME) returns "HomeOpen". The input is not
     * checked, so a name that already ends in Open gets a second Open.
     */
    fun eventOpen(event: String): String {
        return event + "Open"
    }

    /**
     * Same pattern with Close: eventClose(SPLASH) returns "SplashClose".
     */
    fun eventClose(event: String): String {
        return event + "Close"
    }

    /**
     * Appends ViewTime: eventViewTime(DETAIL) returns "DetailViewTime". No constant in this object
     * ends in ViewTime, so such names come only from this helper.
     */
    fun eventViewTime(event: String): String {
        return event + "ViewTime"
    }

}
