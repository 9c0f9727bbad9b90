package app.lens2;

import com.belrorix.camerakit.internal.LensProtos;

import io.grpc.CallOptions;
import io.grpc.StatusRuntimeException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/** The body of the repository's lens group stream: one GetGroup call per subscriber (DispatchCallback's kind 20). */
public final class GroupLensesSource implements Subscriber {
  public final Object second;
  public final Object first;

  public GroupLensesSource(GrpcLensRepository v, ScopedRequest scopedRequest) {
    super();
    this.first = v;
    this.second = scopedRequest;
  }

  /**
   * Fetches the lens group over the channel and emits its lenses. Lenses for which lensFromProto returns
   * null are left out, and an empty group emits an empty list.
   */
  @Override
  public void subscribeTo(ErrorPredicate2 event2) {
    GrpcLensRepository this_; // 參數一成員變數
    ScopedRequest stub;  // 參數二成員變數
    String TAG;

    this_ = (GrpcLensRepository) first;
    // The stub is cast to ScopedRequest.
    stub = (ScopedRequest) this.second;

    Intrinsics.checkNotNullParameter(this_, "this$0");
    Intrinsics.checkNotNullParameter(stub, "$stub");

    TAG = "GrpcLensRepository";
    Intrinsics.checkNotNullParameter(TAG, "tag");
    try {
      DurationConverter durationConverter = this_.clock;
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      durationConverter.convertDuration(timeUnit);
      Intrinsics.stringPlus("LOOK:", "GrpcLensRepository.getGroup[" + this_.groupId + "]");

      MessageBuilder3 builder = IdMessage.newBuilder();
      String id = this_.groupId;
      builder.ensureMutable();
      IdMessage.setId((IdMessage) builder.instance, id);
      IdMessage groupId = (IdMessage) builder.build();
      LensGroup group = RpcCalls.blockingUnaryCall((RpcChannel) stub.origin, ServiceConfigUtil.getGroupMethod(),
          (CallOptions) stub.detail, groupId);

      this_.clock.convertDuration(timeUnit);
      group.getLensesList().size();

      String TAG1 = "GrpcLensRepository";
      Intrinsics.checkNotNullParameter(TAG1, "tag");
      Iterable protoLenses = group.getLensesList();
      Intrinsics.checkNotNullExpressionValue(protoLenses, "remoteLenses");

      ArrayList lenses = new ArrayList();
      Iterator iterator = protoLenses.iterator();
      while (iterator.hasNext()) {
        Reader protoLens = (Reader) iterator.next();
        Intrinsics.checkNotNullExpressionValue(protoLens, "protoLens");
        Lens2 aLens = LensProtos.lensFromProto(protoLens, this_.groupId);
        if (aLens != null) {
          lenses.add(aLens);
        }
      }
      event2.onSuccess(lenses);
    } catch (StatusRuntimeException ex) {
      Intrinsics.checkNotNullParameter("GrpcLensRepository", "tag");
      event2.onSuccess(CollectionsKt.emptyList());
      event2.onError(ex);
    }
  }
}
