package app.lens2

// Missing from the first commit: MultiPurposeFunction.kt names ValueFunction, BadgeModel and
// BadgeBase with no import. ValueFunction is app.functions.ValueFunction (the name the Java callers
// import). BadgeModel is the AR bar model, whose two kinds are BadgeState and ClosedState2, both
// SharedBaseHolder; BadgeBase is the badged kind, lens2.BadgeState (isFirstButtonBadged).
typealias ValueFunction = app.functions.ValueFunction

typealias BadgeModel = SharedBaseHolder

typealias BadgeBase = lens2.BadgeState
