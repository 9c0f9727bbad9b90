/*
 * Converts OperationalMetric values to and from MetricEvent protos for the MessageCodec contract.
 * parse decodes the bytes and splits the dotted proto name into a metric name and key/value tag
 * pairs. It then builds a CounterMetric, TimerMetric or HistogramMetric from the proto's metric
 * case. toProto goes the other way, appending the tags to the name, and writeTo streams that
 * proto. Parse failures surface as IOException, thrown without being declared.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class OperationalMetricSerializer implements MessageCodec {
  public static final OperationalMetricSerializer INSTANCE = new OperationalMetricSerializer();

  public abstract static class WhenMappings {
    public static final int[] METRIC_CASES;

    static {
      // Indexed by metric case minus one: slots 0 to 2 hold branches 1 to 3, and slot 3 stays 0.
      int[] cases = new int[4];
      cases[0] = 1;
      cases[1] = 2;
      cases[2] = 3;
      METRIC_CASES = cases;
    }
  }

  @Override
  public Object parse(byte[] bytes) {
    try {
      if (bytes.length == 0) {
        throw new IOException("Cannot parse OperationalMetric from an empty bytes array");
      }
      try {
        MetricEvent parsed = MetricEvent.parseFrom(bytes);
        String name = parsed.getName();
        Intrinsics.checkNotNullExpressionValue(name, "operationalMetric.name");
        List segments = StringsKt.split(name, new String[]{"."}, false, 0);
        int offset;
        // The name keeps one segment when the remaining segments pair up evenly, and two segments
        // otherwise. "a.k.v" gives name "a" with tag k=v, "a.b.k.v" gives name "a.b" with tag k=v,
        // and "a.b" or "a" has no tags. A longer dotted name is read back as its first one or two
        // segments plus tags.
        if ((segments.size() - 1) % 2 == 0) {
          offset = 0;
        } else {
          offset = 1;
        }
        int nameLength = offset + 1;
        // A limit of -1 joins every taken segment, so the "..." truncation marker never appears.
        String metricName = CollectionsKt.joinToString(CollectionsKt.take(segments, nameLength), ".", "", "", -1, "...", null);
        // Segments after the name are key/value pairs.
        boolean hasTags = segments.size() > offset + 2;
        OperationalMetric operationalMetric = null;
        int metricCase = parsed.getMetricCase();
        // Case 0 maps to -1 and case 4 maps to 0. Both fall to the else branch, which reports the
        // proto and the raw bytes in an IOException.
        int mappedCase = metricCase == 0 ? -1 : WhenMappings.METRIC_CASES[metricCase - 1];
        if (mappedCase == 1) {
          ProtoTimestamp timestamp = parsed.getTimestamp();
          Intrinsics.checkNotNullExpressionValue(timestamp, "operationalMetric.timestamp");
          operationalMetric = new CounterMetric(metricName, com.belrorix.camerakit.internal.MediaUtils.toMillis(timestamp), parsed.getCount());
        } else if (mappedCase == 2) {
          ProtoTimestamp timestamp = parsed.getTimestamp();
          Intrinsics.checkNotNullExpressionValue(timestamp, "operationalMetric.timestamp");
          operationalMetric = new TimerMetric(metricName, com.belrorix.camerakit.internal.MediaUtils.toMillis(timestamp), parsed.getLatencyMillis());
        } else if (mappedCase == 3) {
          ProtoTimestamp timestamp = parsed.getTimestamp();
          Intrinsics.checkNotNullExpressionValue(timestamp, "operationalMetric.timestamp");
          operationalMetric = new HistogramMetric(metricName, com.belrorix.camerakit.internal.MediaUtils.toMillis(timestamp), parsed.getHistogram());
        } else {
          String metricText = String.valueOf(parsed);
          String bytesText = Arrays.toString(bytes);
          Intrinsics.checkNotNullExpressionValue(bytesText, "java.util.Arrays.toString(this)");
          StringBuilder message = DnMessages.newBuilder("OperationalMetric should have one of: count, latencyMillis, histogram, but was: [");
          message.append(metricText);
          message.append("] parsed from byte array ");
          message.append(bytesText);
          throw new IOException(message.toString());
        }
        if (!hasTags) {
          return operationalMetric;
        }
        // size minus nameLength is always even, so each step-2 index is a key whose value at
        // index+1 exists. The first/last/step test skips the loop when the range is empty.
        IntProgression range = RangesKt.step(RangesKt.until(nameLength, segments.size()), 2);
        int first = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
          int index = first;
          while (true) {
            operationalMetric.putTag((String) segments.get(index), (String) segments.get(index + 1));
            if (index == last) {
              break;
            }
            index += step;
          }
        }
        return operationalMetric;
      } catch (com.belrorix.camerakit.internal.ProtocolParseException e) {
        throw new IOException("Failure while trying to parse OperationalEvent", e);
      } catch (IllegalStateException e) {
        throw new IOException("Failure while trying to construct OperationalEvent from a parsed proto", e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original exception object is thrown as is. The
    // RuntimeException return type only lets a caller write throw, so the calling method needs no
    // return after it.
    throw (T) thrown;
  }

  public final MetricEvent toProto(OperationalMetric operationalMetric) {
    Intrinsics.checkNotNullParameter(operationalMetric, "value");
    MessageBuilder3 builder = MetricEvent.newBuilder();
    String name = operationalMetric.getName();
    // Tags are appended only when there are at least two entries, joined with dots after the name.
    // Name "a" with tags [k, v] becomes "a.k.v", which parse turns back into name "a" and tag k=v.
    if (operationalMetric.tags.size() >= 2) {
      StringBuilder joined = DnMessages.newBuilder(name);
      joined.append(".");
      joined.append(CollectionsKt.joinToString(operationalMetric.tags, ".", "", "", -1, "...", null));
      name = joined.toString();
    }
    builder.ensureMutable();
    MetricEvent.setName((MetricEvent) builder.instance, name);
    ProtoTimestamp timestamp = com.belrorix.camerakit.internal.MediaUtils.toTimestamp(operationalMetric.getTimestamp());
    builder.ensureMutable();
    MetricEvent.setTimestamp((MetricEvent) builder.instance, timestamp);
    if (operationalMetric instanceof CounterMetric) {
      long value = ((CounterMetric) operationalMetric).getValue();
      builder.ensureMutable();
      MetricEvent.setCount((MetricEvent) builder.instance, value);
    } else if (operationalMetric instanceof TimerMetric) {
      long value = ((TimerMetric) operationalMetric).getValue();
      builder.ensureMutable();
      MetricEvent.setLatencyMillis((MetricEvent) builder.instance, value);
    } else if (operationalMetric instanceof HistogramMetric) {
      long value = ((HistogramMetric) operationalMetric).getValue();
      builder.ensureMutable();
      MetricEvent.setHistogram((MetricEvent) builder.instance, value);
    }
    return (MetricEvent) builder.build();
  }

  @Override
  public void writeTo(Object value, OutputStream outputStream) throws IOException {
    // A value that is not an OperationalMetric fails this cast with ClassCastException before
    // anything is written.
    OperationalMetric operationalMetric = (OperationalMetric) value;
    Intrinsics.checkNotNullParameter(operationalMetric, "value");
    toProto(operationalMetric).writeTo(outputStream);
  }
}
