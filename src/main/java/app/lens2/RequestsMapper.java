/*
 * Stateless Mapper singleton. apply casts its argument to Observable, rejects null, and always
 * returns EmptyDisposable.INSTANCE without reading the requests.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.EmptyDisposable;

public final class RequestsMapper implements Mapper {
   public static final RequestsMapper INSTANCE = new RequestsMapper();

   @Override
   public Object apply(Object value) {
      Observable requests = (Observable)value;
      Intrinsics.checkNotNullParameter(requests, "requests");
      return EmptyDisposable.INSTANCE;
   }
}
