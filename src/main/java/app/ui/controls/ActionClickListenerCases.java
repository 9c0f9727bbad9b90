package app.ui.controls;

// Moved out of ActionClickListener.java (stays on build/excluded.txt): its kinds 0, 1, 3, 7, 9 and 10
// with their constructors, onClick's cases for them and the imports only they use.
// Each needs a class found nowhere or a member the built class lacks: 0 ExoPlayer internals (e_2.l_2/k_2, the
// private track-selection adapter and its track info, this$0.K0/H0) and SelectionController (its
// ParametersBuilder.selectionOverrides), MappingController, TrackGroups, CommandCodes, all found nowhere;
// 1 LanyardHeader.listener and AllDropsDisplayInfo.drop (LanyardHeader has onSelect, AllDropsDisplayInfo
// holds drops, no drop); 3, 9, 10 DropsBinder.callback/.binding (DropsBinder's holder and helper are private)
// and 3 DisplayInfo.ArDisplayInfo.lensId (it has modelUrl), 9 app.images.ImageListItem (found nowhere);
// 7 app.video.ViewHolder (found nowhere; VideoComponentBinder does this click with a private onVideoClick);
// Kinds 2, 4, 5, 6 and 8 and kind 11 (the lens button's query: its default branch, back with
// CameraLayout.b0_3 and a written LensQueryCallback) are in the hub.
// The original class header is kept below as it was.

import android.view.View;

import com.google.android.exoplayer2.ui.e_2;
import com.rendania.halftime.drops.detail.links.ExternalLink;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;


import app.media.CommandCodes;

import app.drops.AllDropsDisplayInfo;
import app.drops.DisplayInfo;
import app.drops.DropsBinder;
import app.drops.LanyardHeader;

import app.zenritor.ComponentItem;

import analytics.ContentSelectionIdentifier;

import app.video.ViewHolder;

import app.images.ImageListItem;

import app.ui.binding.ItemLayoutBinding;

import app.functions.OneArgCallback;

import app.tracks.MappingController;
import app.tracks.SelectionController;

import app.sources.TrackGroups;

// One click listener shared by several views; kind selects the action.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * kind is fixed by the constructor that ran, and onClick casts target and data to match it. A
     * new pairing needs its own kind and its own case.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionClickListener(e_2.l_2 target, e_2.k_2 data) {
        this.kind = 0;
        this.target = target;
        this.data = data;
    }


    public ActionClickListener(LanyardHeader target, AllDropsDisplayInfo data) {
        this.kind = 1;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(DropsBinder target, ImageListItem data) {
        this.kind = 9;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(DropsBinder target, app.settings.SettingsAdapter.DisplaySetting data) {
        this.kind = 10;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(DropsBinder target, DisplayInfo.ArDisplayInfo data) {
        this.kind = 3;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(ViewHolder target, ComponentItem data) {
        this.kind = 7;
        this.target = target;
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            // This acts only when adapter.z and the selector are both non-null. Otherwise the
            // click does nothing and the dialog stays open.
            case 0: { // track selection
                e_2.l_2 adapter = (e_2.l_2) target;
                e_2.k_2 track = (e_2.k_2) this.data;
                if (adapter.z != null) {
                    SelectionController selector = adapter.this$0.K0;
                    if (selector != null) {
                        SelectionController.ParametersBuilder builder = selector.getParameters().buildUpon();
                        // Only the listed renderer equal to track.a is enabled with the chosen
                        // override. Every other listed renderer has its overrides cleared and is
                        // disabled.
                        for (int i = 0; i < adapter.x.size(); i++) {
                            int rendererIndex = adapter.x.get(i).intValue();
                            if (rendererIndex == track.a) {
                                MappingController.MappedTrackInfo trackInfo = adapter.z;
                                Objects.requireNonNull(trackInfo);
                                TrackGroups trackGroups = trackInfo.trackGroups[rendererIndex];
                                int groupIndex = track.b;
                                int[] tracks = {track.c};
                                SelectionController.SelectionOverride override =
                                        new SelectionController.SelectionOverride(groupIndex, tracks);
                                Map<TrackGroups, SelectionController.SelectionOverride> overrides =
                                        builder.selectionOverrides.get(rendererIndex);
                                // Creates the per-renderer override map on first use so the put
                                // below has a map to write into.
                                if (overrides == null) {
                                    overrides = new HashMap<>();
                                    builder.selectionOverrides.put(rendererIndex, overrides);
                                }
                                // Puts the override only when the group has none or a different
                                // one; an equal override is left in place.
                                if (!overrides.containsKey(trackGroups)
                                        || !CommandCodes.areEqual(overrides.get(trackGroups), override)) {
                                    overrides.put(trackGroups, override);
                                }
                                builder.setRendererDisabled(rendererIndex, false);
                            } else {
                                builder.clearSelectionOverrides(rendererIndex);
                                builder.setRendererDisabled(rendererIndex, true);
                            }
                        }
                        // All changes collected in the builder are applied in one setParameters
                        // call, before the dialog is dismissed.
                        SelectionController selector1 = adapter.this$0.K0;
                        Objects.requireNonNull(selector1);
                        selector1.setParameters(builder);
                        adapter.l(track.d);
                        adapter.this$0.H0.dismiss();
                    }
                }
                return;
            }
            case 1: {
                LanyardHeader header = (LanyardHeader) target;
                AllDropsDisplayInfo data = (AllDropsDisplayInfo) this.data;
                header.listener.invoke(data.drop.detail.id);
                return;
            }
            case 3: {
                DropsBinder binder = (DropsBinder) target;
                DisplayInfo.ArDisplayInfo data = (DisplayInfo.ArDisplayInfo) this.data;
                ((OneArgCallback) binder.callback).invoke(data.lensId);
                return;
            }
            case 7: {
                ViewHolder holder = (ViewHolder) target;
                ComponentItem item = (ComponentItem) this.data;
                // item.info must be a VideoDisplayInfo. Its title serves as both the selection
                // title and the link label.
                holder.onSelection.invoke(new ContentSelectionIdentifier(
                        "video", ((DisplayInfo.VideoDisplayInfo) item.info).title, item.id,
                        new ExternalLink(((DisplayInfo.VideoDisplayInfo) item.info).url,
                                ((DisplayInfo.VideoDisplayInfo) item.info).title),
                        false));
                return;
            }
            case 9: {
                DropsBinder binder = (DropsBinder) target;
                ImageListItem item = (ImageListItem) this.data;
                ((OneArgCallback) binder.callback).invoke(item.target);
                return;
            }
            case 10: {
                DropsBinder binder = (DropsBinder) target;
                app.settings.SettingsAdapter.DisplaySetting data = (app.settings.SettingsAdapter.DisplaySetting) this.data;
                // data.destination is a string resource id. It is resolved through the binding
                // root's context, and the resulting text, not the id, goes to the callback.
                String routeName = ((ItemLayoutBinding) binder.binding).getRoot()
                        .getContext().getResources().getString(data.destination);
                ((OneArgCallback) binder.callback).invoke(routeName);
                return;
            }
        }
    }
}
