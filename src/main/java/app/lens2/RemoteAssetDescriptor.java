/*
 * Value identifying a remote asset by source, asset ID, avatar ID, lens ID and URI. equals
 * compares all five with null-tolerant areEqual. hashCode folds them in the same order with
 * multiplier 31. Only assetId and lensId are checked for null at construction, so hashCode can
 * dereference them directly.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.assets.AssetSource;
import app.hash.HashUtils;

public final class RemoteAssetDescriptor {

   public final AssetSource assetSource;
   public final LensId assetId;
   public final CacheBase2 avatarId;
   public final CacheBase2 lensId;
   public final AbstractConfig3 assetUri;

   public RemoteAssetDescriptor(AssetSource assetSource, LensId assetId, CacheBase2 avatarId, CacheBase2 lensId, AbstractConfig3 assetUri) {
      Intrinsics.checkNotNullParameter(assetId, "assetId");
      Intrinsics.checkNotNullParameter(lensId, "lensId");
      this.assetSource = assetSource;
      this.assetId = assetId;
      this.avatarId = avatarId;
      this.lensId = lensId;
      this.assetUri = assetUri;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteAssetDescriptor)) {
         return false;
      } else {
         RemoteAssetDescriptor remoteAssetDescriptor = (RemoteAssetDescriptor) other;
         if (!Intrinsics.areEqual(this.assetSource, remoteAssetDescriptor.assetSource)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetId, remoteAssetDescriptor.assetId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarId, remoteAssetDescriptor.avatarId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lensId, remoteAssetDescriptor.lensId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetUri, remoteAssetDescriptor.assetUri)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public String toString() {
      return "RemoteAssetDescriptor(assetSource=" + this.assetSource + ", assetId=" + this.assetId + ", avatarId=" + this.avatarId + ", lensId=" + this.lensId + ", assetUri=" + this.assetUri + ')';
   }

   @Override
   public int hashCode() {
      // A null assetSource contributes 0 before multiplying by 31.
      int result = (this.assetSource == null ? 0 : this.assetSource.hashCode()) * 31;
      // The id field of assetId is hashed rather than the LensId object. For equal descriptors to
      // hash alike, LensId equality must imply equal id values.
      result = HashUtils.combine(this.assetId.id, result, 31);
      result = HashUtils.combine(this.avatarId, result, 31);
      // lensId is hashed directly, relying on the not-null check in the constructor.
      result = (this.lensId.hashCode() + result) * 31;
      return (this.assetUri == null ? 0 : this.assetUri.hashCode()) + result;
   }
}
