/*
 * Converts one diagnostics result into a BaseMapper value, with one branch per result kind: frame
 * timing, per-scope profiler averages, lens details, a hidden state, relative log events, or
 * Ignored for the idle result. Every built value gets ViewInsets.EMPTY, and a result matching no
 * branch throws NoWhenBranchMatchedException. INSTANCE is a shared mapper with no state of its
 * own.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ResultMapper3 extends ResourceBase implements ExtensionCallback {

    public static final ResultMapper3 INSTANCE = new ResultMapper3();

    public ResultMapper3() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        AbstractBase4 others = (AbstractBase4) result;
        Intrinsics.checkNotNullParameter(others, "result");
        BaseMapper r;

        if (others instanceof FrameStats2) {
            FrameStats2 frameStats = (FrameStats2) others;
            double frameTime = frameStats.cameraAverageFps;
            // Both rates are inverted with guards: cameraAverageFps 25 gives 1000 / 25 = 40, and a
            // mean of 20 gives 1 / 20 * 1000 = 50. A value of 0 or less gives 0.0 instead of
            // dividing by zero.
            double rate = frameTime > 0.0 ? 1000 / frameTime : 0.0;
            SampleStatistics statistics = frameStats.processingTime;
            double mean = statistics.average;
            double deviation = statistics.standardDeviation;
            double meanRate = mean > 0.0 ? 1 / mean * 1000 : 0.0;
            r = new FrameStatsMessage(mean, deviation, meanRate, rate, frameTime, ViewInsets.EMPTY);
        } else if (others instanceof ProfilerStats2) {
            Map<String, SampleStatistics> samples = ((ProfilerStats2) others).scopeStatistics;
            // Keeps only each scope's average, in the source map's iteration order, in a
            // LinkedHashMap presized through mapCapacity.
            int capacity = MapsKt.mapCapacity(samples.size());
            Map map = new LinkedHashMap<>(capacity);

            for (Map.Entry entry : samples.entrySet()) {
                map.put(entry.getKey(), ((SampleStatistics) entry.getValue()).average);
            }

            r = new ProfilerStats(map, ViewInsets.EMPTY);
        } else if (others instanceof LensInfo3) {
            LensInfo3 lensInfo = (LensInfo3) others;
            r = new LensInfo2(lensInfo.lensId, lensInfo.resourceType, lensInfo.memory, lensInfo.size,
                    lensInfo.lastUpdatedTimestamp, ViewInsets.EMPTY);
        } else if (Intrinsics.areEqual(others, EmptyDescriptor.INSTANCE)) {
            r = new InfoHiddenState(ViewInsets.EMPTY);
        } else if (others instanceof LensLogs) {
            LensLogs logs = (LensLogs) others;
            Iterable events = logs.logs;
            long startTime = logs.initialTime;
            // Timestamps become offsets from initialTime, so an event at 1500 with initialTime
            // 1000 becomes 500; the list keeps the source order.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));

            for (NativeLogEvent event : (Iterable<NativeLogEvent>) events) {
                list.add(new LogEvent(event.timestamp - startTime, event.message));
            }

            r = new LensLogsState(list, ViewInsets.EMPTY);
        } else {
            // Idle3 maps to Ignored; any other unmatched result throws.
            if (!Intrinsics.areEqual(others, Idle3.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            r = Ignored.INSTANCE;
        }

        return r;
    }
}
