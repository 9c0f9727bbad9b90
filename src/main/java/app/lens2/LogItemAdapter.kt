/*
 * Backs a RecyclerView with a list of CarouselItemViewModel. Each row inflates
 * lenses_logs_item_view as a DefaultLogItemView inside a LogItemViewHolder. On bind, the model at
 * that position goes to the row's view.
 */
package app.lens2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendania.halftime.R
import com.belrorix.lenses.camera.debug.DefaultLogItemView

class LogItemAdapter(var items: List<CarouselItemViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a LogItemViewHolder.
        val logItemViewHolder = holder as LogItemViewHolder
        val carouselItemViewModel = items[position]
        logItemViewHolder.logItemView.b(carouselItemViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lenses_logs_item_view, parent, false)
        return LogItemViewHolder(view as DefaultLogItemView)
    }

}
