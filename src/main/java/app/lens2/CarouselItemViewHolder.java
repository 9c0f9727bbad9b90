/*
 * Binds one DefaultCarouselItemView as both the holder's root view and a typed field, and gives
 * each holder its own new CompositeDisposable in state.
 */
package app.lens2;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView;

public final class CarouselItemViewHolder extends RecyclerView.ViewHolder {
    public final DefaultCarouselItemView itemView;
    public final CompositeDisposable state;

    public CarouselItemViewHolder(DefaultCarouselItemView defaultCarouselItemView) {
        super(defaultCarouselItemView);
        this.itemView = defaultCarouselItemView;
        this.state = new CompositeDisposable();
    }
}
