/*
 * Pairs a resolved resource URI and a single-file flag with the disposable that releases the
 * resource. dispose and isDisposed are forwarded to that disposable, and equality and hashing
 * cover all three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ResourceResponse
    implements Disposable {

  public final AbstractConfig3 uri;
  public final boolean isSingleFile;
  /**
   * Not null-checked, unlike uri, yet dispose, isDisposed and hashCode all need it non-null.
   */
  public final Disposable disposable;

  public ResourceResponse(AbstractConfig3 uri, boolean isSingleFile, Disposable disposable) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    this.uri = uri;
    this.isSingleFile = isSingleFile;
    this.disposable = disposable;
  }

  @Override
  public void dispose() {
    this.disposable.dispose();
  }

  @Override
  public boolean isDisposed() {
    return this.disposable.isDisposed();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof ResourceResponse)) {
      return false;
    }

    ResourceResponse that = (ResourceResponse) other;

    if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
    if (this.isSingleFile != that.isSingleFile) return false;
    // Disposables compare with their own equals, so two responses are equal only if their
    // disposables are.
    return Intrinsics.areEqual(this.disposable, that.disposable);
  }

  @Override
  public int hashCode() {
    int result = uri.hashCode();
    result = 31 * result + (isSingleFile ? 1 : 0);
    result = 31 * result + disposable.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = DnMessages.builder("Response(uri=");
    builder.append(this.uri);
    builder.append(", isSingleFile=");
    builder.append(this.isSingleFile);
    builder.append(", disposable=");
    builder.append(this.disposable);
    builder.append(')');
    return builder.toString();
  }
}
