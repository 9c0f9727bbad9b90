/*
 * Action state holding filter requests; its id is the first request's id, while equality, hashing
 * and printing use the list.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;


public final class InitiatedState extends ActionBase2 {
    public final List<FilterRequest> filterRequests;

    public InitiatedState(List<FilterRequest> list) {
        // An empty list throws NoSuchElementException here, so the list must hold at least one
        // request.
        super(kotlin.collections.CollectionsKt.first(list).getId(), null);
        this.filterRequests = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitiatedState)) {
            return false;
        }
        // Lists with equal elements in equal order match, whatever list class holds them.
        if (!Intrinsics.areEqual(this.filterRequests, ((InitiatedState) obj).filterRequests)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.filterRequests.hashCode();
    }

    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.startWith("Initiated(filterRequests="), this.filterRequests, ')');
    }
}
