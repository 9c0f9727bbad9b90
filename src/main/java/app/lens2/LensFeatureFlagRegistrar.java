/*
 * Contributes lens settings to a shared Guava ImmutableMap builder, pairing each CameraFeature
 * constant with the string key stored as its value. The class keeps no state of its own: onResult
 * only appends entries, and building the map is left to whoever holds the builder. Guava's builder
 * keeps insertion order and rejects duplicate keys when the map is built, so a constant may be put
 * only once into a given builder, whether here or anywhere else.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CameraFeature;

// Maps each lens feature setting to the key it is configured under.
public final class LensFeatureFlagRegistrar implements ConfigListener {
    /**
     * Puts 58 entries in a fixed order. Each key is written out literally rather than derived from
     * its constant's name, so renaming a constant leaves its key unchanged, and many keys differ
     * from their constants, as the entries below show.
     */
    @Override
    public void onResult(com.google.common.collect.ImmutableMap.Builder<SerializableRecord, String> flags) {
        flags.put(CameraFeature.LENSES_ONBOARDING_TOOLTIP_ENABLED, "LENSES_ONBOARDING_TOOLTIP_ENABLED");
        // The key says REMOVE_RANKED_LENSES while the constant says REMOVE_RANKED_MODE_ENABLED;
        // only the string is stored.
        flags.put(CameraFeature.LENSES_REMOVE_RANKED_MODE_ENABLED, "LENS_CAROUSEL_REMOVE_RANKED_LENSES");
        // The constant prefix CAMERA_CAROUSEL becomes LENS_CAROUSEL in the key, as it also does
        // for the ON_EMPTY_TIMEOUT and USE_TIMEOUT_IF_EMPTY entries below.
        flags.put(CameraFeature.CAMERA_CAROUSEL_BUNDLED_LENSES, "LENS_CAROUSEL_BUNDLED_LENSES_ENABLED");
        flags.put(CameraFeature.LENS_CAROUSEL_NEW_BUNDLED_LENSES, "LENS_CAROUSEL_NEW_BUNDLED_LENSES");
        flags.put(CameraFeature.CAMERA_CAROUSEL_BUNDLED_LENSES_ON_EMPTY_TIMEOUT, "LENS_CAROUSEL_BUNDLED_LENSES_ON_EMPTY_TIMEOUT");
        flags.put(CameraFeature.CAMERA_CAROUSEL_BUNDLED_LENSES_USE_TIMEOUT_IF_EMPTY, "LENS_CAROUSEL_BUNDLED_LENSES_USE_TIMEOUT_IF_EMPTY");
        flags.put(CameraFeature.ENABLE_LENS_DEBUGGING_FOR_STUDIO_PREVIEW, "LENS_STUDIO_DETAILED_CLIENT_LOGGING_ENABLED");
        // Unlike most keys here, this one is mixed case; the string is stored verbatim, case
        // included.
        flags.put(CameraFeature.LENSCORE_BENCHMARK_ATTEMPTS, "LensCoreBenchmarkAttempts");
        // The locking constants, this one and the next, map to LENS_FRIEND_BASED_LOCKER keys.
        flags.put(CameraFeature.CAMERA_LENS_LOCKING_CONFIGURATION, "LENS_FRIEND_BASED_LOCKER_CONFIG");
        flags.put(CameraFeature.CAMERA_LENS_LOCKING_CTA_COUNTDOWN_ENABLED, "LENS_FRIEND_BASED_LOCKER_CTA_COUNTDOWN");
        flags.put(CameraFeature.LENS_PREFETCH_LIFECYCLE, "LENS_PREFETCH_LIFECYCLE");
        flags.put(CameraFeature.FEATURE_GATING_DEVICE_CLASS, "LENS_FEATURE_DEVICE_CLASS");
        flags.put(CameraFeature.FEATURE_GATING_GPU_INDEX, "LENS_FEATURE_GPU_INDEX");
        flags.put(CameraFeature.PROCESSING_IMAGE_RESOLUTION, "LENS_IMG_RES_PROCESSING");
        flags.put(CameraFeature.PROCESSING_CAPTURED_IMAGE_RESOLUTION, "LENS_CAPTURED_IMG_RES_PROCESSING");
        flags.put(CameraFeature.ENABLE_LENSES_SETTINGS_PAGE, "ANDROID_LENS_SETTINGS_PAGE");
        flags.put(CameraFeature.LENS_CAROUSEL_CREATIVE_ONBOARDING_USER_DATA, "LENS_CAROUSEL_CREATIVE_ONBOARDING_USER_DATA_IOS");
        flags.put(CameraFeature.LENS_CAROUSEL_CREATE_NAME, "LENS_CAROUSEL_CREATE_NAME");
        flags.put(CameraFeature.AR_BAR_SHOPPING_MODE, "AR_BAR_SHOPPING_MODE");
        flags.put(CameraFeature.LENS_EXPLORER_ANIMATED_PREVIEW_FRAME_LIMIT, "LENS_EXPLORER_MEDIA_PREVIEW_FRAME_LIMIT");
        flags.put(CameraFeature.LENS_EXPLORER_STICKY_TAB_ENABLED, "LENS_EXPLORER_STICKY_TAB_ENABLED_ANDROID");
        flags.put(CameraFeature.LENS_EXPLORER_USE_GRPC, "LENS_EXPLORER_GRPC_ENABLED_ANDROID");
        flags.put(CameraFeature.LENS_EXPLORER_DISABLE_FOR_YOU_TITLE, "LE_FEEDS_FOR_YOU_TITLE_DISABLED");
        // One of the lower-case keys, like the ad-tracking and long-form video URL keys further
        // down.
        flags.put(CameraFeature.LENSES_BACKGROUND_PREFETCH_PROTO, "android_lens_bg_prefetch_config");
        flags.put(CameraFeature.LENSES_PREFETCH_SELECTION, "LENS_PREFETCH_SELECTION");
        flags.put(CameraFeature.LENSES_CAROUSEL_SELECTION, "LENS_CAROUSEL_DYNAMIC_SELECTION");
        flags.put(CameraFeature.LENSES_SIMPLIFY_ARCHIVE_AND_ASSETS, "LENSES_SIMPLIFY_ARCHIVE_AND_ASSETS");
        flags.put(CameraFeature.LENSES_HOLIDAY_LENS_BUTTON_CSV_URL, "LENS_CAROUSEL_HOLIDAY_BUTTON");
        flags.put(CameraFeature.LENS_SCHEDULE_V3_ENDPOINT, "LENS_SCHEDULE_V3_ENDPOINT");
        // The key adds DYNAMIC_DELIVERY, which the constant name lacks.
        flags.put(CameraFeature.HEXAGON_NN_SKEL_ENABLED, "HEXAGON_NN_SKEL_DYNAMIC_DELIVERY_ENABLED");
        flags.put(CameraFeature.LOADED_LENSES_FIRST_ENABLED, "LENSES_ANDROID_LOADED_LENSES_FIRST");
        flags.put(CameraFeature.SUGGESTED_LENSES_CSV_URL, "LENS_CAROUSEL_AUTOSUGGESTIONS");
        // The key names selecting only loaded lenses, while the constant names updating the
        // selected lens.
        flags.put(CameraFeature.LENS_CAROUSEL_TEST_SHOULD_UPDATE_SELECTED_LENS, "LENS_CAROUSEL_TEST_SELECT_ONLY_LOADED_LENSES");
        flags.put(CameraFeature.LENS_UCO_SCHEDULE_V3_CONFIG, "ANDROID_UCO_SCHEDULE_V3");
        flags.put(CameraFeature.LENS_UCO_SCHEDULE_V3_RANKING_ENABLED, "ANDROID_UCO_RANKING");
        flags.put(CameraFeature.LENS_UCO_SKIP_UCO_FROM_UNLOCKABLES, "ANDROID_SKIP_UCO_FROM_UNLOCKABLES");
        flags.put(CameraFeature.ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE, "LENSES_ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE");
        flags.put(CameraFeature.MEDIA_PICKER_INSTEAD_OF_IMAGE_PICKER, "LENS_CAROUSEL_MEDIA_PICKER");
        // The key refers to a green screen, not to the gallery named in the constant.
        flags.put(CameraFeature.MEDIA_PICKER_PICK_FROM_GALLERY_ENABLED, "LENS_CAROUSEL_GREEN_SCREEN_ANDROID");
        flags.put(CameraFeature.LENS_AD_TRACK_URL, "third_party_ad_track_v2_lens_url");
        flags.put(CameraFeature.LENS_VIDEO_EDITOR_ENABLED, "LENS_CAROUSEL_VIDEO_EDITOR_ENABLED_ANDROID");
        flags.put(CameraFeature.LENSES_EGL_CONTEXT_CHECK_ENABLED, "LENSES_EGL_CONTEXT_CHECK_ENABLED_ANDROID");
        flags.put(CameraFeature.LENSES_DREAM_ANIMATION_MAX_SCALE_FIT_ENABLED, "LENSES_DREAM_ANIMATION_MAX_SCALE_FIT_ENABLED");
        flags.put(CameraFeature.LENS_EXPLORER_CACHE_BATCH_RESPONSE, "LE_CACHE_BATCH_RESPONSE_ENABLED");
        flags.put(CameraFeature.ENABLE_LONGFORM_VIDEO_ATTACHMENT_VIDEO_URL, "ads_mushroom_enable_lens_lfv_bolt_url");
        flags.put(CameraFeature.LENSES_USE_NEW_UNLOCKS_FOR_FAVORITES, "LENSES_USE_NEW_UNLOCKS_FOR_FAVORITES");
        flags.put(CameraFeature.LENS_EXPLORER_USE_ONLY_SOCIAL_UNLOCK, "LENS_EXPLORER_USE_ONLY_SOCIAL_UNLOCK");
        flags.put(CameraFeature.LENSES_REMOTE_ASSETS_PREFETCH, "LENSES_REMOTE_ASSETS_PREFETCH");
        flags.put(CameraFeature.ENABLE_INVITE_FLOW_DEVELOPER_TESTING, "ANDROID_INVITE_FLOW_DEVELOPER_TESTING");
        // The constant for music content restrictions maps to a key about legality verification.
        flags.put(CameraFeature.MUSIC_CONTENT_RESTRICTIONS_ENABLED, "LENS_MUSIC_LEGALITY_VERIFICATION_ENABLED");
        flags.put(CameraFeature.LENSES_VALIDATE_RESOURCE_ON_READ, "LENSES_VALIDATE_RESOURCE_ON_READ");
        // The lockscreen constant maps to the LENSES_CATALINA_PREFETCH key.
        flags.put(CameraFeature.LENSES_LOCKSCREEN_PREFETCH_ENABLED, "LENSES_CATALINA_PREFETCH");
        flags.put(CameraFeature.LENSES_UCO_TOUCH_SUPPORT_ENABLED, "LENSES_UCO_TOUCH_SUPPORT_ENABLED");
        flags.put(CameraFeature.LENS_EXPLORER_SNAPCHAT_WEB_LINK_ENABLED, "LE_SNAPCHAT_WEB_LINK_ENABLED_ANDROID");
        flags.put(CameraFeature.LENS_COLLECTION_DEEPLINK_ENABLED, "LENS_COLLECTION_DEEPLINK_ENABLED_ANDROID");
        flags.put(CameraFeature.LENSES_UCO_DELAY_REMOTE_ASSETS_LOADING, "LENSES_UCO_DELAY_REMOTE_ASSETS_LOADING");
        flags.put(CameraFeature.LENSES_UCO_REPLACE_SCALE_TYPE_WITH_DEFAULT, "LENSES_UCO_REPLACE_SCALE_TYPE_WITH_DEFAULT");
        flags.put(CameraFeature.LENS_CAROUSEL_TIMEOUT_DEACTIVATION_FIX_ENABLED, "LENS_CAROUSEL_TIMEOUT_DEACTIVATION_FIX_ENABLED_ANDROID");
    }
}
