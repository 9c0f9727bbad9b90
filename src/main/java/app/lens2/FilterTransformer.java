package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

/**
 * A lens's content given by a remote uri (ContentLensUriHelper picks it when the lens uri is a
 * BaseSource, http or https; the first commit's name for that base was read as FilterSource, an
 * unrelated interface): the lens, its uri, the resource format asked for, and the validation and
 * checksum of that format's resource when the lens lists one. A value: two are equal when all their
 * fields are.
 */
public final class FilterTransformer extends AbstractLensTask {
    public final LensId lensId;
    public final BaseSource uri;
    public final LabeledValue resourceFormat;
    public final Validation validation;
    public final String checksum;
    public final LensSummary lensSource;

    public FilterTransformer(LensId lensId, BaseSource uri, LabeledValue resourceFormat, Validation validation, String checksum, LensSummary lensSource) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.lensId = lensId;
        this.uri = uri;
        this.resourceFormat = resourceFormat;
        this.validation = validation;
        this.checksum = checksum;
        this.lensSource = lensSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterTransformer)) {
            return false;
        }
        FilterTransformer other = (FilterTransformer) obj;
        return Intrinsics.areEqual(this.lensId, other.lensId)
                && Intrinsics.areEqual(this.uri, other.uri)
                && Intrinsics.areEqual(this.resourceFormat, other.resourceFormat)
                && Intrinsics.areEqual(this.validation, other.validation)
                && Intrinsics.areEqual(this.checksum, other.checksum)
                && Intrinsics.areEqual(this.lensSource, other.lensSource);
    }

    @Override
    public int hashCode() {
        int result = this.lensId.id.hashCode() * 31 + this.uri.hashCode();
        result = result * 31 + (this.resourceFormat == null ? 0 : this.resourceFormat.hashCode());
        result = result * 31 + (this.validation == null ? 0 : this.validation.hashCode());
        result = result * 31 + (this.checksum == null ? 0 : this.checksum.hashCode());
        return result * 31 + (this.lensSource == null ? 0 : this.lensSource.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.begin("FilterTransformer(lensId=");
        sb.append(this.lensId);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", resourceFormat=");
        sb.append(this.resourceFormat);
        sb.append(", validation=");
        sb.append(this.validation);
        sb.append(", checksum=");
        sb.append(this.checksum);
        sb.append(", lensSource=");
        sb.append(this.lensSource);
        sb.append(')');
        return sb.toString();
    }
}
