package com.belrorix.camerakit.internal;

/**
 * The kinds of media a lens asks its media picker for (e9_2 to several callers). The callers route
 * on the ordinal: 2 and 3 are the picker's image and face-image presets (CapturedLambda), 4 the
 * videos action (DispatchCallback); the order of the first two is this file's reading.
 */
public enum MediaCategory {
    IMAGES_WITH_FACES_AND_VIDEOS,
    ALL_MEDIAS,
    IMAGES,
    IMAGES_WITH_FACES,
    VIDEOS
}
