package app.capture;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.rendania.halftime.drops.detail.snap.result.CaptureResultFragment;
import com.rendania.halftime.drops.detail.snap.result.ChooserCallback;
import com.rendania.halftime.drops.detail.snap.result.MimeType;

import java.io.File;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import y0.t_2;
import y0.u_2;

/**
 * One listener class serves three actions. kind 0 shares the captured file, 1 calls
 * captureImage(), and any other value saves through tryInsertToMediaStore or asks for the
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
                File file = captureResultFragment.getViewModel().file;
                MimeType mimeType = captureResultFragment.getViewModel().mimeType;
                String dropId = captureResultFragment.getViewModel().dropId;
                String componentId = captureResultFragment.getViewModel().componentId;
                Uri uri = FileProvider.a(mediaExporter.context, "com.rendania.halftime.files").b(file);
                u_2 builder = new u_2(mediaExporter.context);
                builder.a.setType(mimeType.getMimeString());
                // The stream list is reset before adding, so it holds at most the one uri for this
                // file.
                builder.b = null;
                if (uri != null) {
                    if (builder.b == null) {
                        builder.b = new ArrayList<>();
                    }
                    builder.b.add(uri);
                }
                ArrayList<Uri> streams = builder.b;
                if (streams != null && streams.size() > 1) {
                    builder.a.setAction("android.intent.action.SEND_MULTIPLE");
                    builder.a.putParcelableArrayListExtra("android.intent.extra.STREAM", builder.b);
                    t_2.a(builder.a, streams);
                } else {
                    builder.a.setAction("android.intent.action.SEND");
                    ArrayList<Uri> sendStreams = builder.b;
                    if (sendStreams == null || sendStreams.isEmpty()) {
                        builder.a.removeExtra("android.intent.extra.STREAM");
                        Intent intent = builder.a;
                        intent.setClipData(null);
                        // -2 keeps every flag bit except the lowest. addFlags(1) below sets that
                        // bit again, after setData(uri).
                        intent.setFlags(intent.getFlags() & -2);
                    } else {
                        builder.a.putExtra("android.intent.extra.STREAM", builder.b.get(0));
                        t_2.a(builder.a, streams);
                    }
                }
                Intent shareIntent = builder.a;
                shareIntent.setData(uri);
                shareIntent.addFlags(1);
                String str;
                // Only IMAGE and VIDEO are handled. Any other value throws here, after the share
                // intent is built but before anything is started.
                switch (mimeType) {
                    case IMAGE:
                        str = "share_image";
                        break;
                    case VIDEO:
                        str = "share_video";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Every share uses request code 0 and the same target class, so all shares map to
                // one PendingIntent; extras are not part of that match. API 31 and higher get a
                // different flag value.
                PendingIntent broadcast = PendingIntent.getBroadcast(mediaExporter.context, 0, new Intent(mediaExporter.context, ChooserCallback.class).putExtra("dropId", dropId).putExtra("componentId", componentId), Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
                mediaExporter.context.startActivity(Intent.createChooser(shareIntent, str, broadcast.getIntentSender()));
                return;
            }
            case 1: {
                CaptureResultFragment captureResultFragment = this.fragment;
                captureResultFragment.captureImage();
                return;
            }
            default: {
                CaptureResultFragment captureResultFragment = this.fragment;
                // On API 29 and higher the save runs whatever the check returns. Below that, a
                // result other than 0 sends the permission to permissionLauncher instead.
                if (z0.a_2.a(captureResultFragment.Y(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || Build.VERSION.SDK_INT >= 29) {
                    captureResultFragment.tryInsertToMediaStore(true);
                    return;
                } else {
                    captureResultFragment.permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE", null);
                    return;
                }
            }
        }
    }
}
