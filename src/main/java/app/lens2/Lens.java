/*
 * Immutable lens record implementing the LensesComponent.LensData contract, with its name serving
 * as the label. Equality, hashing and toString all cover the same six fields, so two lenses are
 * interchangeable in sets and maps only when every field matches.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Map;

public final class Lens implements LensesComponent.LensData {
    public final String groupId;
    public final String id;
    public final String iconUri;
    public final String name;
    public final LensesComponent.LensData.Preview preview;
    public final Map<String, String> vendorData;

    /**
     * id, groupId and vendorData must be non-null and are checked here, throwing otherwise; name,
     * iconUri and preview may be null, which is why hashCode guards only those three.
     */
    public Lens(String id, String groupId, String name, String iconUri, Map<String, String> vendorData, LensesComponent.LensData.Preview preview) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(vendorData, "vendorData");
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.iconUri = iconUri;
        this.vendorData = vendorData;
        this.preview = preview;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lens)) {
            return false;
        }
        Lens lens = (Lens) obj;
        return Intrinsics.areEqual(this.id, lens.id) && Intrinsics.areEqual(this.groupId, lens.groupId) && Intrinsics.areEqual(this.name, lens.name) && Intrinsics.areEqual(this.iconUri, lens.iconUri) && Intrinsics.areEqual(this.vendorData, lens.vendorData) && Intrinsics.areEqual(this.preview, lens.preview);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash folded in field order, where a null field adds 0; a lens whose name
        // is null therefore hashes as if the name's hash were 0.
        int idHash = ((this.id.hashCode() * 31) + this.groupId.hashCode()) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String iconUri = this.iconUri;
        int vendorDataHash = (((nameHash + (iconUri == null ? 0 : iconUri.hashCode())) * 31) + this.vendorData.hashCode()) * 31;
        LensesComponent.LensData.Preview preview = this.preview;
        return vendorDataHash + (preview != null ? preview.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Lens(id='" + this.id + "', groupId='" + this.groupId + "', name='" + this.name + "', iconUri='" + this.iconUri + "', vendorData='" + this.vendorData + "', preview='" + this.preview + "')";
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getGroupId() {
        return this.groupId;
    }

    @Override
    public String getLabel() {
        // The label is the name, which may be null.
        return this.name;
    }
}
