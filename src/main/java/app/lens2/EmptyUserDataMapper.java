/*
 * Stateless singleton callback that null-checks its SearchResult argument. It ignores the result's
 * contents and returns a fresh LensUserData each time, with null, zero and empty-string fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.domain.LensUserData;

public final class EmptyUserDataMapper extends RenderableLambda implements ExtensionCallback {
  public static final EmptyUserDataMapper INSTANCE = new EmptyUserDataMapper();

  @Override
  public Object invoke(Object value) {
    SearchResult result = (SearchResult)value;
    Intrinsics.checkNotNullParameter(result, "result");
    return
      new LensUserData(
        null,
        null,
        0,
        null,
        "", null);
    }

  public EmptyUserDataMapper() {
    super(1);
  }

}
