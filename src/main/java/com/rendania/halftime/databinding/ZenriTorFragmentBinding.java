/*
 * bind resolves eleven ids into an array in a fixed order, and the private constructor casts each
 * array slot by index into a typed field. The two orders must stay aligned. Inserting or removing
 * an id shifts every later index, which shows up as a ClassCastException or a field holding the
 * wrong view.
 */
package com.rendania.halftime.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rendania.halftime.R;
import com.rendania.halftime.util.RecyclerViewWithOffset;

/**
 * View binding of drop_detail_fragment.
 */
public final class ZenriTorFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final ImageView heroImage;
    public final ImageView logo;
    public final TextView dropNumber;
    public final View numberDateSeparator;
    public final TextView date;
    public final RecyclerViewWithOffset contentRecycler;
    public final ConstraintLayout giveawayPersistentFooter;
    public final TextView giveawayCloses;
    public final TextView closeDate;
    public final Button tweetButton;

    private ZenriTorFragmentBinding(CoordinatorLayout root, View[] views) {
        this.root = root;
        this.appBar = (AppBarLayout) views[0];
        this.heroImage = (ImageView) views[1];
        this.logo = (ImageView) views[2];
        this.dropNumber = (TextView) views[3];
        // Kept as a plain View, so this slot is the only one with no cast.
        this.numberDateSeparator = views[4];
        this.date = (TextView) views[5];
        this.contentRecycler = (RecyclerViewWithOffset) views[6];
        this.giveawayPersistentFooter = (ConstraintLayout) views[7];
        this.giveawayCloses = (TextView) views[8];
        this.closeDate = (TextView) views[9];
        this.tweetButton = (Button) views[10];
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ZenriTorFragmentBinding bind(View rootView) {
        // Index order matches the constructor. For example, R.id.date sits at index 5 and becomes
        // the date TextView, and R.id.tweet_button at index 10 becomes tweetButton.
        int[] ids = {R.id.app_bar, R.id.hero_image, R.id.logo, R.id.drop_number, R.id.number_date_separator,
                R.id.date, R.id.content_recycler, R.id.giveaway_persistent_footer, R.id.giveaway_closes,
                R.id.close_date, R.id.tweet_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first missing id throws and names that id. Ids after it are not looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A root that is not a CoordinatorLayout throws ClassCastException.
        return new ZenriTorFragmentBinding((CoordinatorLayout) rootView, views);
    }
}
