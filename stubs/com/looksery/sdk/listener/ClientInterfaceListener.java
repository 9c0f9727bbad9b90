package com.looksery.sdk.listener;

import android.graphics.Rect;

import com.looksery.sdk.domain.ClientInterfaceData;

/** Stand-in for the native lens engine's client interface callbacks (com.looksery.sdk is not served). */
public interface ClientInterfaceListener {
    enum InterfaceControl { MEDIA_PICKER, TAKE_SNAP_BUTTON, IDENTITY_BUTTON, TOGGLE_CAMERA_BUTTON, START_BUTTON, MODAL_DIALOG, ATTACHMENT_BUTTON, CAPTURE_TRIGGER_BUTTON }

    enum InterfaceAction { SHOW, HIDE, UPDATE }

    enum SystemInterfaceElement { SOFT_NAVIGATION_BAR }

    void requestShowPopUpHint(String service, InterfaceControl control, String instanceId);

    void requestPerformAction(String service, InterfaceControl control, InterfaceAction action, ClientInterfaceData data);

    void requestScreenDimmingEnabled(String service, boolean enabled);

    Rect getRect(SystemInterfaceElement element) throws Exception;
}
