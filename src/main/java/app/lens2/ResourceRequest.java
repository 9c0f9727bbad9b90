/*
 * Describes one request for resources, with a JSON field name on each value: a use case, a caller,
 * the requested resources, a random id and a creation time. Its identity is the id alone,
 * generated per instance.
 */
package app.lens2;

import android.os.SystemClock;

import com.belrorix.camerakit.internal.JsonField;
import com.belrorix.camerakit.internal.RequestedResource;
import com.belrorix.camerakit.internal.UseCase;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ResourceRequest {

    @JsonField("request_id")
    public final String requestId;

    @JsonField("use_case")
    public final UseCase useCase;

    @JsonField("caller")
    public final Caller caller;

    @JsonField("requested_resource")
    public final List<RequestedResource> resources;

    @JsonField("creation_time")
    public final long creationTime;

    public ResourceRequest(UseCase useCase, Caller caller, RequestedResource requestedResources) {
        // A single resource is wrapped in a one-element list; the list form then supplies the
        // shared canceller from SharedValueHolder.
        this(useCase, caller, Collections.singletonList(requestedResources));
    }

    public ResourceRequest(UseCase useCase, Caller caller, List<RequestedResource> requestedResources) {
        this(useCase, caller, requestedResources, SharedValueHolder.getShared());
    }

    public ResourceRequest(UseCase useCase,
            Caller caller,
            List<RequestedResource> requestedResources,
            Canceller canceller) {
        this.requestId = UuidUtils.randomUuid().toString();
        this.useCase = useCase;
        this.caller = caller;
        this.resources = requestedResources;
        // The canceller must be non-null and a CancellerImpl, or construction fails with an
        // exception; it is not stored.
        Objects.requireNonNull((CancellerImpl) canceller);
        // elapsedRealtime counts milliseconds since boot, so this value only compares with
        // timestamps taken during the same boot.
        this.creationTime = SystemClock.elapsedRealtime();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ResourceRequest) {
            ResourceRequest other = (ResourceRequest) o;
            // Two requests built from identical arguments still differ, since each gets its own
            // random id.
            return other.requestId.equals(requestId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return requestId.hashCode();
    }

    @Override
    public String toString() {
        return String.format("Request id: %s, use case: %s, caller: %s, resource: %s",
                requestId, useCase, caller, resources);
    }
}
