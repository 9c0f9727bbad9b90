package app.lens2;

import com.belrorix.camerakit.internal.v7_2;

public final class RequestsMapper implements Mapper {
   public static final RequestsMapper INSTANCE = new RequestsMapper();

   @Override
   public Object map(Object value) {
      Observable requests = (Observable)value;
      Intrinsics.checkNotNullParameter(requests, "requests");
      return v7_2.INSTANCE;
   }
}
