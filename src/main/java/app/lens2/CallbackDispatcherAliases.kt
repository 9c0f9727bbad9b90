package app.lens2

// Missing from the first commit: CallbackDispatcher's kinds 13, 14 and 21 name ItemId with no import. It is
// the base of lens ids, CacheBase2 (LensId extends it), as ActionMapper passes it to kind 13.
typealias ItemId = CacheBase2
