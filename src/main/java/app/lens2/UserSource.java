package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Missing from the first commit; UserGeneratedSource ("UserGenerated") and UriKey ("ByUri") extend
// it: the sealed base of the user media sources, whose only member they use is the constructor
// Kotlin gives a sealed class (a DefaultConstructorMarker, always null).
public abstract class UserSource {
    public UserSource(DefaultConstructorMarker marker) {
    }
}
