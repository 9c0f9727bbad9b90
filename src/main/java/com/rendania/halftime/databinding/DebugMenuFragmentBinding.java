/*
 * Binds a layout whose root view is itself the debug menu's RecyclerView, so no child lookup is
 * done and one view fills both fields.
 */
package com.rendania.halftime.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of debug_menu_fragment, whose root is the list itself.
 */
public final class DebugMenuFragmentBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView debugMenuList;

    private DebugMenuFragmentBinding(RecyclerView rootView, RecyclerView debugMenuList) {
        this.rootView = rootView;
        this.debugMenuList = debugMenuList;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * A null root throws NullPointerException. A root that is not a RecyclerView throws
     * ClassCastException at the cast.
     */
    public static DebugMenuFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView list = (RecyclerView) rootView;
        return new DebugMenuFragmentBinding(list, list);
    }
}
