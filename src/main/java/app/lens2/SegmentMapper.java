/*
 * Turns a lens manifest and the current selection into prioritized resource requests.
 * layoutEntries resolves the payloads of each entry left by LensAvailabilityFilter into
 * descriptors, marking entries the user selected. It then spreads descriptors by position over
 * secondStepMap when user-visible and firstStepMap otherwise, keeping the highest priority per
 * payload. The two segments share DefaultSmoothing as a bound.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import common.ReactiveUtilsKt;
import app.support.MiscUtilsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SegmentMapper {

    /**
     * Segment bounds as (start, end); a descriptor whose importance is 0 gets the end bound's
     * importance.
     */
    public static final kotlin.Pair<EmptyCameraConfig, DefaultSmoothing> firstStepMap
            = new kotlin.Pair<>(EmptyCameraConfig.INSTANCE, DefaultSmoothing.INSTANCE);

    public static final kotlin.Pair<DefaultSmoothing, DefaultTrimPolicy> secondStepMap
            = new kotlin.Pair<>(DefaultSmoothing.INSTANCE, DefaultTrimPolicy.INSTANCE);

    public static final List<ResourceRequest2> layoutEntries(
            final List<Lens2> manifest,
            final Selection selection,
            final ExtensionCallback<? super Lens2, ? extends Object> payloadResolver) {

        final List<LensId> userRequestedLenses;
        // The selected id goes first, then the other ids, and distinct keeps first occurrences, so
        // selected A with ids [B, A] gives [A, B].
        if (selection instanceof SelectedByUser) {
            final List<LensId> requestedIdentifiers = new ArrayList<>();
            requestedIdentifiers.add(((SelectedByUser) selection).selectedId);
            requestedIdentifiers.addAll(((SelectedByUser) selection).lensIds);
            userRequestedLenses = CollectionsKt.toList(CollectionsKt.distinct(requestedIdentifiers));
        } else {
            userRequestedLenses = CollectionsKt.emptyList();
        }

        final Iterable<? extends Lens2> manifestEntries = (List<Lens2>) new LensAvailabilityFilter(new LinkedHashSet<>(userRequestedLenses)).apply2(manifest);

        // Collect the payloads of every entry, remembering whether the entry was requested by the user
        final Set<RequestDescriptor> requiredPayloads = new LinkedHashSet<>();
        for (final Lens2 entry : manifestEntries) {
            final Object payloads = payloadResolver.invoke(entry);

            // True only when the entry's id is among the requested ids, so it is always false for
            // a selection that is not SelectedByUser.
            final boolean userVisible = userRequestedLenses.contains(entry.id);
            if (payloads instanceof SinglePayload) {
                final Transformer6 payload = ((SinglePayload) payloads).payload;
                // A null single payload or an empty payload list adds nothing; a single payload
                // always uses normalizeBy 0.
                if (payload == null) {
                    continue;
                }
                requiredPayloads.add(new RequestDescriptor(payload, userVisible, 0));
            } else if (payloads instanceof MultiPayload) {
                final List<Transformer6> payloadList = ((MultiPayload) payloads).payloads;
                if (payloadList.isEmpty()) {
                    continue;
                }
                int nonRequiredPayloadCount = 0;
                int index = 0;
                for (final Transformer6 payload : payloadList) {
                    // A payload not marked as required, past the start, is shifted back by the number of
                    // non-required payloads met so far (itself included)
                    boolean required = !(payload instanceof StaticLens) || ((StaticLens) payload).manifestItem.loadMode == com.belrorix.camerakit.internal.LoadMode.REQUIRED;
                    // nextIndex is taken before the shift, so the shift changes only the value
                    // stored in this descriptor, not later positions. Example: [required,
                    // non-required, non-required, required] store 0, 0, 0, 3, and a first payload
                    // stores 0 either way.
                    final int nextIndex = index + 1;
                    if (!required && (index - nonRequiredPayloadCount) > 0) {
                        nonRequiredPayloadCount++;
                        index -= nonRequiredPayloadCount;
                    }
                    requiredPayloads.add(new RequestDescriptor(payload, userVisible, index));
                    index = nextIndex;
                }
            }
        }

        if (requiredPayloads.isEmpty()) {
            return CollectionsKt.emptyList();
        } else if (requiredPayloads.size() > 1) {
            // Spread the payloads over the priority segment of their visibility according to their position
            final Map<Transformer6, ResourceRequest2> priorityResolvedPayloads = new LinkedHashMap<>();
            int index = 0;
            for (final RequestDescriptor descriptor : requiredPayloads) {
                // The index counts descriptors across both segments; a negative value means int
                // overflow.
                if (index < 0) {
                    ReactiveUtilsKt.throwIndexOverflow();
                    throw null;
                }
                final Transformer6 payload = descriptor.payload;
                final boolean userVisible = descriptor.userVisible;

                // Number of steps to go down from the upper end of the segment
                final int importance = (index - descriptor.normalizeBy);

                final kotlin.Pair prioritySegment = userVisible ? secondStepMap : firstStepMap;
                final Priority segmentStart = (Priority) prioritySegment.getFirst();
                final Priority segmentEnd = (Priority) prioritySegment.getSecond();
                // The span is divided by the count of all descriptors minus one, so with start
                // 0.2, end 0.6 and three descriptors the step is 0.2 and importances 0, 1, 2 give
                // 0.6, 0.4, 0.2, each clamped to [0, 1].
                final float step = (segmentEnd.getImportance() - segmentStart.getImportance()) / ((float) requiredPayloads.size() - 1);
                final ResourceRequest2 request = Transformer6.create(payload, new PriorityValue(MiscUtilsKt.clampFloat(segmentEnd.getImportance() - (importance * step), 0.0f, 1.0f), userVisible), false, 2);

                // Deduplicate input requests
                final ResourceRequest2 previous = priorityResolvedPayloads.get(request.payload);
                // A later request for the same payload replaces the stored one only when compareTo
                // returns exactly 1; replacing keeps the payload's first insertion position, so
                // output order follows first appearances.
                if (previous == null || request.priority.compareTo(previous.priority) == 1) {
                    priorityResolvedPayloads.put(request.payload, request);
                }

                index++;
            }

            return CollectionsKt.toList(priorityResolvedPayloads.values());
        } else if (requiredPayloads.size() == 1) {
            // A single payload takes the upper end of its priority segment
            final RequestDescriptor requiredPayload = CollectionsKt.first(requiredPayloads);
            final Transformer6 payload = requiredPayload.payload;
            final boolean userVisible = requiredPayload.userVisible;

            // Handled apart because the step formula would divide by zero here; the lone
            // descriptor takes its segment's second bound unclamped, the value importance 0 yields
            // above.
            final Priority lowest = userVisible ? secondStepMap.getSecond() : firstStepMap.getSecond();
            return ReactiveUtilsKt.singletonListOf(Transformer6.create(payload, new PriorityValue(lowest.getImportance(), userVisible), false, 2));
        }

        return CollectionsKt.emptyList();
    }
}
