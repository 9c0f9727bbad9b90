package app.lens2;

import com.belrorix.camerakit.internal.OwnerTeam;

import io.grpc.CallOptions;
import io.grpc.StatusRuntimeException;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's COF client (the session module's cofConfigurationMapProvider; missing from the first
 * commit, its call is the lambda in app/camera/CapturedLambda): each subscription asks the COF
 * service, on the background scheduler, for the configs of the camera kit and lens core owners
 * and emits them as a map from config id to value. A failed call emits an empty map.
 */
public final class MapStateSourceImpl implements MapStateSource {
    public final ValueSupplier4<? extends ChannelStub<?>> stubProvider;
    public final LibraryInfo libraryInfo;
    public final ApplicationInfo2 applicationInfo;
    public final SchedulerProvider2 scheduler;
    /** Retries a failing query with the session's no-network back-off, three times at most. */
    public final TransformerFactory<IndexedItem> noNetworkTransformer;
    public final DurationConverter clock;

    public MapStateSourceImpl(ValueSupplier4<? extends ChannelStub<?>> stubProvider, LibraryInfo libraryInfo, ApplicationInfo2 applicationInfo, SchedulerProvider2 scheduler) {
        this(stubProvider, libraryInfo, applicationInfo, scheduler, null, Clock.INSTANCE);
    }

    public MapStateSourceImpl(ValueSupplier4<? extends ChannelStub<?>> stubProvider, LibraryInfo libraryInfo, ApplicationInfo2 applicationInfo, SchedulerProvider2 scheduler, TransformerFactory<IndexedItem> noNetworkTransformer, DurationConverter clock) {
        this.stubProvider = stubProvider;
        this.libraryInfo = libraryInfo;
        this.applicationInfo = applicationInfo;
        this.scheduler = scheduler;
        this.noNetworkTransformer = noNetworkTransformer;
        this.clock = clock;
    }

    @Override
    public Observable<Map<String, ? extends Object>> getValue2() {
        Observable<Map<String, ? extends Object>> configs = new CallableObservable<Map<String, ? extends Object>>(this::query).subscribeOn(scheduler.getBackgroundScheduler());
        return noNetworkTransformer == null ? configs : configs.compose(noNetworkTransformer.transformObservable(new CustomMaxCount(3)));
    }

    public Map<String, ? extends Object> query() {
        ChannelStub<?> stub = stubProvider.getValue2();
        MessageBuilder builder = TargetingQueryRequest.newBuilder();
        builder.ensureMutable();
        TargetingQueryRequest.setOwners((TargetingQueryRequest) builder.instance, Arrays.asList(OwnerTeam.CAMERA_KIT_CORE, OwnerTeam.LENS_CORE));
        TargetingQueryRequest.setVersion((TargetingQueryRequest) builder.instance, (int) libraryInfo.versionCode);
        TargetingQueryRequest.setAppId((TargetingQueryRequest) builder.instance, applicationInfo.applicationId);
        TargetingQueryRequest.setFlag((TargetingQueryRequest) builder.instance, false);
        TargetingQueryRequest request = (TargetingQueryRequest) builder.build();
        ConfigResponse response;
        try {
            response = RpcCalls.blockingUnaryCall((RpcChannel) stub.origin, GrpcMethodHolder.getTargetingQueryMethod(), (CallOptions) stub.detail, request);
        } catch (StatusRuntimeException e) {
            return Collections.emptyMap();
        }
        Map<String, Object> configs = new LinkedHashMap<>();
        for (ConfigEntry result : response.getConfigResultsList()) {
            Value value = result.getValue();
            Object entry;
            // Int, long, float, bool and string values are kept, an any value as its payload (the legal
            // prompt's LegalPromptConfig); map and int pair values and entries without a value are dropped.
            switch (result.hasValue() ? value.getKindCase() : 9) {
                case 1:
                    entry = value.getIntValue();
                    break;
                case 2:
                    entry = value.getLongValue();
                    break;
                case 3:
                    entry = value.getFloatValue();
                    break;
                case 4:
                    entry = value.getBoolValue();
                    break;
                case 5:
                    entry = value.getStringValue();
                    break;
                case 6:
                    entry = new LegalPromptConfig(value.getAnyValue().getValue());
                    break;
                default:
                    entry = null;
            }
            if (entry != null) {
                configs.put(result.getConfigId(), entry);
            }
        }
        return configs;
    }
}
