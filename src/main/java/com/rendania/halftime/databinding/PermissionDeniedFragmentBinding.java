/*
 * bind looks up the two required buttons under the given root and stops at the first one missing.
 * It then casts the root to LinearLayout and keeps all three views for the fragment.
 */
package com.rendania.halftime.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendania.halftime.R;

/**
 * View binding of permission_denied_fragment.
 */
public final class PermissionDeniedFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button openSettings;
    public final Button close;

    private PermissionDeniedFragmentBinding(LinearLayout rootView, Button openSettings, Button close) {
        this.rootView = rootView;
        this.openSettings = openSettings;
        this.close = close;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PermissionDeniedFragmentBinding bind(View rootView) {
        Button openSettings = ViewBindings.findChildViewById(rootView, R.id.open_settings);
        Button close = ViewBindings.findChildViewById(rootView, R.id.close);
        // When both buttons are missing, the message names open_settings, because it is tested
        // first.
        if (openSettings == null || close == null) {
            int id = openSettings == null ? R.id.open_settings : R.id.close;
            // getResourceName gives the full package:type/entry name, so the error tells which id
            // the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new PermissionDeniedFragmentBinding((LinearLayout) rootView, openSettings, close);
    }
}
