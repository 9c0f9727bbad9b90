/*
 * Renders each drop detail state onto the screen: a hidden state navigates up, while a visible
 * state resets the giveaway footer, the number and date header and the content list. Because the
 * collector is passed to a flow's collect call, emit runs once per state in emission order, and
 * each call overwrites the views it touches through the controller's binding and adapter.
 */
package com.rendania.halftime.drops.detail

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.rendania.halftime.R
import adapter.GalleryItem
import app.drops.DisplayInfo
import app.ui.controls.ActionClickListener
import app.zenritor.ComponentItem
import app.zenritor.DisplayState
import app.zenritor.LoadingComponent
import app.zenritor.ZenriTorController
import com.rendania.halftime.dates.formatDisplayDate
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class DropStateCollector(
    private val fragment: ZenriTorFragment,
    private val controller: ZenriTorController
) : FlowCollector<DisplayState> {

    override suspend fun emit(value: DisplayState) {
        when (value) {
            DisplayState.Hidden -> fragment.findNavController().navigateUp()
            is DisplayState.Visible -> {
                with(value.displayInfo) {
                    // The footer reflects only the first giveaway component; this is null when the
                    // drop has not loaded or has no giveaway component, and then the footer is
                    // hidden.
                    val giveawayInfo = drop?.components?.filterIsInstance<DisplayInfo.TwitterPrizingDisplayInfo>()?.firstOrNull()

                    if (giveawayInfo == null) {
                        controller.binding.giveawayPersistentFooter.isVisible = false
                    } else {
                        controller.binding.giveawayPersistentFooter.isVisible = true

                        // The giveaway counts as open only while its close date is later than the
                        // clock at the moment this state is emitted, so a close time that passes
                        // while the screen stays up is not picked up until another state arrives.
                        giveawayInfo.closedDate.let { closed ->
                            val open = closed.isAfter(ZonedDateTime.now())

                            controller.binding.closeDate.text = formatDisplayDate(closed)

                            if (open) {
                                // Screen readers get the status text and the formatted close date
                                // read together as the footer's description.
                                controller.binding.closeDate.context.getString(R.string.giveaway_closes)
                                    .let {
                                        controller.binding.giveawayPersistentFooter.contentDescription =
                                            "$it ${formatDisplayDate(closed)}"
                                    }
                                // The tweet button acts on this giveaway only while it is open.
                                controller.binding.tweetButton.setOnClickListener(ActionClickListener(controller, giveawayInfo))
                            } else {
                                controller.binding.closeDate.context.getString(R.string.giveaway_closed)
                                    .also {
                                    controller.binding.giveawayCloses.text = it
                                    controller.binding.giveawayPersistentFooter.contentDescription =
                                        "$it ${formatDisplayDate(closed)}"
                                    // A closed giveaway shows the closed text in place of the
                                    // close label and hides the tweet button.
                                    controller.binding.tweetButton.isVisible = false
                                }
                            }
                        }
                    }

                    // The number, the date and their separator are filled only once the drop has
                    // loaded; otherwise the separator is hidden.
                    drop?.let {
                        controller.binding.dropNumber.text =
                            controller.binding.root.resources.getString(
                                R.string.drop_number_pattern,
                                it.dropNumber
                            )
                        // The month abbreviation follows the default locale, while uppercasing
                        // uses Locale.ROOT so the result does not depend on locale-specific case
                        // rules.
                        controller.binding.date.text =
                            drop.liveDate
                                .format(DateTimeFormatter.ofPattern("MMM d. yyyy"))
                                .uppercase(Locale.ROOT)

                        controller.binding.numberDateSeparator.isVisible = true
                    } ?: run {
                        controller.binding.numberDateSeparator.isVisible = false
                    }

                    controller.scrollListener?.let {
                        controller.binding.contentRecycler.removeOnScrollListener(it)
                    }

                    val currentDrop = drop
                    val entriesUpdated: (List<GalleryItem>) -> Unit = { controller.onEntriesUpdated(it) }
                    val items = ArrayList<GalleryItem>()
                    // Without a drop, the list is a single loading row. With a drop, it is a
                    // header, one row per component and a trailing spacer, so three components
                    // give five rows and only the third component row is marked last. Zero
                    // components give only the header and the spacer.
                    if (currentDrop == null) {
                        items.add(GalleryItem(R.layout.drop_detail_loading, LoadingComponent))
                    } else {
                        items.add(GalleryItem(R.layout.drop_detail_header, currentDrop))
                        // The layout choice is an expression, so the compiler requires every
                        // component type to be covered; a new type needs its layout added here.
                        items.addAll(currentDrop.components.mapIndexed { index, component ->
                            val layout = when (component) {
                                is DisplayInfo.VideoDisplayInfo -> R.layout.video_component_item
                                is DisplayInfo.ArDisplayInfo -> R.layout.ar_component_item
                                is DisplayInfo.TextDisplayInfo -> R.layout.text_component_item
                                is DisplayInfo.GalleryDisplayInfo -> R.layout.gallery_component_item
                                is DisplayInfo.TwitterPrizingDisplayInfo -> R.layout.twitter_prizing_component
                                is DisplayInfo.SnapDisplayInfo -> R.layout.snap_component_item
                            }
                            val isLast = index == currentDrop.components.size - 1
                            GalleryItem(layout, ComponentItem(component, isLast))
                        })
                        items.add(GalleryItem(R.layout.spacer, ""))
                    }
                    // The entries callback runs only after the adapter has committed this list,
                    // and it receives the same items.
                    controller.adapter.submitList(items) { entriesUpdated(items) }

                    controller.updateFooterPadding()
                }
            }
        }
    }
}
