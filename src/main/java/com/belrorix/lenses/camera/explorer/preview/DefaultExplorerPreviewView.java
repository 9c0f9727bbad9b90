package com.belrorix.lenses.camera.explorer.preview;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Not in the first commit (SDK view). Written only as far as the built code needs it: the base of its
// layout states (AvailableLayout, EmptyExplorerPreview). The view itself (its View base, M, VIEW_TYPE, y,
// lensItems, visibilityChanges, subscriptions, used by moved-out kinds) is not written.
public final class DefaultExplorerPreviewView {

    private DefaultExplorerPreviewView() {
    }

    /** How the preview lays out its items: a grid (AvailableLayout) or nothing (EmptyExplorerPreview). */
    public abstract static class a_2 {
        public a_2(DefaultConstructorMarker marker) {
        }
    }
}
