/*
 * Collects string constants used as field names, so one spelling is shared by every place that
 * reads or writes a field. The class has only static final String members. As compile-time
 * constants, their values are inlined into the code that uses them, so a changed value reaches
 * that code only once it is recompiled. Values mix camelCase and snake_case and sometimes differ
 * from the constant's name, so the string, not the name, is what has to match.
 */
package com.zenverel.api_helper;

/**
 * There is no instance state, and no object is needed to read the constants.
 */
public class JsonFields {


    public static final String ANDROID_ID = "androidId";
    public static final String DEVICE_ID = "deviceId";
    public static final String TAG_SETTING_ID = "tagSettingId";
    public static final String GIFTCARD_ID = "giftCardId";
    /**
     * The value is the bare word status, without the prefix the name suggests.
     */
    public static final String TOKEN_STATUS = "status";
    public static final String PARENT_CODE = "parentCode";
    /**
     * From here most features have a pair of keys, featureLimit and featureVisible, kept apart
     * from the key naming the feature itself further down.
     */
    public static final String PARENT_CODE_VERIFY_LIMIT = "parentCodeVerifyLimit";
    public static final String PARENT_CODE_VERIFY_VISIBLE = "parentCodeVerifyVisible";
    public static final String INSTALL_APPLICATION_LIMIT = "installApplicationLimit";
    public static final String INSTALL_APPLICATION_VISIBLE = "installApplicationVisible";
    public static final String RATING_DONE_LIMIT = "ratingDoneLimit";
    public static final String RATING_DONE_VISIBLE = "ratingDoneVisible";
    /**
     * Here whatsapp is lowercase after its first letter, while WHATSAPP_SHARE_POINT and
     * WHATSAPP_SHARE use whatsApp. Comparisons of these strings are case-sensitive, so the two
     * spellings are different keys.
     */
    public static final String WHATSAPP_SHARE_LIMIT = "whatsappShareLimit";
    public static final String WHATSAPP_SHARE_VISIBLE = "whatsappShareVisible";
    public static final String FB_SHARING_LIMIT = "fbSharingLimit";
    public static final String FB_SHARING_VISIBLE = "fbSharingVisible";
    public static final String VIDEO_SHOW_LIMIT = "videoShowLimit";
    public static final String VIDEO_SHOW_VISIBLE = "videoShowVisible";
    /**
     * The value is plural (friendsRedeemLimit), unlike the singular constant name, and the same
     * holds for the visible key below.
     */
    public static final String FRIEND_REDEEM_LIMIT = "friendsRedeemLimit";
    public static final String FRIEND_REDEEM_VISIBLE = "friendsRedeemVisible";
    public static final String YOUTUBE_SUBSCRIBER_LIMIT = "youtubeSubscriberLimit";
    public static final String YOUTUBE_SUBSCRIBER_VISIBLE = "youtubeSubscriberVisible";
    /**
     * These keys name the features themselves, without the Limit or Visible suffix used in the
     * pairs above.
     */
    public static final String PARENT_CODE_VERIFY = "parentCodeVerify";
    public static final String RATING_DONE = "ratingDone";
    public static final String WHATSAPP_SHARE_POINT = "whatsAppSharePoint";
    public static final String FB_SHARE = "fbShare";
    public static final String VIDEO_SHOW = "videoShow";
    public static final String YOUTUBE_SUBSCRIBER = "youTubeSubscriber";
    public static final String TODAYS_TASK = "todaysTask";
    /**
     * The string is addId, which the constant name ADS_ID does not spell out.
     */
    public static final String ADS_ID = "addId";
    /**
     * PackageId and AppName begin with a capital letter, unlike most values in this class.
     */
    public static final String PACKAGE_ID = "PackageId";
    public static final String APPNAME = "AppName";
    public static final String TOKEN_ID = "tokenId";
    public static final String INTERNET_MESSAGE = "internet_message";
    public static final String BLOCK_STATUS = "blockStatus";
    public static final String CLICK_BLOCK_TIME = "clickBlockTIme";
    public static final String FROM = "from";
    public static final String SUBJECT = "subject";
    public static final String DESCRIPTION = "description";
    public static final String REFER_CODE = "referCode";
    public static final String START_APP_ID = "startAppId";
    /**
     * The ad unit keys are spelled inconsistently (adMobFulScreen, adMobBanner, addMobVideoId,
     * admobNative), so copy each one exactly.
     */
    public static final String AD_FULLSCREEN_ID = "adMobFulScreen";
    public static final String AD_BANNER_ID = "adMobBanner";
    public static final String AD_VIDEO_ID = "addMobVideoId";
    public static final String AD_NATIVE_ID = "admobNative";
    public static final String CLICK_AD = "clickAd";
    public static final String IS_BANNER_CLICKED = "is_banner_clicked";
    public static final String DAILY_CHECK_IN = "dailyCheckIn";
    public static final String USER_REGISTRATION = "user_registration";
    public static final String APP_ADS = "appAds";
    public static final String GAME_MODE = "gameMode";
    /**
     * Daily check-in, quiz and spin follow the same Limit and Visible pattern. SPIN_VALUE has no
     * such pair.
     */
    public static final String DAILY_CHECKIN_LIMIT = "dailyCheckinLimit";
    public static final String DAILY_CHECKIN_VISIBLE = "dailyCheckinVisible";
    public static final String QUIZ_LIMIT = "quizLimit";
    public static final String QUIZ_VISIBLE = "quizVisible";
    public static final String QUIZ = "quiz";
    public static final String SPIN_LIMIT = "spinLimit";
    public static final String SPIN_VISIBLE = "spinVisible";
    public static final String SPIN = "spin";
    public static final String SPIN_VALUE = "spinValue";

    /**
     * The value is spelled vocuballaryLimit, matching VOCABULLARY and VOCABULLARY_VISIBLE below
     * rather than the constant's own spelling.
     */
    public static final String VOCABULLARY_LIMIT = "vocuballaryLimit";
    public static final String  USER_INVITATION_CODE = "userInvitationCode";
    public static final String  USER_PARENT_CODE = "userParentCode";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    /**
     * EMAIL maps to mailId, not to a key named email.
     */
    public static final String EMAIL = "mailId";
    public static final String PASSWORD = "password";
    /**
     * UNIQUE_ID1 (uniqueId) and UNIQUE_ID (unique_id) are two different keys. The 1 only keeps the
     * Java names apart.
     */
    public static final String UNIQUE_ID1 = "uniqueId";
    public static final String MOBILE_NO = "mobileNo";
    public static final String IP_ADDRESS = "ipAdd";
    public static final String SDK_ID = "sdk_id";
    public static final String UNIQUE_ID = "unique_id";
    public static final String MESSAGE = "message";
    public static final String IS_REFER_CODE = "is_refer_code";

    /**
     * USER_ID is the bare key id.
     */
    public static final String USER_ID = "id";
    public static final String EMAIL_STATUS = "email_status";
    public static final String MOBILE_STATUS = "mobile_status";
    public static final String REDEEM_BALANCE = "redeemBalance";
    /**
     * totalbalance is entirely lowercase, unlike redeemBalance and netBalance.
     */
    public static final String TOTAL_BALANCE = "totalbalance";

    public static final String NET_BALANCE = "netBalance";
    public static final String TAG_ID = "tagId";
    public static final String POINT = "point";
    public static final String DATE_CREATED = "dateCreated";
    public static final String DATE_MODIFIED = "dateModified";
    public static final String APP_SETTING_ID = "appSettingId";
    public static final String APP_UPDATE = "appUpdate";
    public static final String APP_UPDATE_MSG = "appUpdateMsg";
    public static final String APP_UPDATE_LINK = "appUpdateLink";
    public static final String APP_MAINTAINANCE = "appMaintainance";
    public static final String APP_MAINTAINANCE_MSG = "appMaintainanceMsg";
    public static final String YOUTUBE_CHANNEL_LINK = "youtubeChannelLink";
    public static final String APP_INSTALL_VERIFY = "appInstallVerify";
    public static final String WAPP_SUPPORT = "wappSupport";
    /**
     * The value is taskMessage even though the name reads TAKS.
     */
    public static final String TAKS_MESSAGE = "taskMessage";


    /**
     * This group uses snake_case values.
     */
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String TERMS_CONDITION = "terms_and_conditions";
    public static final String TODAY_OFFER_MSG = "today_offer_msg";

    public static final String IMEI_NO = "imei_no";
    public static final String MY_PIN = "my_pin";
    public static final String PARENT_GOT_POINT = "parentGotPoint";
    /**
     * The parent point feature has its own Limit and Visible pair, separate from
     * PARENT_CODE_VERIFY_LIMIT above.
     */
    public static final String PARENT_POINT_LIMIT = "parentPointLimit";
    public static final String PARENT_POINT_VISIBLE = "parentPointVisible";
    public static final String PARENT_CODE_POINT_VALUE = "parentCodePointValue";
    public static final String INSTALL_DURATION = "installDuration";
    public static final String APP_SHARE_LINK="app_share_link";

    public static final String GIFT_CARD = "gift_card";
    public static final String PAYTM = "paytm";
    public static final String PAYPAL = "paypal";
    /**
     * The t_ prefix keeps this key apart from MOBILE_NO (mobileNo).
     */
    public static final String TRANSFER_MOBILE_NO = "t_mobile_no";
    public static final String VOCABULLARY = "vocuballary";
    public static final String VOCABULLARY_VISIBLE = "vocuballaryVisible";
    /**
     * whatsAppShare differs from WHATSAPP_SHARE_POINT (whatsAppSharePoint) and from the lowercase
     * whatsappShare keys above.
     */
    public static final String WHATSAPP_SHARE = "whatsAppShare";
    public static final String TODAY_REDEEM_TASK = "todayRedeemTask";
    public static final String TOKEN = "token";
    public static final String WIFI_STATUS = "wifiStatus";
    public static final String PACKAGE_NAME="package_name";
    public static final String IS_LOGIN = "is_login";
    public static final String FORGET_PASSWORD = "forget_password";




}
