package runnables;

import com.belrorix.lenses.camera.carousel.CarouselListView;

/**
 * Work posted to a carousel list. Kind 0 shows the list again (0 is VISIBLE) once the jump to the
 * selected position that LayoutPassListener hid it for has been laid out.
 */
public final class ListViewTask implements Runnable {
    public final CarouselListView listView;
    public final int kind;

    public ListViewTask(CarouselListView listView, int kind) {
        this.listView = listView;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.listView.setVisibility(0);
    }
}
