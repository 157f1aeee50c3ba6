/*
 * Copies the fields of already-built server model objects (user, balance, token, task tags, ad
 * ids, app settings and flags) into the shared UserPreferences store, one key per field. Every
 * method writes through MyApplication.preferences, so none may run before MyApplication.onCreate
 * has created it. Each saveValue call commits by itself, so a method does one synchronous disk
 * write per field rather than one batch. A value whose type is not String, Integer, Float or
 * Boolean, null included, is not stored, and that key keeps whatever it held before.
 */
package com.zenverel.utils;

import com.zenverel.model.user_register.Advertise;
import com.zenverel.model.user_register.AppSetting;
import com.zenverel.model.user_register.Balance;
import com.zenverel.model.user_register.Flag;
import com.zenverel.model.user_register.Tag;
import com.zenverel.model.user_register.Token;
import com.zenverel.model.user_register.User;

/**
 * Holds only static methods and no state; it takes model objects its callers have already built
 * and parses no text itself.
 */
public class JsonParser {
	/**
	 * Stores the profile and account fields under keys named after their getters, except
	 * mobile_status and email_status, which use underscores; readers must use these exact
	 * spellings.
	 */
	public static void addUserDetailsInPreferences(User user) {
		// Keys are overwritten in place, so saving a different user replaces the earlier values
		// field by field, but a field whose getter returns null keeps the previous user's value.
		MyApplication.preferences.saveValue("id", user.getId());
		MyApplication.preferences.saveValue("androidId", user.getAndroidId());
		MyApplication.preferences.saveValue("deviceId", user.getDeviceId());
		MyApplication.preferences.saveValue("firstName", user.getFirstName());
		MyApplication.preferences.saveValue("ipAdd", user.getIpAdd());
		MyApplication.preferences.saveValue("lastName", user.getLastName());
		MyApplication.preferences.saveValue("mailId", user.getMailId());
		MyApplication.preferences.saveValue("mobileNo", user.getMobileNo());
		MyApplication.preferences.saveValue("password", user.getPassword());
		MyApplication.preferences.saveValue("uniqueId", user.getUniqueId());
		MyApplication.preferences.saveValue("userInvitationCode", user.getUserInvitationCode());
		MyApplication.preferences.saveValue("userParentCode", user.getUserParentCode());
		// A reader must ask getValue for the same type that was stored here (str, integer, float
		// or bool), because SharedPreferences throws ClassCastException when a key holds another
		// type.
		MyApplication.preferences.saveValue("blockStatus", user.getBlockStatus());
		MyApplication.preferences.saveValue("mobile_status", user.getMobileStatus());
		MyApplication.preferences.saveValue("email_status", user.getEmailStatus());
	}
	
	/**
	 * The key totalbalance is all lower case, unlike netBalance and redeemBalance, and must be
	 * read back with that spelling.
	 */
	public static void addBalanceFieldInPreferences(Balance balance) {
		MyApplication.preferences.saveValue("netBalance", balance.getNetBalance());
		MyApplication.preferences.saveValue("redeemBalance", balance.getRedeemBalance());
		MyApplication.preferences.saveValue("totalbalance", balance.getTotalbalance());
	}
	
	/**
	 * Stores the session token record; status is a bare key, so anything else saved under status
	 * would overwrite this token's status.
	 */
	public static void addTokenDetailsInPreferences(Token token) {
		MyApplication.preferences.saveValue("tokenId", token.getTokenId());
		MyApplication.preferences.saveValue("token", token.getToken());
		MyApplication.preferences.saveValue("dateCreated", token.getDateCreated());
		MyApplication.preferences.saveValue("dateModified", token.getDateModified());
		MyApplication.preferences.saveValue("status", token.getStatus());
	}
	
	/**
	 * Stores thirteen pairs of task settings named taskVisible and taskLimit, plus tagSettingId;
	 * the spelling vocuballary in two keys must be kept when reading them back.
	 */
	public static void addTagFieldPreferences(Tag tag) {
		MyApplication.preferences.saveValue("tagSettingId", tag.getTagSettingId());
		MyApplication.preferences.saveValue("dailyCheckinVisible", tag.getDailyCheckinVisible());
		MyApplication.preferences.saveValue("dailyCheckinLimit", tag.getDailyCheckinLimit());
		MyApplication.preferences.saveValue("fbSharingVisible", tag.getFbSharingVisible());
		MyApplication.preferences.saveValue("fbSharingLimit", tag.getFbSharingLimit());
		MyApplication.preferences.saveValue("whatsappShareVisible", tag.getWhatsappShareVisible());
		MyApplication.preferences.saveValue("whatsappShareLimit", tag.getWhatsappShareLimit());
		MyApplication.preferences.saveValue("ratingDoneVisible", tag.getRatingDoneVisible());
		MyApplication.preferences.saveValue("ratingDoneLimit", tag.getRatingDoneLimit());
		MyApplication.preferences.saveValue("friendsRedeemVisible", tag.getFriendsRedeemVisible());
		MyApplication.preferences.saveValue("friendsRedeemLimit", tag.getFriendsRedeemLimit());
		MyApplication.preferences.saveValue("quizVisible", tag.getQuizVisible());
		MyApplication.preferences.saveValue("quizLimit", tag.getQuizLimit());
		MyApplication.preferences.saveValue("vocuballaryVisible", tag.getVocuballaryVisible());
		MyApplication.preferences.saveValue("vocuballaryLimit", tag.getVocuballaryLimit());
		MyApplication.preferences.saveValue("parentCodeVerifyVisible", tag.getParentCodeVerifyVisible());
		MyApplication.preferences.saveValue("parentCodeVerifyLimit", tag.getParentCodeVerifyLimit());
		MyApplication.preferences.saveValue("spinVisible", tag.getSpinVisible());
		MyApplication.preferences.saveValue("spinLimit", tag.getSpinLimit());
		MyApplication.preferences.saveValue("videoShowVisible", tag.getVideoShowVisible());
		MyApplication.preferences.saveValue("videoShowLimit", tag.getVideoShowLimit());
		MyApplication.preferences.saveValue("installApplicationVisible", tag.getInstallApplicationVisible());
		MyApplication.preferences.saveValue("installApplicationLimit", tag.getInstallApplicationLimit());
		MyApplication.preferences.saveValue("youtubeSubscriberVisible", tag.getYoutubeSubscriberVisible());
		MyApplication.preferences.saveValue("youtubeSubscriberLimit", tag.getYoutubeSubscriberLimit());
		MyApplication.preferences.saveValue("parentPointVisible", tag.getParentPointVisible());
		MyApplication.preferences.saveValue("parentPointLimit", tag.getParentPointLimit());
	}
	
	/**
	 * Stores the ad unit ids; key casing is mixed (adMobBanner, admobNative, sdk_id), so reads
	 * must match each spelling exactly.
	 */
	public static void addAdvertiseFieldPreferences(Advertise advertise) {
		MyApplication.preferences.saveValue("addId", advertise.getAddId());
		MyApplication.preferences.saveValue("addMobVideoId", advertise.getAddMobVideoId());
		// UserSettings reads this key as the banner unit id in both of its banner methods, so it
		// must be saved before either runs.
		MyApplication.preferences.saveValue("adMobBanner", advertise.getAdMobBanner());
		// Read by UserSettings.setUpFullScreenAds as the interstitial unit id, with the same
		// ordering need as the banner key.
		MyApplication.preferences.saveValue("adMobFulScreen", advertise.getAdMobFulScreen());
		MyApplication.preferences.saveValue("admobNative", advertise.getAdmobNative());
		MyApplication.preferences.saveValue("sdk_id", advertise.getSdkId());
	}
	
	/**
	 * Stores app-wide switches and texts from the server: maintenance and update states with their
	 * messages and link, support and policy texts, the share link, and point, spin and timing
	 * values for tasks.
	 */
	public static void addAppSettingFieldInPreferences(AppSetting appSetting) {
		MyApplication.preferences.saveValue("appSettingId", appSetting.getAppSettingId());
		MyApplication.preferences.saveValue("whatsAppSharePoint", appSetting.getWhatsAppSharePoint());
		MyApplication.preferences.saveValue("appMaintainance", appSetting.getAppMaintainance());
		MyApplication.preferences.saveValue("appMaintainanceMsg", appSetting.getAppMaintainanceMsg());
		MyApplication.preferences.saveValue("appUpdate", appSetting.getAppUpdate());
		MyApplication.preferences.saveValue("appUpdateLink", appSetting.getAppUpdateLink());
		MyApplication.preferences.saveValue("appUpdateMsg", appSetting.getAppUpdateMsg());
		MyApplication.preferences.saveValue("startAppId", appSetting.getStartAppId());
		MyApplication.preferences.saveValue("youtubeChannelLink", appSetting.getYoutubeChannelLink());
		MyApplication.preferences.saveValue("clickBlockTIme", appSetting.getClickBlockTIme());
		MyApplication.preferences.saveValue("gameMode", appSetting.getGameMode());
		MyApplication.preferences.saveValue("wifiStatus", appSetting.getWifiStatus());
		MyApplication.preferences.saveValue("taskMessage", appSetting.getTaskMessage());
		MyApplication.preferences.saveValue("parentCodePointValue", appSetting.getParentCodePointValue());
		MyApplication.preferences.saveValue("spinValue", appSetting.getSpinValue());
		MyApplication.preferences.saveValue("installDuration", appSetting.getInstallDuration());
		MyApplication.preferences.saveValue("todayRedeemTask", appSetting.getTodayRedeemTask());
		MyApplication.preferences.saveValue("wappSupport", appSetting.getWappSupport());
		MyApplication.preferences.saveValue("appAds", appSetting.getAppAds());
		MyApplication.preferences.saveValue("terms_and_conditions", appSetting.getTerms_and_conditions());
		MyApplication.preferences.saveValue("privacy_policy", appSetting.getPrivacy_policy());
		MyApplication.preferences.saveValue("today_offer_msg", appSetting.getToday_offer_msg());
		MyApplication.preferences.saveValue("appAds", appSetting.getAppAds());
		// Here the key app_share_link does not follow the getter name getAppShareLink, so the key
		// cannot be guessed from the getter.
		MyApplication.preferences.saveValue("app_share_link", appSetting.getAppShareLink());
		
	}
	
	
	/**
	 * Stores per-task flags, keyed mostly by the bare task name such as spin, quiz or
	 * dailyCheckIn.
	 */
	public static void addFlagFieldInPreferences(Flag flag) {
		MyApplication.preferences.saveValue("appInstallVerify", flag.getAppInstallVerify());
		MyApplication.preferences.saveValue("clickAd", flag.getClickAd());
		MyApplication.preferences.saveValue("dailyCheckIn", flag.getDailyCheckIn());
		MyApplication.preferences.saveValue("fbShare", flag.getFbShare());
		MyApplication.preferences.saveValue("parentCodeVerify", flag.getParentCodeVerify());
		MyApplication.preferences.saveValue("ratingDone", flag.getRatingDone());
		MyApplication.preferences.saveValue("spin", flag.getSpin());
		MyApplication.preferences.saveValue("videoShow", flag.getVideoShow());
		MyApplication.preferences.saveValue("quiz", flag.getQuiz());
		MyApplication.preferences.saveValue("quizVisible", flag.getQuiz());
		MyApplication.preferences.saveValue("vocuballary", flag.getVocuballary());
		MyApplication.preferences.saveValue("whatsAppShare", flag.getWhatsAppShare());
		MyApplication.preferences.saveValue("youTubeSubscriber", flag.getYouTubeSubscriber());
		MyApplication.preferences.saveValue("parentGotPoint", flag.getParentGotPoint());
		// Because every field commits as it is saved, a failure part-way through leaves earlier
		// flags updated and later ones at their old values.
		MyApplication.preferences.saveValue("todaysTask", flag.getTodaysTask());
		
	}
	
	

}
