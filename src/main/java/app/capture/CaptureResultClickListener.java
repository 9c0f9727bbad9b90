/*
 * Routes a click on the capture result screen to one of the fragment's actions, chosen by the kind
 * fixed at construction.
 */
package app.capture;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rendania.halftime.drops.detail.snap.result.CaptureResultFragment;
import com.rendania.halftime.drops.detail.snap.result.MimeType;

import java.io.File;

/**
 * One listener class serves three actions. kind 0 shares the captured file, 1 calls
 * captureImage(), and any other value saves through saveToMediaStore or asks for the
 * permission first.
 */
public final class CaptureResultClickListener implements View.OnClickListener {
    public final int kind;
    public final CaptureResultFragment fragment;

    public CaptureResultClickListener(CaptureResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CaptureResultFragment captureResultFragment = this.fragment;
                MediaExporter mediaExporter = captureResultFragment.mediaExporter;
                // The view model is read at click time, so sharing uses the file, type and ids in
                // place when the user clicks, not when the listener was created.
                File file = captureResultFragment.getViewModel().mediaFile;
                MimeType mimeType = captureResultFragment.getViewModel().mimeType;
                String dropId = captureResultFragment.getViewModel().dropId;
                String componentId = captureResultFragment.getViewModel().componentId;
                mediaExporter.tryShare(file, mimeType, dropId, componentId);
                return;
            }
            case 1: {
                CaptureResultFragment captureResultFragment = this.fragment;
                captureResultFragment.captureImage();
                return;
            }
            default: {
                CaptureResultFragment captureResultFragment = this.fragment;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. On API level 29 or higher
                // the permission check is skipped, so saving goes ahead even without the
                // permission.
                if (ContextCompat.checkSelfPermission(captureResultFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || Build.VERSION.SDK_INT >= 29) {
                    captureResultFragment.saveToMediaStore(true);
                    return;
                } else {
                    // Nothing is saved here; the outcome of the request goes to whatever callback
                    // was registered with permissionLauncher.
                    captureResultFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }
            }
        }
    }
}
