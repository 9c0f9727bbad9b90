/*
 * Keeps the carousel's descriptors in a list that setItems replaces, inflates one item view per
 * row and binds the descriptor at its position. Each bind subscribes to the row's view events,
 * switch-mapped through a CallbackDispatcher holding the holder and adapter, and pushes each
 * ItemSelectedEvent into itemEvents.
 */
package app.lens2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView;
import com.rendania.halftime.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the carousel's list, one DefaultCarouselItemView each. A click on an item selects
 * it: itemEvents gives its ItemSelectedEvent.
 */
public final class CarouselAdapter extends RecyclerView.Adapter<CarouselItemViewHolder> {
    public List<AbstractDescriptor> items = new ArrayList<>();
    public final Relay<ItemSelectedEvent> itemEvents = new Relay<>();

    public final void setItems(List<AbstractDescriptor> items) {
        // The list is held, not copied, so later changes to it reach the rows only after another
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    /** The item at the position, or null where there is none. */
    public final AbstractDescriptor itemAt(int position) {
        // With three items, positions 3 and -1 both give null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public CarouselItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarouselItemViewHolder((DefaultCarouselItemView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lenses_camera_carousel_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(CarouselItemViewHolder holder, int position) {
        holder.itemView.bind(items.get(position));
        // A recycled holder still holds its previous row's subscription, and clearing first leaves
        // only this position's.
        holder.state.clear();
        holder.state.add(new ViewEventStream(holder.itemView, 0).switchMap((IoFunction<Object, Subscribable2<ItemSelectedEvent>>) (IoFunction) new CallbackDispatcher(holder, this)).subscribe(itemEvents::onNext));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
