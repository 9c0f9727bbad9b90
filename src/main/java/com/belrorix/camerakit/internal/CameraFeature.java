/*
 * Defines a fixed catalogue of lens and camera settings as enum constants. Each constant pairs a
 * typed default value with the set of scopes it is offered in. The constructor stores both
 * arguments unchanged, and the four ModeProvider overrides read them back: getValueFlow returns
 * the default, getSupportedModes returns the scope set, getName returns the constant's identifier,
 * and getType reports the same group for every entry. The TypedValue2 factory that builds each
 * default fixes that setting's value type, so boolean, int, long, string, enum and byte-array
 * settings all live in one enum.
 */
package com.belrorix.camerakit.internal;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;
import app.lens2.ModeProvider;
import app.lens2.TypedValue2;

/**
 * Every constant goes through the single two-argument constructor, so a new entry must supply a
 * TypedValue2 default and then an EnumSet of FeatureScope. The constant's identifier becomes the
 * setting's key through getName.
 */
public enum CameraFeature implements ModeProvider {
    /**
     * Every entry picks one of two static sets, FeatureScope.LOCAL_SCOPES or
     * FeatureScope.DEFAULT_SCOPES, and no constant builds a set of its own. Each entry's scopes
     * field therefore points at one of those two objects.
     */
    CAMERA_LENSES_ACTIVATED(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    /**
     * Boolean defaults are not all false: this one starts true, as do many DEFAULT_SCOPES flags
     * further down. A reader must check each ofBoolean argument rather than assume a switched-off
     * default.
     */
    CAMERA_LENS_BLUE_BADGES(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    /**
     * Onboarding tooltip markers start false in LOCAL_SCOPES. So does every constant here whose
     * name ends in _SHOWN or _WAS_SHOWN. LENS_EXPLORER_TOOLTIP_SHOWN_TIMES_MAX has SHOWN only
     * mid-name and is a DEFAULT_SCOPES int instead.
     */
    CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENSES_ONBOARDING_TOOLTIP_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_FAVORITES_TOOLTIP_SHOWN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENSES_FAVORITES_IN_CAROUSEL_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_FAVORITES_IN_CAROUSEL_COLLECTION_MODE_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_FAVORITES_COLLECTION_RIGHT_CAROUSEL_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * This is an int default of -1, and FEATURE_GATING_DEVICE_CLASS and FEATURE_GATING_GPU_INDEX
     * share that value. LENSES_BACKGROUND_PREFETCH_DELAY_MINUTES is the only long that starts at
     * -1.
     */
    LENSES_FAVORITES_COLLECTION_RIGHT_CAROUSEL_POSITION(
            TypedValue2.ofInt(-1), FeatureScope.DEFAULT_SCOPES),
    LENSES_ONLY_FAVORITES_IN_LEFT_CAROUSEL_MODE_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * Counter-style ints start at 0 in LOCAL_SCOPES. The same shape holds for
     * LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT, LENS_EXPLORER_FAVORITES_CAROUSEL_COUNTER,
     * LENS_EXPLORER_INFO_CARD_HINT_COUNTER, the voice-scan no-results count and
     * LENS_COLLECTIONS_PRE_ACTIVATION_HINT_COUNTER. Other int-0 entries such as
     * LENSES_CTA_BUTTON_VARIANT use DEFAULT_SCOPES instead.
     */
    LENSES_FAVORITES_CAROUSEL_EMPTY_STATE_SESSIONS_COUNT(
            TypedValue2.ofInt(0), FeatureScope.LOCAL_SCOPES),
    LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT(
            TypedValue2.ofInt(0), FeatureScope.LOCAL_SCOPES),
    LENSES_FAVORITES_IN_CAROUSEL_BADGE_ANIMATION_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_FAVORITE_ACTION_ON_CAMERA_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_REMOVE_RANKED_MODE_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    CAMERA_CAROUSEL_SWITCH_SCHEDULE(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    CAMERA_LEFT_CAROUSEL_SUPPORT(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    /**
     * CAMERA_CAROUSEL_FAKE_ITEMS and CAMERA_CAROUSEL_BUNDLED_LENSES are true-by-default flags in
     * LOCAL_SCOPES. Most true flags in this enum sit in DEFAULT_SCOPES.
     */
    CAMERA_CAROUSEL_FAKE_ITEMS(
            TypedValue2.ofBoolean(true), FeatureScope.LOCAL_SCOPES),
    CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    CAMERA_CAROUSEL_BUNDLED_LENSES(
            TypedValue2.ofBoolean(true), FeatureScope.LOCAL_SCOPES),
    LENS_CAROUSEL_NEW_BUNDLED_LENSES(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    CAMERA_CAROUSEL_BUNDLED_LENSES_LOADED_LENSES(
            TypedValue2.ofInt(3), FeatureScope.LOCAL_SCOPES),
    /**
     * The long default 1L has no unit in its name and no TimeUnit conversion, unlike
     * SNAP3D_PREFETCH_TIMEOUT_SECONDS. Its companion
     * CAMERA_CAROUSEL_BUNDLED_LENSES_USE_TIMEOUT_IF_EMPTY is a separate boolean that starts false
     * and uses DEFAULT_SCOPES rather than LOCAL_SCOPES.
     */
    CAMERA_CAROUSEL_BUNDLED_LENSES_ON_EMPTY_TIMEOUT(
            TypedValue2.ofLong(1L), FeatureScope.LOCAL_SCOPES),
    CAMERA_CAROUSEL_BUNDLED_LENSES_USE_TIMEOUT_IF_EMPTY(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    CAMERA_CROP_TEXTURE_TO_SCREEN_SIZE(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    CAMERA_BROWSE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENS_CAROUSEL_DOWNLOAD_STATES_ANIMATION_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    /**
     * Enum-valued defaults go through TypedValue2.ofEnum, so this default is a LensDebugMode
     * constant. Replacing it with a constant of another enum would change the setting's value
     * type.
     */
    LENSES_DEBUG_MODE(
            TypedValue2.ofEnum(LensDebugMode.DEFAULT), FeatureScope.LOCAL_SCOPES),
    ENABLE_LENS_DEBUGGING_FOR_STUDIO_PREVIEW(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * The default is the int 20. The two LENSCORE_PROFILING_ entries that follow take their
     * defaults from two different enums, TracingMode and ProfilingMode.
     */
    LENSCORE_BENCHMARK_ATTEMPTS(
            TypedValue2.ofInt(20), FeatureScope.DEFAULT_SCOPES),
    LENSCORE_PROFILING_METHOD(
            TypedValue2.ofEnum(TracingMode.STATISTICAL), FeatureScope.DEFAULT_SCOPES),
    LENSCORE_PROFILING_MODE(
            TypedValue2.ofEnum(ProfilingMode.NONE), FeatureScope.DEFAULT_SCOPES),
    CAMERA_LENS_LOCKING_CONFIGURATION(
            TypedValue2.ofString(""), FeatureScope.DEFAULT_SCOPES),
    CAMERA_LENS_LOCKING_CTA_COUNTDOWN_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * This is a long default of 0L in LOCAL_SCOPES. Both _LAST_TIME_MILLIS entries later in the
     * list have the same 0L, LOCAL_SCOPES shape.
     */
    CAMERA_LENS_LOCKING_FIRST_IMPRESSION_TIMESTAMP(
            TypedValue2.ofLong(0L), FeatureScope.LOCAL_SCOPES),
    LENS_PREFETCH_LIFECYCLE(
            TypedValue2.ofEnum(PrefetchLifecycle.STREAMING_LIFECYCLE_WITH_CACHING), FeatureScope.DEFAULT_SCOPES),
    NATIVE_LOGS_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.LOCAL_SCOPES),
    FEATURE_GATING_DEVICE_CLASS(
            TypedValue2.ofInt(-1), FeatureScope.DEFAULT_SCOPES),
    FEATURE_GATING_GPU_INDEX(
            TypedValue2.ofInt(-1), FeatureScope.DEFAULT_SCOPES),
    /**
     * The L suffix is required because 4123168604700 exceeds the int maximum of 2147483647, so the
     * literal would not compile as an int. The captured-image entry below uses a larger long
     * literal in the same way.
     */
    PROCESSING_IMAGE_RESOLUTION(
            TypedValue2.ofLong(4123168604700L), FeatureScope.DEFAULT_SCOPES),
    PROCESSING_CAPTURED_IMAGE_RESOLUTION(
            TypedValue2.ofLong(8246337209400L), FeatureScope.DEFAULT_SCOPES),
    LENS_GEO_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENS_UNLOCKED_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    SPONSORED_LENS_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    SNAPPABLE_LENSES_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    CONNECTED_LENSES_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    SNAPPABLE_INTERSTITIAL_V2_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LIVE_CAMERA_INTERACTIVE_SNAP_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    SNAP3D_VIEWING_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    ENABLE_SNAP3D_ASSETS_PREFETCH(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    ENABLE_SNAP3D_DISCOVER_FEED_PREFETCH(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * TimeUnit.MINUTES.toSeconds(1L) evaluates to 60, so the default is 60 seconds, the unit the
     * name states.
     */
    SNAP3D_PREFETCH_TIMEOUT_SECONDS(
            TypedValue2.ofLong(TimeUnit.MINUTES.toSeconds(1L)), FeatureScope.DEFAULT_SCOPES),
    ENABLE_SNAP3D_SOCIAL_UNLOCK_RESPONSE_CACHE(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    ENABLE_LENSES_SETTINGS_PAGE(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    INFO_BUTTON_FOR_ALL(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    INFO_CARD_CUSTOM_ENDPOINT(
            TypedValue2.ofString(""), FeatureScope.LOCAL_SCOPES),
    INFO_CARD_VIEW_TOPIC_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.LOCAL_SCOPES),
    COMMUNITY_LENS_CTA_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.LOCAL_SCOPES),
    INFO_CARD_LENS_CTA_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    INFO_CARD_LENS_CTA_REPLACES_SUBSCRIPTION(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    INFO_CARD_LENS_CTA_REPLACES_PROFILE(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    POST_LENS_FAVORITING_SHARE_PROMPT(
            TypedValue2.ofInt(0), FeatureScope.DEFAULT_SCOPES),
    UPCOMING_MESSAGE_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    NATIVE_PROFILER_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    CENSORED_PROMPT_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    BITMOJI_POPUP_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENS_CAROUSEL_CREATIVE_ONBOARDING_USER_DATA(
            TypedValue2.of(byte[].class, new byte[0]), FeatureScope.DEFAULT_SCOPES),
    LENS_CAROUSEL_CREATE_TOOLTIP_WAS_SHOWN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    /**
     * TimeUnit.SECONDS.toMillis(3L) gives 3000. That is the same value
     * NOTIFICATION_DISPLAY_TIME_MILLIS writes as the literal 3000L.
     */
    LENS_CAROUSEL_AR_BAR_TOOLTIP_TIMEOUT_MILLIS(
            TypedValue2.ofLong(TimeUnit.SECONDS.toMillis(3L)), FeatureScope.DEFAULT_SCOPES),
    LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS(
            TypedValue2.ofLong(0L), FeatureScope.LOCAL_SCOPES),
    LENS_CAROUSEL_CREATE_NAME(
            TypedValue2.ofString(""), FeatureScope.DEFAULT_SCOPES),
    AR_BAR_SHOPPING_MODE(
            TypedValue2.ofEnum(ShoppingMode.OFF), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_DYNAMIC_SECTIONS_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_ANIMATED_PREVIEW_FRAME_LIMIT(
            TypedValue2.ofInt(1), FeatureScope.DEFAULT_SCOPES),
    /**
     * TimeUnit.DAYS.toMinutes(1L) gives 24 × 60 = 1440, so the default interval is 1440 minutes.
     */
    LENS_EXPLORER_BADGE_SHOW_INTERVAL_MINUTES(
            TypedValue2.ofLong(TimeUnit.DAYS.toMinutes(1L)), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_SHOWN_FROM_ACTION_LAST_TIME_MILLIS(
            TypedValue2.ofLong(0L), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_TOOLTIP_SHOWN_TIMES_MAX(
            TypedValue2.ofInt(1), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_STICKY_TAB_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_DEFAULT_LAST_SHOWN_CATEGORY(
            TypedValue2.ofString(""), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_POST_CAPTURE_LAST_SHOWN_CATEGORY(
            TypedValue2.ofString(""), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_TOOLTIP_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_HINT_ENABLED_FOR_ALL(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_HINT_WAS_SHOWN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_FAVORITES_CAROUSEL_COUNTER(
            TypedValue2.ofInt(0), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_INFO_CARD_HINT_WAS_SHOWN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_CREATORS_CATEGORY_HINT_WAS_SHOWN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_INFO_CARD_HINT_COUNTER(
            TypedValue2.ofInt(0), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_DYNAMIC_CATEGORIES_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_CUSTOM_LENSES_SERVICE_ROUTE_TAG(
            TypedValue2.ofString(""), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_USE_GRPC(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_RESPONSE_LOGGING_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_CONTENT_PREVIEWS_ANIMATION_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_VOICE_SCAN_ONBOARDING_DIALOG_SEEN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_VOICE_SCAN_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_EXPLORER_VOICE_SCAN_NO_RESULTS_NOTIFICATION_SEEN_COUNT(
            TypedValue2.ofInt(0), FeatureScope.LOCAL_SCOPES),
    EXPLORER_FOR_PREVIEW_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    EXPLORER_VIA_SWIPE_IN_PREVIEW(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_DISABLE_FOR_YOU_TITLE(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_BACKGROUND_PREFETCH_DELAY_MINUTES(
            TypedValue2.ofLong(-1L), FeatureScope.DEFAULT_SCOPES),
    LENSES_BACKGROUND_PREFETCH_PROTO(
            TypedValue2.of(byte[].class, new byte[0]), FeatureScope.DEFAULT_SCOPES),
    LENSES_PREFETCH_SELECTION(
            TypedValue2.of(byte[].class, new byte[0]), FeatureScope.DEFAULT_SCOPES),
    LENSES_CAROUSEL_SELECTION(
            TypedValue2.of(byte[].class, new byte[0]), FeatureScope.DEFAULT_SCOPES),
    LENSES_PREFETCH_SPIRAL_SORT(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    FORCE_TO_USE_SW_RECORDING(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_WEATHER_DATA_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_RETAIN_LENS_ASSETS(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * Three archive and compression settings default to constants of three different enums:
     * CompressionType, BundleFormat and AssetsArchiveResolveMode. Each is read with its own enum
     * type.
     */
    USER_GENERATED_V2_ASSET_COMPRESSION_TYPE(
            TypedValue2.ofEnum(CompressionType.LNS), FeatureScope.DEFAULT_SCOPES),
    LENSES_SIMPLIFY_ARCHIVE_AND_ASSETS(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_ARCHIVE_RESOLVE_MODE(
            TypedValue2.ofEnum(BundleFormat.LNS_ZSTD), FeatureScope.DEFAULT_SCOPES),
    LENSES_ASSETS_ARCHIVE_RESOLVE_MODE(
            TypedValue2.ofEnum(AssetsArchiveResolveMode.LNS), FeatureScope.DEFAULT_SCOPES),
    LENSES_ARCHIVE_FORCE_RELOAD(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_APPLY_WAIT_FOR_LOAD(
            TypedValue2.ofEnum(ApplyWaitMode.HAS_REQUIRED_ASSETS), FeatureScope.DEFAULT_SCOPES),
    /**
     * TimeUnit.DAYS.toMinutes(60L) computes 60 × 24 × 60 = 86400 minutes, held as a long.
     */
    LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES(
            TypedValue2.ofLong(TimeUnit.DAYS.toMinutes(60L)), FeatureScope.DEFAULT_SCOPES),
    LENSES_CTA_BUTTON_VARIANT(
            TypedValue2.ofInt(0), FeatureScope.DEFAULT_SCOPES),
    UTILITY_LENS_TAP_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    NOTIFICATION_DISPLAY_TIME_MILLIS(
            TypedValue2.ofLong(3000L), FeatureScope.DEFAULT_SCOPES),
    LENSES_NV_MODE(
            TypedValue2.ofInt(0), FeatureScope.DEFAULT_SCOPES),
    LENSES_NV_GROWTH_MODE(
            TypedValue2.ofInt(0), FeatureScope.DEFAULT_SCOPES),
    LENSES_SOCIAL_UNLOCK_AFTER_USE_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENS_TO_UNLOCK_AFTER_USE(
            TypedValue2.ofString(""), FeatureScope.LOCAL_SCOPES),
    SNAP_ID_FOR_LENS_UNLOCK(
            TypedValue2.ofString(""), FeatureScope.LOCAL_SCOPES),
    UNLOCKABLES_SNAP_INFO_FOR_LENS_UNLOCK(
            TypedValue2.ofString(""), FeatureScope.LOCAL_SCOPES),
    LENS_NEW_INFO_CARD_SHOW_ATTRIBUTION_INFINITELY(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_USE_AR_CORE_FOR_WORLD_TRACKING(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_HOLIDAY_LENS_BUTTON_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_HOLIDAY_LENS_BUTTON_BUNDLED_MODE_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_HOLIDAY_LENS_BUTTON_CSV_URL(
            TypedValue2.ofString(""), FeatureScope.DEFAULT_SCOPES),
    /**
     * The PREVIOUS_ CSV URL entries use LOCAL_SCOPES, while their current counterparts
     * LENSES_HOLIDAY_LENS_BUTTON_CSV_URL and SUGGESTED_LENSES_CSV_URL use DEFAULT_SCOPES. Each
     * pair starts from the same string default.
     */
    LENSES_HOLIDAY_LENS_BUTTON_PREVIOUS_CSV_URL(
            TypedValue2.ofString(""), FeatureScope.LOCAL_SCOPES),
    LENSES_SHOW_LENS_BUTTON_BLUE_BADGE_FOR_NEW_USERS(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_SCHEDULE_CACHE_TTL_MODE(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_USE_AR_TEST_NAMESPACE_LIVE_CAMERA(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_REPLY_CAMERA_VARIANT(
            TypedValue2.ofEnum(ReplyCameraVariant.LIVE_CAMERA), FeatureScope.DEFAULT_SCOPES),
    LENSES_REPLY_CAMERA_STATIC_INVALIDATION(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_SCHEDULE_V3_ENDPOINT(
            TypedValue2.ofEnum(ServerRegion.GLOBAL), FeatureScope.DEFAULT_SCOPES),
    LENSES_LAST_KNOWN_COUNTRY_CODE(
            TypedValue2.ofString("ZZ"), FeatureScope.DEFAULT_SCOPES),
    LENSES_SAID(
            TypedValue2.ofString(""), FeatureScope.DEFAULT_SCOPES),
    HEXAGON_NN_SKEL_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    SNAPPABLE_LOADING_OVERLAY_HIDING_DELAY_SECONDS(
            TypedValue2.ofLong(0L), FeatureScope.DEFAULT_SCOPES),
    LOADED_LENSES_FIRST_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    CAROUSEL_ONLY_LOADED_LENSES(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    CONTEXT_CARD_LENS_UNLOCK_REPLY_CAMERA_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    SUGGESTED_LENSES_CSV_URL(
            TypedValue2.ofString(""), FeatureScope.DEFAULT_SCOPES),
    LENS_CAROUSEL_TEST_SHOULD_UPDATE_SELECTED_LENS(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    PREVIOUS_SUGGESTED_LENSES_CSV_URL(
            TypedValue2.ofString(""), FeatureScope.LOCAL_SCOPES),
    LENS_COLLECTIONS_MODE_FROM_MEMORIES_CONTEXT_CARD(
            TypedValue2.ofEnum(CollectionsMode.DEFAULT), FeatureScope.DEFAULT_SCOPES),
    LENS_COLLECTIONS_CTA_HINT_SHOWN(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_COLLECTIONS_ENABLE_CTA_TIMEOUT(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENS_COLLECTIONS_PRE_ACTIVATION_HINT_COUNTER(
            TypedValue2.ofInt(0), FeatureScope.LOCAL_SCOPES),
    LENS_COLLECTIONS_PRE_ACTIVATION_ALLOWED(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    LENS_UCO_FOR_VIDEO_REPLACE_VISUAL_FILTERS(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_UCO_FOR_VIDEO_ADD_MORE_EFFECTS(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * The byte-array entries above use TypedValue2.of(byte[].class, new byte[0]), but this default
     * comes from TypedValue2.emptyBytes(). Its contents, and whether that object is shared with
     * other callers, are decided inside TypedValue2.
     */
    LENS_UCO_SCHEDULE_V3_CONFIG(
            TypedValue2.emptyBytes(), FeatureScope.DEFAULT_SCOPES),
    LENS_UCO_SCHEDULE_V3_USE_AR_TEST(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_UCO_SCHEDULE_V3_RANKING_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_UCO_UNLOCKABLES_WITH_SCHEDULE_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_UCO_SKIP_UCO_FROM_UNLOCKABLES(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_UCO_REPORT_AS_LENSES_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    MEDIA_PICKER_INSTEAD_OF_IMAGE_PICKER(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    MEDIA_PICKER_PICK_FROM_GALLERY_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * This is one of only two non-empty string defaults in the enum, alongside
     * LENSES_LAST_KNOWN_COUNTRY_CODE.
     */
    LENS_AD_TRACK_URL(
            TypedValue2.ofString("https://api.example/adtracker/v2/track/"), FeatureScope.DEFAULT_SCOPES),
    LENS_VIDEO_EDITOR_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_EGL_CONTEXT_CHECK_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_DREAM_ANIMATION_MAX_SCALE_FIT_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    SCAN_TRAY_SCAN_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    REALTIME_SNAPCODE_SCAN_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    SHOPPING_LENS_PRODUCT_PICKER_DISABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    SCAN_FROM_LENS_ONBOARDED(
            TypedValue2.ofBoolean(false), FeatureScope.LOCAL_SCOPES),
    ENABLE_ORGANIC_STYLE_INFO_ICON_FOR_SPONSORED_LENS(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_FORCE_LITE_TRACKING_DATA(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_CACHE_BATCH_RESPONSE(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_CORE_LEASING_MODE(
            TypedValue2.ofEnum(InstanceMode.NONE), FeatureScope.DEFAULT_SCOPES),
    ENABLE_LONGFORM_VIDEO_ATTACHMENT_VIDEO_URL(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_USE_NEW_UNLOCKS_FOR_FAVORITES(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_USE_ONLY_SOCIAL_UNLOCK(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_REMOTE_ASSETS_PREFETCH(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    REMOTE_API_SERVICE_ROUTE_TAG(
            TypedValue2.ofString(""), FeatureScope.DEFAULT_SCOPES),
    REMOTE_MEDIA_ASSET_DOWNLOAD_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    ENABLE_INVITE_FLOW_DEVELOPER_TESTING(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    ENABLE_CONNECTED_LENS_SESSION_REJOINING(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    MUSIC_CONTENT_RESTRICTIONS_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_VALIDATE_RESOURCE_ON_READ(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_USE_CM_FILE_DESCRIPTOR(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_LOCKSCREEN_PREFETCH_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_LOCKSCREEN_USE_STAGE_NAMESPACE(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_UCO_TOUCH_SUPPORT_ENABLED(
            TypedValue2.ofBoolean(true), FeatureScope.DEFAULT_SCOPES),
    LENSES_CAMERA_LIGHT_CONDITION(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_EXPLORER_SNAPCHAT_WEB_LINK_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENS_COLLECTION_DEEPLINK_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_UCO_DELAY_REMOTE_ASSETS_LOADING(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    LENSES_UCO_REPLACE_SCALE_TYPE_WITH_DEFAULT(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES),
    /**
     * The semicolon after this last constant closes the constant list, so new settings go before
     * it. The fields, overrides and constructor that follow apply to every constant.
     */
    LENS_CAROUSEL_TIMEOUT_DEACTIVATION_FIX_ENABLED(
            TypedValue2.ofBoolean(false), FeatureScope.DEFAULT_SCOPES);
    /**
     * The field is public and final, so each constant's reference is fixed, but the object it
     * points to is whatever the TypedValue2 factory returned. getValueFlow hands out this same
     * reference, not a copy.
     */
    public final TypedValue2<?> config;


    /**
     * Holds the set passed at construction, which is always one of the two static FeatureScope
     * sets. Every constant in the same scope group therefore refers to the identical EnumSet
     * object, and a change made through any one of them is seen by all.
     */
    public final EnumSet<FeatureScope> scopes;

    /**
     * Returns the stored set directly, so callers receive the shared object rather than a copy.
     */
    @Override
    public EnumSet<FeatureScope> getSupportedModes() {
        return scopes;
    }

    /**
     * Enum name() returns the identifier exactly as declared, for example "LENSES_DEBUG_MODE".
     * Renaming a constant changes the key reported here, while reordering constants does not.
     */
    @Override
    public String getName() {
        return name();
    }

    /**
     * Every constant reports FeatureGroup.LENSES, including those named CAMERA_, MEDIA_PICKER_ or
     * SCAN_. The group is fixed for the whole enum, not chosen per entry.
     */
    @Override
    public FeatureGroup getType() {
        return FeatureGroup.LENSES;
    }

    /**
     * Returns the config field itself. Nothing here reads a stored or overridden value; only the
     * declared default object comes back.
     */
    @Override
    public TypedValue2<?> getValueFlow() {
        return config;
    }

    /**
     * Enum constructors are implicitly private and run once per constant, in declaration order,
     * while the enum class initializes. Both arguments are stored without null checks or copying.
     */
    CameraFeature(final TypedValue2<?> config, final EnumSet<FeatureScope> scopes) {
        this.config = config;
        this.scopes = scopes;
    }
}
