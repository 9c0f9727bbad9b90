package com.belrorix.camerakit.internal;

/**
 * The kinds of media a lens asks its media picker for (e9_2 to several callers). The callers route
 * on the ordinal: 2 and 3 are the picker's image and face-image presets (CapturedLambda), 4 the
 * videos action (DispatchCallback); LensRequestFunction's kind 0 (in LensRequestFunctionCases)
 * gives ordinal 0 the plain, video and image filters and ordinal 1 the video and face ones (as
 * QueryCriteriaMapper does for all media and for images with faces and videos), so ALL_MEDIAS
 * comes first.
 */
public enum MediaCategory {
    ALL_MEDIAS,
    IMAGES_WITH_FACES_AND_VIDEOS,
    IMAGES,
    IMAGES_WITH_FACES,
    VIDEOS
}
