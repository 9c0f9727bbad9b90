package app.lens2

// Missing from the first commit under these names: the setting readers (LensSessionFactory,
// TooltipTimeoutFactory, CodecUtilsRest, BadgeStateMapper, ReactiveStateMapper, LensCoreFactory3,
// LensCollectionsFactory, CarouselBuilder2, LensFavoritesState) take a key's default as `key.u.u`:
// the key's typed value (getValueFlow, CameraFeature.config), then that value's content.

/** The key's typed default, as getValueFlow returns it. */
val SerializableRecord.u: TypedValue2<*>
    get() = valueFlow

/** The value a typed value holds. */
val <T> TypedValue2<T>.u: T
    get() = value
