/*
 * Fills and reads one shared map supplied at construction. apply walks a cursor and groups rows
 * into sets keyed by the long in column 0. apply2 turns a hide or show lens action into a config
 * by looking up the selected preset in that map, falling back to the first value or an empty
 * feature.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.database.Cursor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.lens2.BaseOptions4;
import app.lens2.CacheBase2;
import app.lens2.ConfigHolder;
import app.lens2.EmptyCompletable;
import app.lens2.HideLensEvent;
import app.lens2.IoFunction;
import app.lens2.LensAction;
import app.lens2.LensFeatureEmpty;
import app.lens2.LensId;
import app.lens2.PresetSelection;
import app.lens2.ShowLensAction;
import app.lens2.UnknownState;

public final class PresetLoader implements Database.Transaction, IoFunction {
    /**
     * The map is shared with the caller and changed in place by apply, which returns null instead
     * of a result.
     */
    public final Map val$presets;

    @Override
    public Object apply(Object obj) {
        Map arrayMap = val$presets;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            // A missing key gets a new set that is stored before the row is added, so a key's
            // later rows join the same set.
            Set set = (Set) arrayMap.get(j);
            if (set == null) {
                set = new HashSet<>();
                arrayMap.put(j, set);
            }
            // Columns 1 and 2 become the row's strings; the third argument is null.
            set.add(new Database.Row(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public Object apply2(Object obj) {
        Map arrayMap = val$presets;
        kotlin.Pair pair = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(arrayMap, "$presets");
        Intrinsics.checkNotNullParameter(pair, "$dstr$request$selections");
        LensAction request = (LensAction) pair.getFirst();
        Map selections = (Map) pair.getSecond();
        BaseOptions4 configHolder;
        // HideLensEvent always yields the shared EmptyCompletable.
        if (request instanceof HideLensEvent) {
            configHolder = EmptyCompletable.INSTANCE;
        } else if (request instanceof ShowLensAction) {
            LensId id = ((ShowLensAction) request).getLensId();
            Intrinsics.checkNotNullExpressionValue(selections, "selections");
            Object obj3 = selections.get(id);
            // When the selections map has no entry for the lens id, UnknownState is used as the
            // lookup key.
            Object obj4 = arrayMap.get((CacheBase2) (obj3 == null ? UnknownState.INSTANCE : obj3));
            if (obj4 == null) {
                // No preset for the selection: fall back to the first known preset
                Iterable collection = arrayMap.values();
                Intrinsics.checkNotNullParameter(collection, "$this$firstOrNull");
                obj3 = null;
                // Takes the first value the map's values view yields; the List branch only applies
                // if that view is a List.
                if (collection instanceof List) {
                    List list = (List) collection;
                    if (!list.isEmpty()) {
                        obj3 = list.get(0);
                    }
                } else {
                    Iterator it = collection.iterator();
                    if (it.hasNext()) {
                        obj3 = it.next();
                    }
                }
                obj4 = (ConfigHolder) obj3;
                // With an empty map the preset falls back to LensFeatureEmpty.
                if (obj4 == null) {
                    obj4 = LensFeatureEmpty.INSTANCE;
                }
            }
            ConfigHolder preset = (ConfigHolder) obj4;
            // The selection carries the lens id, the chosen preset and every preset in the map.
            configHolder = new PresetSelection(id, preset, arrayMap.values());
        } else {
            // Any action that is neither hide nor show throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return configHolder;
    }

    public PresetLoader(Map map, int i) {
        this.val$presets = map;
    }
}
