package app.lens2;

import java.util.Objects;

public final class ClientEventEnvelope extends
		GeneratedMessageLite<ClientEventEnvelope, DefaultSettingsAdapter> {

	public static final int ALL_UPDATES_FIELD_NUMBER = 1;
	public static final int LOCATION_SHARING_SETTINGS_UPDATE_FIELD_NUMBER = 2;
	public static final int DIRECT_SNAP_VIEW_SERVER_FIELD_NUMBER = 3;
	public static final int AB_USER_TRIGGER_FIELD_NUMBER = 4;
	public static final int STORY_SNAP_VIEW_SERVER_FIELD_NUMBER = 5;
	public static final int LENS_STUDIO_APP_START_FIELD_NUMBER = 6;
	public static final int LENS_STUDIO_APP_QUIT_FIELD_NUMBER = 7;
	public static final int LENS_STUDIO_DOC_NEW_FIELD_NUMBER = 8;
	public static final int LENS_STUDIO_DOC_FROM_TEMPLATE_FIELD_NUMBER = 9;
	public static final int LENS_STUDIO_DOC_OPEN_FIELD_NUMBER = 10;
	public static final int LENS_STUDIO_DOC_CLOSE_FIELD_NUMBER = 11;
	public static final int LENS_STUDIO_OBJ_IMPORT_FIELD_NUMBER = 12;
	public static final int LENS_STUDIO_OBJ_ADD_FIELD_NUMBER = 13;
	public static final int LENS_STUDIO_GIPHY_ADD_FIELD_NUMBER = 14;
	public static final int LENS_STUDIO_RES_ADD_FIELD_NUMBER = 15;
	public static final int LENS_STUDIO_COMP_ADD_FIELD_NUMBER = 16;
	public static final int LENS_STUDIO_PAIRING_START_FIELD_NUMBER = 17;
	public static final int LENS_STUDIO_PAIRING_PAIR_FIELD_NUMBER = 18;
	public static final int LENS_STUDIO_PAIRING_DISCONNECT_FIELD_NUMBER = 19;
	public static final int LENS_STUDIO_PAIRING_PUSH_FIELD_NUMBER = 20;
	public static final int LENS_STUDIO_PAIRING_FAILED_PUSH_FIELD_NUMBER = 21;
	public static final int LENS_STUDIO_PROJECT_INFO_HINT_FIELD_NUMBER = 22;
	public static final int LENS_STUDIO_PROJECT_INFO_CAMERA_FIELD_NUMBER = 23;
	public static final int LENS_STUDIO_MY_LENSES_OPEN_FIELD_NUMBER = 24;
	public static final int LENS_STUDIO_MY_LENSES_SUBMIT_FIELD_NUMBER = 25;
	public static final int LENS_STUDIO_PANEL_DETACH_FIELD_NUMBER = 26;
	public static final int LENS_STUDIO_PANEL_ATTACH_FIELD_NUMBER = 27;
	public static final int CREATIVE_KIT_SHARE_START_FIELD_NUMBER = 28;
	public static final int CREATIVE_KIT_SHARE_COMPLETE_FIELD_NUMBER = 29;
	public static final int BITMOJI_KIT_STICKER_PICKER_OPEN_FIELD_NUMBER = 30;
	public static final int BITMOJI_KIT_STICKER_PICKER_CLOSE_FIELD_NUMBER = 31;
	public static final int BITMOJI_KIT_SHARE_FIELD_NUMBER = 32;
	public static final int BITMOJI_KIT_SEARCH_FIELD_NUMBER = 33;
	public static final int BITMOJI_KIT_SNAPCHAT_LINK_TAP_FIELD_NUMBER = 34;
	public static final int BITMOJI_KIT_SNAPCHAT_LINK_SUCCESS_FIELD_NUMBER = 35;
	public static final int BITMOJI_KIT_CREATE_AVATAR_TAP_FIELD_NUMBER = 36;
	public static final int LOGIN_KIT_AUTH_START_FIELD_NUMBER = 37;
	public static final int LOGIN_KIT_AUTH_COMPLETE_FIELD_NUMBER = 38;
	public static final int BITMOJI_KIT_PERMISSION_UPDATE_FIELD_NUMBER = 39;
	public static final int GALLERY_COLLECTION_CREATE_SERVER_FIELD_NUMBER = 40;
	public static final int GALLERY_COLLECTION_ELIGIBILITY_SERVER_FIELD_NUMBER = 41;
	public static final int STREAK_SERVER_EVENT_FIELD_NUMBER = 42;
	public static final int PUSH_NOTIFICATION_FAILURE_FIELD_NUMBER = 43;
	public static final int LENSSTUDIO_GIPHY_SEARCH_FIELD_NUMBER = 44;
	public static final int LENSSTUDIO_GIPHY_SHOW_FIELD_NUMBER = 45;
	public static final int PUSH_NOTIFICATION_CAMPAIGN_FIELD_NUMBER = 46;
	public static final int LENSSTUDIO_LENSPREVIEW_UPLOAD_FIELD_NUMBER = 47;
	public static final int LENSSTUDIO_DOCUMENT_RECOVER_FIELD_NUMBER = 48;
	public static final int LENSSTUDIO_CHECKFORUPDATES_PROCEED_FIELD_NUMBER = 49;
	public static final int LENSSTUDIO_CHECKFORUPDATES_OPEN_FIELD_NUMBER = 50;
	public static final int LENSSTUDIO_MYLENSES_FAILSUBMIT_FIELD_NUMBER = 51;
	public static final int PUSH_NOTIFICATION_DISPLAY_FIELD_NUMBER = 52;
	public static final int PUSH_NOTIFICATION_RECEIVED_FIELD_NUMBER = 53;
	public static final int LENSSTUDIO_APPLICATION_CRASH_FIELD_NUMBER = 54;
	public static final int LENSSTUDIO_MYLENSES_LOGIN_FIELD_NUMBER = 55;
	public static final int PUSH_NOTIFICATION_SUCCESS_FIELD_NUMBER = 56;
	public static final int LENSSTUDIO_URL_OPEN_FIELD_NUMBER = 57;
	public static final int EMAIL_CAMPAIGN_EVENT_FIELD_NUMBER = 58;
	public static final int PUSH_CAMPAIGN_GROUPING_EVENT_FIELD_NUMBER = 59;
	public static final int PUSH_CAMPAIGN_NOTIFICATION_EVENT_FIELD_NUMBER = 60;
	public static final int SNAPCAMERA_SESSION_ACTION_FIELD_NUMBER = 61;
	public static final int SNAPCAMERA_LENS_ACTION_FIELD_NUMBER = 62;
	public static final int SNAPCAMERA_EXTENTION_ACTION_FIELD_NUMBER = 63;
	public static final int SNAPCAMERA_USER_ACTION_FIELD_NUMBER = 64;
	public static final int ACCOUNTS_LOGIN_SERVER_EVENT_FIELD_NUMBER = 65;
	public static final int CAMPAIGN_PUSH_NOTIFICATION_SUCCESS_FIELD_NUMBER = 66;
	public static final int CAMPAIGN_PUSH_NOTIFICATION_FAILURE_FIELD_NUMBER = 67;
	public static final int CAMPAIGN_PUSH_NOTIFICATION_RECEIVED_FIELD_NUMBER = 68;
	public static final int CAMPAIGN_PUSH_NOTIFICATION_DISPLAY_FIELD_NUMBER = 69;
	public static final int FIND_FRIENDS_EVENT_FIELD_NUMBER = 70;
	public static final int SPECTACLES_FILE_TRANSFER_SERVER_FIELD_NUMBER = 71;
	public static final int SPECTACLES_CONTENT_CAPTURE_SERVER_FIELD_NUMBER = 72;
	public static final int BITMOJI_KIT_STICKER_PICKER_MOUNT_FIELD_NUMBER = 73;
	public static final int SPECTACLES_IDLE_STATE_FIELD_NUMBER = 74;
	public static final int FRIEND_ACTION_EVENT_FIELD_NUMBER = 75;
	public static final int KIT_HEARTBEAT_FIELD_NUMBER = 76;
	public static final int BITMOJI_KIT_PREVIEW_ICON_CHANGE_FIELD_NUMBER = 77;
	public static final int SUGGESTED_FRIEND_EVENT_FIELD_NUMBER = 78;
	public static final int SEARCH_REQUEST_SERVER_FIELD_NUMBER = 79;
	public static final int BITMOJI_APP_OPEN_FIELD_NUMBER = 80;
	public static final int FRIEND_STORIES_RANKING_USER_FEATURES_FIELD_NUMBER = 81;
	public static final int FRIEND_STORIES_RANKING_CANDIDATE_FEATURES_FIELD_NUMBER = 82;
	public static final int BITMOJI_APP_SHARE_FIELD_NUMBER = 83;
	public static final int BITMOJI_APP_STICKER_SEARCH_FIELD_NUMBER = 84;
	public static final int STORY_VIEWER_NOT_UPDATE_REQUEST_USER_FIELD_NUMBER = 85;
	public static final int STORY_DELETE_STORY_UPDATE_PROFILE_FEED_FIELD_NUMBER = 86;
	public static final int STORY_ENCRYPT_STORY_ID_EXCEPTION_FIELD_NUMBER = 87;
	public static final int STORY_VIEWS_MISMATCH_FIELD_NUMBER = 88;
	public static final int STORY_VIEWS_REDIS_MISMATCH_FIELD_NUMBER = 89;
	public static final int STORY_GALLERY_SERVER_GROUP_STORY_AUTOSAVE_FIELD_NUMBER = 90;
	public static final int STORY_POST_MOB_STORY_FIELD_NUMBER = 91;
	public static final int STORY_FAILED_SAVE_DELETED_STORY_ID_FIELD_NUMBER = 92;
	public static final int STORY_FAILED_PUBLIC_PROFILE_SAVE_STORY_ID_FIELD_NUMBER = 93;
	public static final int STORY_SUSPICIOUS_STORY_VIEW_FIELD_NUMBER = 94;
	public static final int STORY_POST_START_FIELD_NUMBER = 95;
	public static final int STORY_SERVING_DYNAMO_FAILURE_FIELD_NUMBER = 96;
	public static final int STORY_STATE_INCONSISTENT_FIELD_NUMBER = 97;
	public static final int STORY_REPOST_GROUP_STORY_FIELD_NUMBER = 98;
	public static final int STORY_ELEMENT_WITH_LONG_TTL_FIELD_NUMBER = 99;
	public static final int STORY_POST_FIELD_NUMBER = 100;
	public static final int STORY_CREATE_MOB_STORY_FIELD_NUMBER = 101;
	public static final int STORY_PRIVACY_SETTING_CHANGE_FIELD_NUMBER = 102;
	public static final int STORY_VIDEO_ENCODING_TASK_FIELD_NUMBER = 103;
	public static final int STORY_DELETE_MOB_STORY_FIELD_NUMBER = 104;
	public static final int STORY_EDIT_MOB_STORY_FIELD_NUMBER = 105;
	public static final int STORY_POST_ABSENT_MEDIA_KEY_FIELD_NUMBER = 106;
	public static final int STORY_STORIES_SYNC_FETCH_READ_RECEIPT_FAILURE_FIELD_NUMBER = 107;
	public static final int STORY_FAILED_STORY_VIEW_RECORDING_FIELD_NUMBER = 108;
	public static final int STORY_FAILED_USER_VIEW_HISTORY_UPDATE_FIELD_NUMBER = 109;
	public static final int STORY_LEAVE_MOB_STORY_FIELD_NUMBER = 110;
	public static final int STORY_POST_INVALID_TEMP_MEDIA_FIELD_NUMBER = 111;
	public static final int STORY_FAILED_PRIVATE_PROFILE_SAVE_STORY_ID_FIELD_NUMBER = 112;
	public static final int STORY_DELETE_STORY_FIELD_NUMBER = 113;
	public static final int STORY_SHARE_OWNER_SEND_STORY_SNAP_FIELD_NUMBER = 114;
	public static final int STORY_NEW_STORIES_RESULT_CAPPED_FIELD_NUMBER = 115;
	public static final int LENSSTUDIO_FILEPERMISSIONS_FOLDER_FIELD_NUMBER = 116;
	public static final int LENSSTUDIO_FILEPERMISSIONS_HOME_FIELD_NUMBER = 117;
	public static final int BITMOJI_APP_CLOSE_FIELD_NUMBER = 118;
	public static final int DEVICE_TOKEN_EVENT_FIELD_NUMBER = 119;
	public static final int STORY_KIT_SNAP_PLAYBACK_FIELD_NUMBER = 120;
	public static final int STORY_KIT_SNAP_PLAYBACK_PLAYER_SESSION_FIELD_NUMBER = 121;
	public static final int SERVER_REQUEST_COF_FIELD_NUMBER = 122;
	public static final int PUSH_NOTIFICATION_RECEIVED_IN_EXTENSION_FIELD_NUMBER = 123;
	public static final int LENSSTUDIO_STARTSCREEN_BANNER_CLICK_ACTION_FIELD_NUMBER = 124;
	public static final int LENSSTUDIO_ONBOARDING_COMPLETE_FIELD_NUMBER = 125;
	public static final int LENSSTUDIO_ONBOARDING_PAGE_VIEW_FIELD_NUMBER = 126;
	public static final int LENSSTUDIO_STARTSCREEN_PANEL_ACTION_FIELD_NUMBER = 127;
	public static final int LENSSTUDIO_STARTSCREEN_VIEW_FIELD_NUMBER = 128;
	public static final int LENSSTUDIO_ONBOARDING_ENTRY_POINT_FIELD_NUMBER = 129;
	public static final int STORY_POST_RESULT_FIELD_NUMBER = 130;
	public static final int DAILY_CURRENCY_CONVERSION_RATE_FIELD_NUMBER = 131;
	public static final int PHONE_MESSAGE_DELIVER_STATUS_FIELD_NUMBER = 132;
	public static final int CREATIVE_KIT_SHARE_BUTTON_VISIBLE_FIELD_NUMBER = 133;
	public static final int GALLERY_SNAP_DELETE_SERVER_FIELD_NUMBER = 134;
	public static final int GALLERY_SNAP_CREATE_SERVER_FIELD_NUMBER = 135;
	public static final int BITMOJI_APP_STICKER_PICKER_VIEW_FIELD_NUMBER = 136;
	public static final int BITMOJI_APP_STICKER_AUTOSUGGEST_FIELD_NUMBER = 137;
	public static final int BITMOJI_APP_STICKER_PREVIEW_FIELD_NUMBER = 138;
	public static final int BITMOJI_APP_STICKER_TAB_OPEN_FIELD_NUMBER = 139;
	public static final int BITMOJI_APP_FORGOT_PASSWORD_TAP_FIELD_NUMBER = 140;
	public static final int MERLIN_AUTH_MAGIC_CODE_SUBMIT_FIELD_NUMBER = 141;
	public static final int BITMOJI_APP_B_S_SIGNUP_TAP_FIELD_NUMBER = 142;
	public static final int BITMOJI_APP_WELCOME_PAGE_VIEW_FIELD_NUMBER = 143;
	public static final int MERLIN_AUTH_ENTER_PASSWORD_PAGE_VIEW_FIELD_NUMBER = 144;
	public static final int MERLIN_AUTH_MAGIC_CODE_PAGE_VIEW_FIELD_NUMBER = 145;
	public static final int BITMOJI_APP_BIRTHDAY_SIGNUP_VIEW_FIELD_NUMBER = 146;
	public static final int BITMOJI_APP_B_S_SIGNUP_SUCCESS_FIELD_NUMBER = 147;
	public static final int MERLIN_AUTH_EMAIL_ENTRY_PAGE_VIEW_FIELD_NUMBER = 148;
	public static final int BITMOJI_APP_B_S_LOGIN_TAP_FIELD_NUMBER = 149;
	public static final int MERLIN_AUTH_PASSWORD_SUBMIT_FIELD_NUMBER = 150;
	public static final int MERLIN_AUTH_CODE_EXPIRED_PAGE_VIEW_FIELD_NUMBER = 151;
	public static final int MERLIN_AUTH_CONTINUE_WITH_SNAPCHAT_FIELD_NUMBER = 152;
	public static final int MERLIN_AUTH_GENERIC_ERROR_PAGE_VIEW_FIELD_NUMBER = 153;
	public static final int MERLIN_AUTH_SEND_EMAIL_SUBMIT_FIELD_NUMBER = 154;
	public static final int BITMOJI_APP_B_S_LOGIN_PAGE_VIEW_FIELD_NUMBER = 155;
	public static final int MERLIN_AUTH_ACCOUNT_FOUND_PAGE_VIEW_FIELD_NUMBER = 156;
	public static final int BITMOJI_APP_BIRTHDAY_SIGNUP_SUCCESS_FIELD_NUMBER = 157;
	public static final int BITMOJI_APP_EMAIL_LOGIN_FIELD_NUMBER = 158;
	public static final int BITMOJI_APP_S_C_LOGIN_SUCCESS_FIELD_NUMBER = 159;
	public static final int MERLIN_AUTH_EMAIL_SUBMIT_FIELD_NUMBER = 160;
	public static final int BITMOJI_APP_B_S_LOGIN_SUCCESS_FIELD_NUMBER = 161;
	public static final int MERLIN_AUTH_NO_ACCOUNT_PAGE_VIEW_FIELD_NUMBER = 162;
	public static final int BITMOJI_APP_RESET_PASSWORD_PAGE_VIEW_FIELD_NUMBER = 163;
	public static final int BITMOJI_APP_B_S_LOGIN_AUTHORIZE_USER_SUCCESS_FIELD_NUMBER = 164;
	public static final int BITMOJI_APP_S_C_LOGIN_TAP_FIELD_NUMBER = 165;
	public static final int MERLIN_AUTH_EMAIL_CODE_SUBMIT_FIELD_NUMBER = 166;
	public static final int BITMOJI_APP_S_C_LOGIN_MONO_USER_LOGIN_SUCCESS_FIELD_NUMBER = 167;
	public static final int MERLIN_AUTH_CONNECTION_ERROR_PAGE_VIEW_FIELD_NUMBER = 168;
	public static final int MERLIN_AUTH_CHECK_EMAIL_PAGE_VIEW_FIELD_NUMBER = 169;
	public static final int SNAP_KIT_DOCS_PAGE_HELPFUL_FIELD_NUMBER = 170;
	public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_EXIT_FIELD_NUMBER = 171;
	public static final int BITMOJI_APP_AVATAR_BUILDER_SELFIE_ACTION_FIELD_NUMBER = 172;
	public static final int BITMOJI_APP_AVATAR_BUILDER_GENDER_SELECT_FIELD_NUMBER = 173;
	public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_LAUNCH_FIELD_NUMBER = 174;
	public static final int BITMOJI_APP_AVATAR_BUILDER_GENDER_VIEW_FIELD_NUMBER = 175;
	public static final int BITMOJI_APP_AVATAR_BUILDER_FASHION_LAUNCH_FIELD_NUMBER = 176;
	public static final int BITMOJI_APP_AVATAR_BUILDER_MIRROR_PREDICT_FIELD_NUMBER = 177;
	public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_SAVE_FIELD_NUMBER = 178;
	public static final int BITMOJI_APP_AUTH_EVENT_FIELD_NUMBER = 179;
	public static final int MERLIN_AUTH_ERROR_EVENT_FIELD_NUMBER = 180;
	public static final int MERLIN_AUTH_EVENT_FIELD_NUMBER = 181;
	public static final int BITMOJI_APP_PERCEIVED_OPEN_FIELD_NUMBER = 182;
	public static final int BITMOJI_APP_DOWNLOAD_LATENCY_FIELD_NUMBER = 183;
	public static final int BITMOJI_APP_DISK_CACHE_UTILIZATION_FIELD_NUMBER = 184;
	public static final int BITMOJI_APP_CONTENT_PROVIDER_EVENT_FIELD_NUMBER = 185;
	public static final int PUSH_NOTIFICATION_SUCCESS_IN_P_N_S_FIELD_NUMBER = 186;
	public static final int PUSH_NOTIFICATION_RECEIVED_IN_P_N_S_FIELD_NUMBER = 187;
	public static final int PUSH_NOTIFICATION_FAILURE_IN_P_N_S_FIELD_NUMBER = 188;
	public static final int PUSH_NOTIFICATION_FAILURE_IN_MESH_FIELD_NUMBER = 189;
	public static final int PUSH_NOTIFICATION_RECEIVED_IN_MESH_FIELD_NUMBER = 190;
	public static final int PUSH_NOTIFICATION_SUCCESS_IN_MESH_FIELD_NUMBER = 191;
	public static final int BITMOJI_APP_FRIEND_PICKER_OPEN_FIELD_NUMBER = 192;
	public static final int BITMOJI_APP_KEYBOARD_SEND_TEXT_FIELD_NUMBER = 193;
	public static final int LENSSTUDIO_ISSUE_REPORT_FIELD_NUMBER = 194;
	public static final int BITMOJI_APP_SHOP_CONFIRM_CUSTOMIZATIONS_FIELD_NUMBER = 195;
	public static final int BITMOJI_APP_FRIEND_PICKER_DISMISS_FIELD_NUMBER = 196;
	public static final int BITMOJI_APP_KEYBOARD_EMOJI_SELECT_FIELD_NUMBER = 197;
	public static final int BITMOJI_APP_FRIEND_PERMISSIONS_OPEN_FIELD_NUMBER = 198;
	public static final int BITMOJI_APP_FRIEND_PICKER_FRIEND_SELECT_FIELD_NUMBER = 199;
	public static final int BITMOJI_APP_FRIEND_PICKER_SEARCH_FIELD_NUMBER = 200;
	public static final int BITMOJI_APP_KEYBOARD_ENABLE_FULL_ACCESS_FIELD_NUMBER = 201;
	public static final int BITMOJI_APP_KEYBOARD_SWITCH_FIELD_NUMBER = 202;
	public static final int LENSSTUDIO_RESOURCE_EXTERNALEDITOR_FIELD_NUMBER = 203;
	public static final int BITMOJI_APP_NAVIGATION_BUTTON_TAP_FIELD_NUMBER = 204;
	public static final int BITMOJI_APP_KEYBOARD_ONBOARDING_PAGE_EVENT_FIELD_NUMBER = 205;
	public static final int BITMOJI_APP_KEYBOARD_OPEN_EMOJI_PICKER_FIELD_NUMBER = 206;
	public static final int BITMOJI_APP_SHOP_PRODUCT_SELECT_FIELD_NUMBER = 207;
	public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_SAVE_FROM_CREATE_FIELD_NUMBER = 208;
	public static final int BITMOJI_APP_FRIEND_PICKER_ADD_FRIENDS_TAP_FIELD_NUMBER = 209;
	public static final int BITMOJI_APP_SHOP_OPEN_FIELD_NUMBER = 210;
	public static final int BITMOJI_APP_FRIEND_PICKER_SEARCH_START_FIELD_NUMBER = 211;
	public static final int BITMOJI_APP_FRIEND_PERMISSIONS_ACCEPT_FIELD_NUMBER = 212;
	public static final int LENSSTUDIO_PANEL_OPEN_FIELD_NUMBER = 213;
	public static final int CAMPAIGN_PUSH_NOTIFICATION_RECEIVED_IN_EXTENSION_FIELD_NUMBER = 214;
	public static final int BITMOJI_APP_AVATAR_BUILDER_OUTFIT_CHANGE_FIELD_NUMBER = 215;
	public static final int BITMOJI_APP_AVATAR_BUILDER_OUTFIT_ACTION_FIELD_NUMBER = 216;
	public static final int OUR_STORY_SHOW_MY_NAME_FIELD_NUMBER = 217;
	public static final int REGISTRATION_SERVER_DNU_FIELD_NUMBER = 218;
	public static final int REGISTRATION_SERVER_CREATE_ACCOUNT_FIELD_NUMBER = 219;
	public static final int BITMOJI_APP_STICKER_SEARCH_SEQUENCE_FIELD_NUMBER = 220;
	public static final int BITMOJI_APP_NOTIFICATION_EVENT_FIELD_NUMBER = 221;
	public static final int BITMOJI_APP_STICKER_IMPRESSION_FIELD_NUMBER = 222;
	public static final int AB_USER_TRIGGER_FAKE_FIELD_NUMBER = 223;
	public static final int VERIFY_KIT_EVENT_FIELD_NUMBER = 224;
	public static final int PUSH_NOTIFICATION_ACCEPTED_IN_MESH_FIELD_NUMBER = 225;
	public static final int PUSH_NOTIFICATION_STARTED_IN_MESH_FIELD_NUMBER = 227;
	public static final int SERVER_OUTBOUND_MESSAGE_FIELD_NUMBER = 228;
	public static final int SERVER_INBOUND_MESSAGE_FIELD_NUMBER = 229;
	public static final int BITMOJI_APP_ACCOUNT_PHONE_EVENT_FIELD_NUMBER = 230;
	public static final int BITMOJI_APP_ACCOUNT_EMAIL_EVENT_FIELD_NUMBER = 231;
	public static final int SKATE_EVENT_FIELD_NUMBER = 232;
	public static final int CAMERA_KIT_EXCEPTION_FIELD_NUMBER = 233;
	public static final int CAMERA_KIT_LENS_SPIN_FIELD_NUMBER = 234;
	public static final int CAMERA_KIT_ASSET_DOWNLOAD_FIELD_NUMBER = 235;
	public static final int CAMERA_KIT_POSSIBLE_LENS_CRASH_FIELD_NUMBER = 236;
	public static final int CAMERA_KIT_SNAP_CREATE_FIELD_NUMBER = 237;
	public static final int CAMERA_KIT_PROFILING_METRICS_EVENT_FIELD_NUMBER = 238;
	public static final int CAMERA_KIT_LENS_SWIPE_FIELD_NUMBER = 239;
	public static final int CAMERA_KIT_LENS_CONTENT_VALIDATION_FAILED_FIELD_NUMBER = 240;
	public static final int CAMERA_KIT_LENS_DOWNLOAD_FIELD_NUMBER = 241;
	public static final int CAMERA_KIT_ASSET_VALIDATION_FAILED_FIELD_NUMBER = 242;
	public static final int DATA_REWARD_STATUS_FIELD_NUMBER = 243;
	public static final int BITMOJI_APP_FRIENDMOJI_ONBOARDING_EVENT_FIELD_NUMBER = 244;
	public static final int BITMOJI_APP_FRIENDMOJI_FRIEND_PICKER_EVENT_FIELD_NUMBER = 245;
	public static final int BITMOJI_APP_CONTACT_FRIENDMOJI_EVENT_FIELD_NUMBER = 246;
	public static final int BITMOJI_APP_SEND_FRIENDMOJI_INVITE_EVENT_FIELD_NUMBER = 247;
	public static final int BITMOJI_APP_SETTINGS_CONTACTS_EVENT_FIELD_NUMBER = 248;
	public static final int TALK_STREAMER_RESOLVE_FIELD_NUMBER = 249;
	public static final int TALK_STREAMER_SESSION_FIELD_NUMBER = 250;
	public static final int LENSSTUDIO_MATERIALNODE_ADD_FIELD_NUMBER = 251;
	public static final int LENSSTUDIO_SCRIPTNODE_FAVORITE_FIELD_NUMBER = 252;
	public static final int LENSSTUDIO_SCRIPTNODE_ADD_FIELD_NUMBER = 253;
	public static final int LENSSTUDIO_MATERIALNODE_FAVORITE_FIELD_NUMBER = 254;
	public static final int SMS_SUBSCRIPTION_PREFERENCE_CHANGED_EVENT_FIELD_NUMBER = 255;
	public static final int BITMOJI_APP_SHARE_LATENCY_FIELD_NUMBER = 256;
	public static final int BITMOJI_APP_STICKER_PICKER_VIEW_MORE_TAP_FIELD_NUMBER = 257;
	public static final int LENSSTUDIO_MYLENSES_ADJUST_FIELD_NUMBER = 258;
	public static final int LENSSTUDIO_MYLENSES_UPDATE_FIELD_NUMBER = 259;
	public static final int LENSSTUDIO_ASSETLIBRARY_CATEGORY_SELECT_FIELD_NUMBER = 260;
	public static final int LENSSTUDIO_ASSETLIBRARY_IMPORT_FIELD_NUMBER = 261;
	public static final int LENSSTUDIO_ASSETLIBRARY_OPEN_FIELD_NUMBER = 262;
	public static final int MYLENSES_MANAGEMENT_PAGE_OPEN_FIELD_NUMBER = 263;
	public static final int MYLENSES_MANAGEMENT_PAGE_ACTION_FIELD_NUMBER = 264;
	public static final int MYLENSES_MANAGEMENT_PAGE_VIEW_FIELD_NUMBER = 265;
	public static final int CAMERA_KIT_SESSION_FIELD_NUMBER = 266;
	public static final int KIT_ERROR_EVENT_FIELD_NUMBER = 267;
	public static final int BITMOJI_APP_DIRECT_AUTH_EVENT_FIELD_NUMBER = 268;
	public static final int BITMOJI_APP_KEYBOARD_EVENT_FIELD_NUMBER = 269;
	public static final int BITMOJI_APP_KEYBOARD_MAIN_VC_DID_APPEAR_COLD_FIELD_NUMBER = 270;
	public static final int WEB_PAGE_VIEW_FIELD_NUMBER = 271;
	public static final int BITMOJI_APP_INSTALL_ATTRIBUTION_EVENT_FIELD_NUMBER = 272;
	public static final int MAP_ORBIS_STORIES_DATA_FIELD_NUMBER = 273;
	public static final int BITMOJI_APP_AVATAR_TRAIT_ACTION_FIELD_NUMBER = 274;
	public static final int BITMOJI_APP_SNAPCHAT_LINKAGE_FIELD_NUMBER = 275;
	public static final int APP_APPLICATION_LOGIN_FAILURE_SERVER_EVENT_FIELD_NUMBER = 276;
	public static final int CANVAS_CUSTOM_NOTIFICATION_STATUS_FIELD_NUMBER = 277;
	public static final int PHONE_VERIFY_SERVER_FAILURE_FIELD_NUMBER = 278;
	public static final int PHONE_MESSAGE_DELIVER_RANKING_METADATA_FIELD_NUMBER = 279;
	public static final int PHONE_VERIFY_SERVER_SUCCESS_FIELD_NUMBER = 280;
	public static final int AB_WEB_PLATFORM_SERVER_TRIGGER_FIELD_NUMBER = 281;
	public static final int SNAP_SESSION_SERVER_EVENT_FIELD_NUMBER = 282;
	public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_SAVE_ATTEMPT_FIELD_NUMBER = 283;
	public static final int MYLENSES_INSIGHTS_PAGE_VIEW_FIELD_NUMBER = 284;
	public static final int SCAN_SESSION_SERVER_RESPONSE_SEND_FIELD_NUMBER = 285;
	public static final int SCAN_SESSION_SERVER_RESPONSE_READY_FIELD_NUMBER = 286;
	public static final int SCAN_SESSION_SERVER_REQUEST_RECEIVE_FIELD_NUMBER = 287;
	public static final int CANVAS_API_AGE_GATE_QUERY_FIELD_NUMBER = 288;
	public static final int CANVAS_API_CONNECTION_API_QUERY_FIELD_NUMBER = 289;
	public static final int LENSSTUDIO_TEMPLATE_LOADFAILED_FIELD_NUMBER = 290;
	public static final int USER_SESSION_LIFECYCLE_SERVER_EVENT_FIELD_NUMBER = 291;
	public static final int CREATOR_MARKETPLACE_UPSELL_CTA_FIELD_NUMBER = 292;
	public static final int PHONE_VERIFY_SERVER_RESULT_FIELD_NUMBER = 293;
	public static final int CREATIVE_KIT_WEB_SCAN_PAGE_OPEN_FIELD_NUMBER = 294;
	public static final int BITMOJI_APP_AVATAR_BUILDER_PAGE_VIEW_FIELD_NUMBER = 295;
	public static final int STORY_STUDIO_LITE_ERROR_FIELD_NUMBER = 296;
	public static final int STORY_STUDIO_LITE_PAGE_ACTION_FIELD_NUMBER = 297;
	public static final int STORY_STUDIO_LITE_MEDIA_POST_FIELD_NUMBER = 298;
	public static final int STORY_STUDIO_LITE_MEDIA_UPLOAD_FIELD_NUMBER = 299;
	public static final int BITMOJI_APP_REGISTRATION_EVENT_FIELD_NUMBER = 300;
	public static final int WEB_OFF_PLATFORM_SHARE_FIELD_NUMBER = 301;
	public static final int WEB_PAGE_SHARE_FIELD_NUMBER = 303;
	public static final int SNAP_KIT_DATA_FETCH_EVENT_FIELD_NUMBER = 304;
	public static final int DUMMY_SERVER_EVENT_FIELD_NUMBER = 305;
	public static final int CANVAS_API_STICKER_KIT_QUERY_FIELD_NUMBER = 306;
	public static final int CAMERA_KIT_EXTENSION_EVENT_STUB_FIELD_NUMBER = 307;
	public static final int MINI_ONBOARDING_START_EVENT_FIELD_NUMBER = 308;
	public static final int MINI_SELECTION_CHANGE_EVENT_FIELD_NUMBER = 309;
	public static final int MINI_CLICK_DISTINCT_USER_EVENT_FIELD_NUMBER = 310;
	public static final int MINI_ONBOARDING_COMPLETE_EVENT_FIELD_NUMBER = 311;
	public static final int MINI_PAGEVIEW_EVENT_FIELD_NUMBER = 312;
	public static final int MINI_SCREENSHOT_EVENT_FIELD_NUMBER = 313;
	public static final int MINI_FORM_PROGRESS_EVENT_FIELD_NUMBER = 314;
	public static final int MINI_CLICK_EVENT_FIELD_NUMBER = 315;
	public static final int MINI_ADDRESS_START_EVENT_FIELD_NUMBER = 316;
	public static final int MINI_ERROR_EVENT_FIELD_NUMBER = 317;
	public static final int MINI_ADDRESS_CHANGE_EVENT_FIELD_NUMBER = 318;
	public static final int PHONE_LOOKUP_STATUS_FIELD_NUMBER = 319;
	public static final int CANVAS_API_DISCOVERABLE_API_QUERY_FIELD_NUMBER = 320;
	public static final int ACTIONMOJI_MISMATCH_EVENT_FIELD_NUMBER = 321;
	public static final int AB_WEB_USER_EVENT_FIELD_NUMBER = 322;
	public static final int BITMOJI_APP_STICKER_SEARCH_READY_FIELD_NUMBER = 323;
	public static final int AB_ADS_MANAGER_LOG_EVENT_FIELD_NUMBER = 324;
	public static final int AB_ADS_MANAGER_LOG_EVENT_SHADOW_FIELD_NUMBER = 325;
	public static final int AB_USER_TRIGGER_SHADOW_FIELD_NUMBER = 326;
	public static final int AB_WEB_USER_EVENT_SHADOW_FIELD_NUMBER = 327;
	public static final int AB_WEB_PLATFORM_SERVER_TRIGGER_SHADOW_FIELD_NUMBER = 328;
	public static final int PUSH_CAMPAIGN_TASK_EVENT_FIELD_NUMBER = 329;
	public static final int PUSH_CAMPAIGN_TRANSIENT_EVENT_FIELD_NUMBER = 334;
	public static final int COGNAC_FEED_REVOKE_FIELD_NUMBER = 335;
	public static final int COGNAC_FEED_CREATE_FIELD_NUMBER = 336;
	public static final int CANVAS_API_BASIC_DATA_QUERY_FIELD_NUMBER = 337;
	public static final int SHOP_KIT_SESSION_CREATED_FIELD_NUMBER = 338;
	public static final int SHOP_KIT_SESSION_TERMINATED_FIELD_NUMBER = 339;
	public static final int SHOP_KIT_SESSION_CAMERA_BIND_FIELD_NUMBER = 340;
	private static final ClientEventEnvelope DEFAULT_INSTANCE;

	private static volatile MessageParser<ClientEventEnvelope> PARSER;
	private int eventTypeCase_ = 0;
	private Object eventType_;

	static {
		DEFAULT_INSTANCE = new ClientEventEnvelope();
		GeneratedMessageLite.registerDefaultInstance(ClientEventEnvelope.class, DEFAULT_INSTANCE);
	}

	public static void setCameraKitProfilingMetrics(ClientEventEnvelope instance, LensPerformanceEvent value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 238;
	}

	public static void setCameraKitSession(ClientEventEnvelope instance, CameraKitDailyEvent value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 266;
	}

	public static void setCameraKitSnapCreate(ClientEventEnvelope instance, LensUsageEvent value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 237;
	}

	public static void setCameraKitException(ClientEventEnvelope instance, LensEventMessage2 value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 233;
	}

	public static void setCameraKitLensContentValidationFailed(ClientEventEnvelope instance, LensEvent4 value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 240;
	}

	public static void setCameraKitLensDownload(ClientEventEnvelope instance, LensDownloadEvent value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 241;
	}

	public static void setCameraKitLensSpin(ClientEventEnvelope instance, CameraKitViewEvent value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 234;
	}

	public static void setCameraKitLensSwipe(ClientEventEnvelope instance, LensSwipeEvent value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 239;
	}

	public static void setCameraKitAssetDownload(ClientEventEnvelope instance, AssetDownloaded value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 235;
	}

	public static void setCameraKitAssetValidationFailed(ClientEventEnvelope instance, LensAssetEvent value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 242;
	}

	public static void setCameraKitPossibleLensCrash(ClientEventEnvelope instance, PossibleLensCrashEvent value) {
		Objects.requireNonNull(instance);
    	instance.eventType_ = value;
    	instance.eventTypeCase_ = 236;
	}

	@Override
	public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke arg, Object o1, Object o2) {
		return switch (arg.ordinal()) {
			case 0 -> (byte) 1;
			case 1 -> null;
			case 2 -> {
				// oneof value and case fields, followed by the message class of every oneof case
				Object[] objects = {"eventType_", "eventTypeCase_", LensEvent5.class, AudienceUpdate.class, SnapViewEvent.class, ExperimentTrigger2.class, CameraKitMessage.class, LensStudioEvent22.class, LensStudioEvent36.class, LensStudioEvent11.class, LensStudioDownloadEvent.class, LensStudioEvent6.class, LensStudioEvent2.class, LensStudioEvent34.class, ProtoTimestamp.class, LensStudioEvent31.class, LensStudioEvent29.class, LensStudioEvent39.class, LensStudioEvent24.class, LensStudioEvent33.class, LensStudioEvent21.class, LensStudioEvent40.class, LensStudioEvent20.class, LensStudioEvent10.class, LensStudioEvent14.class, LensStudioEvent18.class, LensStudioEvent8.class, LensStudioEvent17.class, LensStudioEvent30.class, CreativeKitEvent.class, CreativeKitEventResponse.class, StickerPickerConfig.class, BitmojiStickerPickerSession.class, BitmojiStickerEvent2.class, BitmojiKitSearchEvent.class, BitmojiKitEvent.class, BitmojiKitEvent3.class, BitmojiKitEvent2.class, LogKitEventRequest.class, LogKitEventResult.class, BitmojiKitEvent4.class, GalleryCollectionStats.class, GalleryFlashbackOptions.class, StreakMessage.class, PushNotificationEvent4.class, LensStudioEventMessage2.class, LensStudioEvent7.class, PushNotification.class, LensStudioEvent19.class, LensEventMessage3.class, LensStudioEvent16.class, LensStudioEvent35.class, LensStudioEvent15.class, PushNotificationEvent.class, CanvasEvent.class, LensStudioEvent26.class, LensStudioEventMessage.class, PushNotificationEventWrapper.class, LensStudioEvent.class, StudyEventRecord.class, CampaignStatus.class, CampaignNotificationEvent.class, CameraSessionConfig.class, SnapCameraLensEvent.class, StreamEvent.class, RecordedVideoEvent.class, AccountsServerEventMessage.class, PushNotificationMessage3.class, PushNotificationMessage4.class, PushNotificationMessage2.class, PushNotificationMessage5.class, FindFriendsEvent.class, TransferEventMessage.class, BitmojiAppEvent33.class, BitmojiKitEventMessage.class, ActivityLogEvent.class, LensStudioEvent41.class, InstallationEvent.class, BitmojiPreviewEvent.class, FriendSuggestionEvent.class, SearchClickEvent.class, BitmojiAppEvent20.class, NotificationRankingRequest.class, MischiefRankingRequest.class, StickerShareEvent.class, StickerSearchEvent.class, StoryVisibility.class, StoryUpdateMessage.class, StoryFailureEvent.class, DiagnosticsLogEntry.class, StoryNotesStats.class, MobStoryInfo.class, BitmojiAppEvent34.class, LensStudioEvent42.class, FailReasonResponse.class, StoryScreenshot.class, CapturedAtEvent.class, ErrorDetails.class, StoryIdMessage2.class, StoryEntity.class, StoryTimerPayload.class, StoryEvent.class, StoryEvent2.class, SettingMessage.class, MediaFailureEvent.class, MobStoryMessage.class, MobStoryMessage2.class, StoryKeyMessage.class, StoryTypeMessage.class, StoryScreenshot2.class, FailReasonMessage.class, MobStoryMessage3.class, BitmojiAppEvent35.class, FailReasonPayload.class, StoryIdProto.class, StoryIdMessage.class, OriginalCountMessage.class, LensStudioEvent32.class, LensStudioEvent28.class, LensStudioEvent43.class, DeviceTokenReport.class, StoryMediaEvent.class, StoryPlayerSession.class, LensStudioEvent44.class, LensStudioEvent45.class, BannerTapEvent.class, OnboardingSessionEvent.class, PageViewEvent.class, LensStudioEvent4.class, LensStudioPageViewEvent.class, LensStudioEvent37.class, SendMessageAck.class, CurrencyConversion.class, SmsDeliveryReport.class, CreativeKitEvent2.class, EmptyProtoMessage2.class, ConfigMessage.class, BitmojiAppEvent24.class, AutosuggestStats.class, BitmojiStickerEvent.class, BitmojiStickerEvent3.class, BitmojiAppEvent30.class, BitmojiAppEvent13.class, BitmojiAppEvent26.class, BitmojiAppEvent7.class, BitmojiAppEvent17.class, AppEventMessage.class, BitmojiAppEventMessage4.class, BitmojiAppEvent4.class, BitmojiAppEvent27.class, BitmojiEvent2.class, BitmojiAppEvent36.class, BitmojiAppEvent3.class, BitmojiAppEvent29.class, BitmojiAppEvent28.class, BitmojiAppEvent37.class, BitmojiAppEvent11.class, MerlinAuthEvent.class, BitmojiAppEvent38.class, BitmojiAppEvent19.class, BitmojiAppEvent39.class, BitmojiEventWrapper.class, BitmojiAppEvent21.class, BitmojiAppEvent25.class, BitmojiAppReferrerEvent.class, BitmojiAppEvent15.class, BitmojiAppEventPayload.class, BitmojiAppEvent8.class, BitmojiAppEvent18.class, BitmojiAppEventMessage5.class, BitmojiAppEventMessage2.class, PageFeedback.class, AvatarBuilderEvent5.class, AvatarBuilderEvent9.class, BitmojiAppEvent23.class, AvatarBuilderEvent.class, AvatarBuilderEvent6.class, AvatarBuilderEvent8.class, AvatarBuilderEvent10.class, AvatarBuilderEvent2.class, BitmojiAppLinkEvent.class, BitmojiAppEvent.class, AuthEvent.class, BitmojiAppTimerEvent.class, HttpDownloadEvent.class, BitmojiAppEvent40.class, BitmojiContentProviderEvent.class, BitmojiAppEvent41.class, PushNotificationMessage7.class, LensStudioEvent46.class, PushNotificationMessage6.class, PushNotificationEvent6.class, PushNotificationEvent5.class, BitmojiFriendEvent.class, BitmojiAppEvent31.class, LensStudioEvent25.class, StickerShopEvent.class, BitmojiAppEvent2.class, BitmojiAppEvent6.class, BitmojiAppEventBase.class, FriendSelectionMessage.class, BitmojiAppEvent12.class, BitmojiAppEvent5.class, BitmojiKeyboardEvent.class, LensStudioEvent5.class, BitmojiNavigationEvent.class, KeyboardOnboardingEvent.class, BitmojiAppEvent10.class, ShopProductEvent.class, AvatarBuilderEvent3.class, BitmojiEvent.class, BitmojiAppEvent42.class, BitmojiAppEvent22.class, BitmojiAppEvent14.class, LensStudioEvent12.class, PushNotificationMessage.class, BitmojiAppEvent43.class, BitmojiAvatarEvent.class, ActionEnableState.class, EmptyProtoMessage.class, EmptyMessage.class, StickerSearchEvent3.class, NotificationEvent.class, BitmojiStickerEvent4.class, StudyInfo2.class, LogKitEvent.class, PushNotificationEnvelope.class, PushNotificationEvent2.class, ServerMessageRecipient.class, PushNotificationEventWrapper2.class, BitmojiAppEventMessage3.class, BitmojiEventMessage.class, KitSessionEvent.class, LensEventMessage2.class, CameraKitViewEvent.class, AssetDownloaded.class, PossibleLensCrashEvent.class, LensUsageEvent.class, LensPerformanceEvent.class, LensSwipeEvent.class, LensEvent4.class, LensDownloadEvent.class, LensAssetEvent.class, GhostRewardStatus.class, LensStudioEvent47.class, FriendmojiPickerEvent.class, FriendmojiMessage.class, InviteVariantEvent.class, ContactsEvent.class, LensStudioEvent48.class, ExperienceEvent.class, LensStudioEvent13.class, LensStudioEvent27.class, LensStudioEvent38.class, LensStudioEvent9.class, SmsSubscriptionChangeEvent.class, LensMessage.class, StickerSearchEvent2.class, LensStudioEvent23.class, LensStudioEvent3.class, LensStudioAssetCategoryEvent.class, LensStudioEvent49.class, LensStudioSession.class, MyLensesEntryEvent.class, PageActionEvent2.class, LensStudioSessionEvent.class, CameraKitDailyEvent.class, BitmojiAppEvent44.class, BitmojiAppEventMessage.class, KeyboardMemoryEvent.class, BitmojiAppEvent16.class, WebServerEventDetails.class, BitmojiSourceEvent.class, LocationUpdateEvent.class, AvatarBuilderEvent7.class, BitmojiAppEvent9.class, ClientErrorEvent.class, CognacNotification.class, ErrorReport.class, AuctionBid.class, ActionRequest.class, StudyTrigger2.class, SessionEvent.class, AvatarBuilderEvent4.class, LensStudioEvent50.class, ScanResultEvent.class, LensStudioEvent51.class, ScanRequestTimestamp.class, CanvasApiEvent.class, CanvasApiEvent2.class, LensStudioEventEnvelope.class, SessionLifecycleEvent.class, WebPortalEvent.class, LensSubmitEvent.class, SnapKitReferrerEvent.class, BitmojiAvatarBuilderEvent.class, CameraErrorEvent.class, PageActionEvent.class, PostSnapMessage.class, VideoUploadMetrics.class, BitmojiAppEvent45.class, VideosEvent.class, DeepLinkEvent.class, KitServerEventRequest.class, DummyBoolMessage.class, CanvasApiEvent3.class, CameraKitExtensionEvent.class, MiniServerEventBase2.class, CategoryLabelMessage.class, MiniEvent2.class, MiniServerEvent.class, CategoryLabelMiniEvent.class, CategoryMiniEventMessage.class, FormDataMiniEvent.class, CategoryLabelEvent.class, MiniServerEventBase.class, CategoryMiniEvent.class, MiniAddressCompleteEvent.class, PhoneVerifyRequest.class, CanvasApiEvent4.class, LocationAction.class, StudyInfo.class, SearchInitializationMessage.class, LoggingIdentifierMessage.class, ExperimentLoggingInfo.class, StudyTrigger.class, StudyInfo3.class, ExperimentTrigger.class, TransientEventRequest.class, TaskEvent.class, CognacFeedEvent.class, MiniEvent3.class, CanvasApiEventBase.class, ShopKitSessionEvent.class, ShopKitEvent2.class, ShopKitEvent.class};
				yield new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u014e\u0001\u0000\u0001\u0154\u014e\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000\u0005\u003c\u0000\u0006\u003c\u0000\u0007\u003c\u0000\u0008\u003c\u0000\u0009\u003c\u0000\n\u003c\u0000\u000b\u003c\u0000\u000c\u003c\u0000\r\u003c\u0000\u000e\u003c\u0000\u000f\u003c\u0000\u0010\u003c\u0000\u0011\u003c\u0000\u0012\u003c\u0000\u0013\u003c\u0000\u0014\u003c\u0000\u0015\u003c\u0000\u0016\u003c\u0000\u0017\u003c\u0000\u0018\u003c\u0000\u0019\u003c\u0000\u001a\u003c\u0000\u001b\u003c\u0000\u001c\u003c\u0000\u001d\u003c\u0000\u001e\u003c\u0000\u001f\u003c\u0000\u0020\u003c\u0000\u0021\u003c\u0000\"\u003c\u0000\u0023\u003c\u0000\u0024\u003c\u0000\u0025\u003c\u0000\u0026\u003c\u0000\u0027\u003c\u0000\u0028\u003c\u0000\u0029\u003c\u0000\u002a\u003c\u0000\u002b\u003c\u0000\u002c\u003c\u0000\u002d\u003c\u0000\u002e\u003c\u0000\u002f\u003c\u0000\u0030\u003c\u0000\u0031\u003c\u0000\u0032\u003c\u0000\u0033\u003c\u0000\u0034\u003c\u0000\u0035\u003c\u0000\u0036\u003c\u0000\u0037\u003c\u0000\u0038\u003c\u0000\u0039\u003c\u0000\u003a\u003c\u0000\u003b\u003c\u0000\u003c\u003c\u0000\u003d\u003c\u0000\u003e\u003c\u0000\u003f\u003c\u0000\u0040\u003c\u0000\u0041\u003c\u0000\u0042\u003c\u0000\u0043\u003c\u0000\u0044\u003c\u0000\u0045\u003c\u0000\u0046\u003c\u0000\u0047\u003c\u0000\u0048\u003c\u0000\u0049\u003c\u0000\u004a\u003c\u0000\u004b\u003c\u0000\u004c\u003c\u0000\u004d\u003c\u0000\u004e\u003c\u0000\u004f\u003c\u0000\u0050\u003c\u0000\u0051\u003c\u0000\u0052\u003c\u0000\u0053\u003c\u0000\u0054\u003c\u0000\u0055\u003c\u0000\u0056\u003c\u0000\u0057\u003c\u0000\u0058\u003c\u0000\u0059\u003c\u0000\u005a\u003c\u0000\u005b\u003c\u0000\\\u003c\u0000\u005d\u003c\u0000\u005e\u003c\u0000\u005f\u003c\u0000\u0060\u003c\u0000\u0061\u003c\u0000\u0062\u003c\u0000\u0063\u003c\u0000\u0064\u003c\u0000\u0065\u003c\u0000\u0066\u003c\u0000\u0067\u003c\u0000\u0068\u003c\u0000\u0069\u003c\u0000\u006a\u003c\u0000\u006b\u003c\u0000\u006c\u003c\u0000\u006d\u003c\u0000\u006e\u003c\u0000\u006f\u003c\u0000\u0070\u003c\u0000\u0071\u003c\u0000\u0072\u003c\u0000\u0073\u003c\u0000\u0074\u003c\u0000\u0075\u003c\u0000\u0076\u003c\u0000\u0077\u003c\u0000\u0078\u003c\u0000\u0079\u003c\u0000\u007a\u003c\u0000\u007b\u003c\u0000\u007c\u003c\u0000\u007d\u003c\u0000\u007e\u003c\u0000\u007f\u003c\u0000\u0080\u003c\u0000\u0081\u003c\u0000\u0082\u003c\u0000\u0083\u003c\u0000\u0084\u003c\u0000\u0085\u003c\u0000\u0086\u003c\u0000\u0087\u003c\u0000\u0088\u003c\u0000\u0089\u003c\u0000\u008a\u003c\u0000\u008b\u003c\u0000\u008c\u003c\u0000\u008d\u003c\u0000\u008e\u003c\u0000\u008f\u003c\u0000\u0090\u003c\u0000\u0091\u003c\u0000\u0092\u003c\u0000\u0093\u003c\u0000\u0094\u003c\u0000\u0095\u003c\u0000\u0096\u003c\u0000\u0097\u003c\u0000\u0098\u003c\u0000\u0099\u003c\u0000\u009a\u003c\u0000\u009b\u003c\u0000\u009c\u003c\u0000\u009d\u003c\u0000\u009e\u003c\u0000\u009f\u003c\u0000\u00a0\u003c\u0000\u00a1\u003c\u0000\u00a2\u003c\u0000\u00a3\u003c\u0000\u00a4\u003c\u0000\u00a5\u003c\u0000\u00a6\u003c\u0000\u00a7\u003c\u0000\u00a8\u003c\u0000\u00a9\u003c\u0000\u00aa\u003c\u0000\u00ab\u003c\u0000\u00ac\u003c\u0000\u00ad\u003c\u0000\u00ae\u003c\u0000\u00af\u003c\u0000\u00b0\u003c\u0000\u00b1\u003c\u0000\u00b2\u003c\u0000\u00b3\u003c\u0000\u00b4\u003c\u0000\u00b5\u003c\u0000\u00b6\u003c\u0000\u00b7\u003c\u0000\u00b8\u003c\u0000\u00b9\u003c\u0000\u00ba\u003c\u0000\u00bb\u003c\u0000\u00bc\u003c\u0000\u00bd\u003c\u0000\u00be\u003c\u0000\u00bf\u003c\u0000\u00c0\u003c\u0000\u00c1\u003c\u0000\u00c2\u003c\u0000\u00c3\u003c\u0000\u00c4\u003c\u0000\u00c5\u003c\u0000\u00c6\u003c\u0000\u00c7\u003c\u0000\u00c8\u003c\u0000\u00c9\u003c\u0000\u00ca\u003c\u0000\u00cb\u003c\u0000\u00cc\u003c\u0000\u00cd\u003c\u0000\u00ce\u003c\u0000\u00cf\u003c\u0000\u00d0\u003c\u0000\u00d1\u003c\u0000\u00d2\u003c\u0000\u00d3\u003c\u0000\u00d4\u003c\u0000\u00d5\u003c\u0000\u00d6\u003c\u0000\u00d7\u003c\u0000\u00d8\u003c\u0000\u00d9\u003c\u0000\u00da\u003c\u0000\u00db\u003c\u0000\u00dc\u003c\u0000\u00dd\u003c\u0000\u00de\u003c\u0000\u00df\u003c\u0000\u00e0\u003c\u0000\u00e1\u003c\u0000\u00e3\u003c\u0000\u00e4\u003c\u0000\u00e5\u003c\u0000\u00e6\u003c\u0000\u00e7\u003c\u0000\u00e8\u003c\u0000\u00e9\u003c\u0000\u00ea\u003c\u0000\u00eb\u003c\u0000\u00ec\u003c\u0000\u00ed\u003c\u0000\u00ee\u003c\u0000\u00ef\u003c\u0000\u00f0\u003c\u0000\u00f1\u003c\u0000\u00f2\u003c\u0000\u00f3\u003c\u0000\u00f4\u003c\u0000\u00f5\u003c\u0000\u00f6\u003c\u0000\u00f7\u003c\u0000\u00f8\u003c\u0000\u00f9\u003c\u0000\u00fa\u003c\u0000\u00fb\u003c\u0000\u00fc\u003c\u0000\u00fd\u003c\u0000\u00fe\u003c\u0000\u00ff\u003c\u0000\u0100\u003c\u0000\u0101\u003c\u0000\u0102\u003c\u0000\u0103\u003c\u0000\u0104\u003c\u0000\u0105\u003c\u0000\u0106\u003c\u0000\u0107\u003c\u0000\u0108\u003c\u0000\u0109\u003c\u0000\u010a\u003c\u0000\u010b\u003c\u0000\u010c\u003c\u0000\u010d\u003c\u0000\u010e\u003c\u0000\u010f\u003c\u0000\u0110\u003c\u0000\u0111\u003c\u0000\u0112\u003c\u0000\u0113\u003c\u0000\u0114\u003c\u0000\u0115\u003c\u0000\u0116\u003c\u0000\u0117\u003c\u0000\u0118\u003c\u0000\u0119\u003c\u0000\u011a\u003c\u0000\u011b\u003c\u0000\u011c\u003c\u0000\u011d\u003c\u0000\u011e\u003c\u0000\u011f\u003c\u0000\u0120\u003c\u0000\u0121\u003c\u0000\u0122\u003c\u0000\u0123\u003c\u0000\u0124\u003c\u0000\u0125\u003c\u0000\u0126\u003c\u0000\u0127\u003c\u0000\u0128\u003c\u0000\u0129\u003c\u0000\u012a\u003c\u0000\u012b\u003c\u0000\u012c\u003c\u0000\u012d\u003c\u0000\u012f\u003c\u0000\u0130\u003c\u0000\u0131\u003c\u0000\u0132\u003c\u0000\u0133\u003c\u0000\u0134\u003c\u0000\u0135\u003c\u0000\u0136\u003c\u0000\u0137\u003c\u0000\u0138\u003c\u0000\u0139\u003c\u0000\u013a\u003c\u0000\u013b\u003c\u0000\u013c\u003c\u0000\u013d\u003c\u0000\u013e\u003c\u0000\u013f\u003c\u0000\u0140\u003c\u0000\u0141\u003c\u0000\u0142\u003c\u0000\u0143\u003c\u0000\u0144\u003c\u0000\u0145\u003c\u0000\u0146\u003c\u0000\u0147\u003c\u0000\u0148\u003c\u0000\u0149\u003c\u0000\u014e\u003c\u0000\u014f\u003c\u0000\u0150\u003c\u0000\u0151\u003c\u0000\u0152\u003c\u0000\u0153\u003c\u0000\u0154\u003c\u0000", objects);
			}
			case 3 -> new ClientEventEnvelope();
			case 4 -> new DefaultSettingsAdapter();
			case 5 -> DEFAULT_INSTANCE;
			case 6 -> {
				MessageParser<ClientEventEnvelope> parser = PARSER;
				if (parser == null) {
					synchronized (ClientEventEnvelope.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new MessageHolder<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				yield parser;
			}
			default -> throw new UnsupportedOperationException();
		};
	}

	public static ClientEventEnvelope getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ClientEventEnvelope getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public static DefaultSettingsAdapter newBuilder() {
		return (DefaultSettingsAdapter) DEFAULT_INSTANCE.createBuilder();
	}

	public AssetDownloaded getCameraKitAssetDownload() {
		if (eventTypeCase_ == 235) {
			return (AssetDownloaded) eventType_;
		}
		return AssetDownloaded.getDefaultInstance();
	}

	public LensAssetEvent getCameraKitAssetValidationFailed() {
		if (eventTypeCase_ == 242) {
			return (LensAssetEvent) eventType_;
		}
		return LensAssetEvent.defaultInstanceForType();
	}

	public LensEventMessage2 getCameraKitException() {
		if (eventTypeCase_ == 233) {
			return (LensEventMessage2) eventType_;
		}
		return LensEventMessage2.getDefaultValue();
	}

	public LensEvent4 getCameraKitLensContentValidationFailed() {
		if (eventTypeCase_ == 240) {
			return (LensEvent4) eventType_;
		}
		return LensEvent4.defaultInstance();
	}

	public LensDownloadEvent getCameraKitLensDownload() {
		if (eventTypeCase_ == 241) {
			return (LensDownloadEvent) eventType_;
		}
		return LensDownloadEvent.defaultInstance();
	}

	public CameraKitViewEvent getCameraKitLensSpin() {
		if (eventTypeCase_ == 234) {
			return (CameraKitViewEvent) eventType_;
		}
		return CameraKitViewEvent.getDefaultInstance();
	}

	public LensSwipeEvent getCameraKitLensSwipe() {
		if (eventTypeCase_ == 239) {
			return (LensSwipeEvent) eventType_;
		}
		return LensSwipeEvent.getDefaultInstance();
	}

	public PossibleLensCrashEvent getCameraKitPossibleLensCrash() {
		if (eventTypeCase_ == 236) {
			return (PossibleLensCrashEvent) eventType_;
		}
		return PossibleLensCrashEvent.getDefaultInstance();
	}

	public LensPerformanceEvent getCameraKitProfilingMetrics() {
		if (eventTypeCase_ == 238) {
			return (LensPerformanceEvent) eventType_;
		}
		return LensPerformanceEvent.newDefaultInstance();
	}

	public CameraKitDailyEvent getCameraKitSession() {
		if (eventTypeCase_ == 266) {
			return (CameraKitDailyEvent) eventType_;
		}
		return CameraKitDailyEvent.getDefaultInstance();
	}

	public LensUsageEvent getCameraKitSnapCreate() {
		if (eventTypeCase_ == 237) {
			return (LensUsageEvent) eventType_;
		}
		return LensUsageEvent.getDefaultInstance();
	}

	public boolean hasCameraKitAssetDownload() {
		return eventTypeCase_ == 235;
	}

	public boolean hasCameraKitAssetValidationFailed() {
		return eventTypeCase_ == 242;
	}

	public boolean hasCameraKitException() {
		return eventTypeCase_ == 233;
	}

	public boolean hasCameraKitLensContentValidationFailed() {
		return eventTypeCase_ == 240;
	}

	public boolean hasCameraKitLensDownload() {
		return eventTypeCase_ == 241;
	}

	public boolean hasCameraKitLensSpin() {
		return eventTypeCase_ == 234;
	}

	public boolean hasCameraKitLensSwipe() {
		return eventTypeCase_ == 239;
	}

	public boolean hasCameraKitPossibleLensCrash() {
		return eventTypeCase_ == 236;
	}

	public boolean hasCameraKitProfilingMetrics() {
		return eventTypeCase_ == 238;
	}

	public boolean hasCameraKitSession() {
		return eventTypeCase_ == 266;
	}

	public boolean hasCameraKitSnapCreate() {
		return eventTypeCase_ == 237;
	}
}
