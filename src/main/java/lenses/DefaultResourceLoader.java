package lenses;

import app.lens2.Marker16;

// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createLensCoreComponent, which
// makes one and hands it, through a provider, to the lens core (RenderSession's ValueProvider<Marker16>
// slot). Nothing calls a member of it; like ServiceFactoryCases' ServiceInstance, it is a Marker16 made
// with no arguments.
public final class DefaultResourceLoader implements Marker16 {
}
