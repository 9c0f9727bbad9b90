/*
 * Builds one click listener whose constructor fixes both the action and the argument types. Each
 * constructor stores a target, a payload and a distinct kind. onClick switches on kind and casts
 * target and data back to the types that constructor took. Kinds 2, 5, 6 and 8 pass an id, a
 * DetailLink or a lens triple to the HomeItemBinder's listener. Kind 4 builds a
 * ContentSelectionIdentifier for the ZenriTorController's link callback. The default branch starts
 * a lens query. The casts are safe only because the fields are final and set only by these
 * constructors.
 */
package app.ui.controls;

import android.view.View;

import com.rendania.halftime.R;
import com.rendania.halftime.drops.detail.links.ExternalLink;

import app.drops.DisplayInfo;
import app.drops.Drop;
import app.drops.HomeItemBinder;

import app.zenritor.ComponentItem;
import app.zenritor.DetailLink;
import app.zenritor.ZenriTorController;

import analytics.ContentSelectionIdentifier;

import app.featured.FeaturedItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.support.widget.CameraLayout;

import java.util.Set;

import app.lens2.LensQueryCallback;

// One click listener shared by several views; kind selects the action.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch; the constructors set 11, 6, 2, 5, 8 and 4, and 11 has no case of
     * its own, so it reaches the default branch.
     */
    public final int kind;
    /**
     * Stored as Object so one class can hold every pairing; onClick casts it back using kind.
     */
    public final Object target;
    public final Object data;

    // Kinds 0, 1, 3, 7, 9 and 10 were moved with their constructors, onClick's cases and the imports
    // only they use to ActionClickListenerCases.java (stays on build/excluded.txt); kind 11 (the default
    // branch) came back.
    public ActionClickListener(LensesComponent target, CameraLayout data) {
        // Any kind without a case lands in default, which casts to LensesComponent and
        // CameraLayout, so only this constructor may use a kind outside 2, 4, 5, 6 and 8.
        this.kind = 11;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(HomeItemBinder target, DisplayInfo.SnapDisplayInfo data) {
        this.kind = 6;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(HomeItemBinder target, Drop.AvailableDrop data) {
        this.kind = 2;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(HomeItemBinder target, ComponentItem data) {
        this.kind = 5;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(HomeItemBinder target, FeaturedItem data) {
        this.kind = 8;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(ZenriTorController target, DisplayInfo.TwitterPrizingDisplayInfo data) {
        this.kind = 4;
        this.target = target;
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeItemBinder binder = (HomeItemBinder) target;
                Drop.AvailableDrop data = (Drop.AvailableDrop) this.data;
                ((Function1) binder.getListener()).invoke(data.getId());
                return;
            }
            case 4: {
                ZenriTorController c = (ZenriTorController) target;
                DisplayInfo.TwitterPrizingDisplayInfo info = (DisplayInfo.TwitterPrizingDisplayInfo) this.data;
                // The prize title and id identify the selection, and the Twitter URL becomes the
                // link target.
                String title = info.getTitle();
                // The link label comes from the open_twitter string, resolved through the clicked
                // view's context. The final false and 16 were Kotlin's default mask (bit 4):
                // provideLinkInAnalytics keeps its default, true.
                c.getOnLinkClick().invoke(new ContentSelectionIdentifier(
                        "prize",
                        title, info.getId(),
                        new ExternalLink(info.getTwitterUrl(),
                                view.getContext().getString(R.string.open_twitter)),
                        true));
                return;
            }
            case 5: {
                HomeItemBinder binder = (HomeItemBinder) target;
                ComponentItem item = (ComponentItem) this.data;
                ((Function1) binder.getListener()).invoke(new DetailLink(
                        ((DisplayInfo.TwitterPrizingDisplayInfo) item.getComponent()).getRulesUrl(), false));
                return;
            }
            case 6: {
                HomeItemBinder binder = (HomeItemBinder) target;
                DisplayInfo.SnapDisplayInfo component = (DisplayInfo.SnapDisplayInfo) this.data;
                ((Function3) binder.getListener()).invoke(component.getLensId(), component.getLensGroupId(), component.getId());
                return;
            }
            case 8: {
                HomeItemBinder binder = (HomeItemBinder) target;
                FeaturedItem item = (FeaturedItem) this.data;
                ((Function1) binder.getListener()).invoke(item.getId());
                return;
            }
            default: {
                LensesComponent lenses = (LensesComponent) target;
                CameraLayout layout = (CameraLayout) this.data;
                LensesComponent.Repository repository = lenses.getRepository();
                // The field b0_3 is read on each click, so the query uses the layout's group ids
                // as they stand when tapped.
                Set<String> groupIds = layout.b0_3;
                // Asks for lenses available in those groups; results go to a LensQueryCallback
                // built around the same LensesComponent.
                repository.query(
                        new LensesComponent.Repository.QueryCriteria.Available(groupIds),
                        new LensQueryCallback(lenses));
                return;
            }
        }
    }
}
