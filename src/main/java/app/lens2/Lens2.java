/*
 * Holds one lens as a value of 28 public final fields, built either directly or through a mask
 * constructor that swaps chosen arguments for defaults. The static copy builds a new lens from an
 * existing one, taking each field either from the old lens or from its argument by mask bit, and
 * copyWith narrows that to the content uri and the format. equals, hashCode and toString all cover
 * the same 28 fields, and getPreview pulls the preview image out of the attributes.
 */
package app.lens2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One lens as the SDK lists it: its id, content and icon uris, the resources (by format) and the
 * chosen format, the group it came from, its assets, visibility and attributes. A value: two lenses
 * are equal when all their fields are.
 */
public final class Lens2 {
    public final LensId id;
    public final AbstractConfig3 uri;
    public final Validation validation;
    public final LabeledValue descriptor;
    public final Object settings;
    public final String launchData;
    public final AbstractConfig3 iconUri;
    public final Object hints;
    public final Object context;
    /**
     * Keyed by the same LabeledValue type as descriptor; the mask constructor gives an empty map
     * rather than null when its bit 9 (512) is set.
     */
    public final Map<LabeledValue, Resource> resources;
    public final Object group;
    public final Object requirements;
    public final Object status;
    /**
     * The mask constructor gives an empty list, not null, when its bit 13 (8192) is set.
     */
    public final List<Object> assets;
    public final Object info;
    public final boolean pinned;
    public final String badgeText;
    public final Object location;
    /**
     * The mask constructor gives UserDataAccess.UNRESTRICTED when its bit 18 (262144) is set.
     */
    public final Object restriction;
    /**
     * A plain int, compared with == in equals; the mask constructor's default is 0.
     */
    public final int position;
    /**
     * This field, groupId and itemId are always null from the mask constructor; only the full
     * constructor or copy can set communityInfo and groupId, and copy always carries itemId over
     * from the source lens.
     */
    public final Object communityInfo;
    public final String groupId;
    public final Object itemId;
    public final Object visibility;
    public final Object data;
    public final boolean hasResult;
    public final boolean requiresBitmoji;
    /**
     * The mask constructor's default is NullTargetResolver.INSTANCE; getPreview only finds a
     * preview when this is a SingleValue holding Attributes.
     */
    public final Object attributes;

    /**
     * Stores every argument as given, with no null checks and no copying, so the caller's map and
     * list are shared with the lens.
     */
    public Lens2(LensId id, AbstractConfig3 uri, Validation validation, LabeledValue descriptor, Object settings, String launchData, AbstractConfig3 iconUri, Object hints, Object context, Map<LabeledValue, Resource> resources, Object group, Object requirements, Object status, List<Object> assets, Object info, boolean pinned, String badgeText, Object location, Object restriction, int position, Object communityInfo, String groupId, Object itemId, Object visibility, Object data, boolean hasResult, boolean requiresBitmoji, Object attributes) {
        this.id = id;
        this.uri = uri;
        this.validation = validation;
        this.descriptor = descriptor;
        this.settings = settings;
        this.launchData = launchData;
        this.iconUri = iconUri;
        this.hints = hints;
        this.context = context;
        this.resources = resources;
        this.group = group;
        this.requirements = requirements;
        this.status = status;
        this.assets = assets;
        this.info = info;
        this.pinned = pinned;
        this.badgeText = badgeText;
        this.location = location;
        this.restriction = restriction;
        this.position = position;
        this.communityInfo = communityInfo;
        this.groupId = groupId;
        this.itemId = itemId;
        this.visibility = visibility;
        this.data = data;
        this.hasResult = hasResult;
        this.requiresBitmoji = requiresBitmoji;
        this.attributes = attributes;
    }

    /**
     * The form its builders call: a set bit i of mask leaves field i at its default. Fields 20 to 22
     * take no argument here and always start at their defaults.
     */
    public Lens2(LensId id, AbstractConfig3 uri, Validation validation, LabeledValue descriptor, Object settings, String launchData, AbstractConfig3 iconUri, Object hints, Object context, Map<LabeledValue, Resource> resources, Object group, Object requirements, Object status, List<Object> assets, Object info, boolean pinned, String badgeText, Object location, Object restriction, int position, Object visibility, Object data, boolean hasResult, boolean requiresBitmoji, Object attributes, int mask) {
        // Bits 20, 21 and 22 (1048576, 2097152, 4194304) are never tested, so visibility starts at
        // bit 23. For example mask 512 | 8192 = 8704 gives a lens with an empty resources map and
        // an empty assets list, and every other field as passed except the three that are always
        // null.
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : uri,
                (mask & 4) != 0 ? null : validation,
                (mask & 8) != 0 ? null : descriptor,
                (mask & 16) != 0 ? null : settings,
                (mask & 32) != 0 ? null : launchData,
                (mask & 64) != 0 ? null : iconUri,
                (mask & 128) != 0 ? null : hints,
                (mask & 256) != 0 ? null : context,
                (mask & 512) != 0 ? Collections.emptyMap() : resources,
                (mask & 1024) != 0 ? null : group,
                (mask & 2048) != 0 ? null : requirements,
                (mask & 4096) != 0 ? null : status,
                (mask & 8192) != 0 ? Collections.emptyList() : assets,
                (mask & 16384) != 0 ? null : info,
                (mask & 32768) != 0 ? false : pinned,
                (mask & 65536) != 0 ? null : badgeText,
                (mask & 131072) != 0 ? null : location,
                // A lens given no restriction may read user data (DispatchCallback kind 9 maps it to the engine's).
                (mask & 262144) != 0 ? com.belrorix.camerakit.internal.UserDataAccess.UNRESTRICTED : restriction,
                (mask & 524288) != 0 ? 0 : position,
                null,
                null,
                null,
                (mask & 8388608) != 0 ? null : visibility,
                (mask & 16777216) != 0 ? null : data,
                (mask & 33554432) != 0 ? false : hasResult,
                (mask & 67108864) != 0 ? false : requiresBitmoji,
                (mask & 134217728) != 0 ? NullTargetResolver.INSTANCE : attributes);
    }

    /**
     * A copy with the given fields replaced: a set bit k of mask keeps argument k's field from lens.
     * The id, launch data, item id, visibility and data are always kept.
     */
    public static Lens2 copy(Lens2 lens, AbstractConfig3 uri, Validation validation, LabeledValue descriptor, Object settings, AbstractConfig3 iconUri, Object hints, Object context, Map<LabeledValue, Resource> resources, Object group, Object requirements, Object status, List<Object> assets, Object info, boolean pinned, String badgeText, Object location, Object restriction, int position, Object communityInfo, String groupId, boolean hasResult, boolean requiresBitmoji, Object attributes, int mask) {
        // Bit numbers here count copy's arguments after lens, skipping launch data, so they differ
        // from the mask constructor's: uri is bit 0, iconUri bit 4, groupId bit 19 (524288) and
        // attributes bit 22 (4194304). Mask 0x7FFFFF keeps every field and yields a lens equal to
        // the source; mask 0 takes every passed argument.
        return new Lens2(lens.id,
                (mask & 1) != 0 ? lens.uri : uri,
                (mask & 2) != 0 ? lens.validation : validation,
                (mask & 4) != 0 ? lens.descriptor : descriptor,
                (mask & 8) != 0 ? lens.settings : settings,
                lens.launchData,
                (mask & 16) != 0 ? lens.iconUri : iconUri,
                (mask & 32) != 0 ? lens.hints : hints,
                (mask & 64) != 0 ? lens.context : context,
                (mask & 128) != 0 ? lens.resources : resources,
                (mask & 256) != 0 ? lens.group : group,
                (mask & 512) != 0 ? lens.requirements : requirements,
                (mask & 1024) != 0 ? lens.status : status,
                (mask & 2048) != 0 ? lens.assets : assets,
                (mask & 4096) != 0 ? lens.info : info,
                (mask & 8192) != 0 ? lens.pinned : pinned,
                (mask & 16384) != 0 ? lens.badgeText : badgeText,
                (mask & 32768) != 0 ? lens.location : location,
                (mask & 65536) != 0 ? lens.restriction : restriction,
                (mask & 131072) != 0 ? lens.position : position,
                (mask & 262144) != 0 ? lens.communityInfo : communityInfo,
                (mask & 524288) != 0 ? lens.groupId : groupId,
                lens.itemId,
                lens.visibility,
                lens.data,
                (mask & 1048576) != 0 ? lens.hasResult : hasResult,
                (mask & 2097152) != 0 ? lens.requiresBitmoji : requiresBitmoji,
                (mask & 4194304) != 0 ? lens.attributes : attributes);
    }

    /** A copy with the content uri (argument 0) and the format (argument 1) replaced unless mask keeps them. */
    public static Lens2 copyWith(Lens2 lens, AbstractConfig3 uri, LabeledValue descriptor, int mask, Object unused) {
        // 0x7FFFFA sets bits 0 to 22 except 0 and 2, so every field is kept except uri (bit 0) and
        // descriptor (bit 2); mask bit 0 lands on bit 0 and mask bit 1 is shifted to bit 2. Mask 0
        // replaces both, mask 1 keeps the uri and replaces the format, and mask 3 gives 0x7FFFFF,
        // a copy equal to lens. The last argument is ignored.
        return copy(lens, uri, null, descriptor, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 0, null, null, false, false, null,
                0x7FFFFA | mask & 1 | (mask & 2) << 1);
    }

    public AbstractConfig3 getUri() {
        return this.uri;
    }

    /**
     * Compares all 28 fields: Intrinsics.areEqual treats two nulls as equal and otherwise calls
     * equals, so resources and assets compare by content, as the Map and List equals contracts
     * require.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Lens2)) {
            return false;
        }
        Lens2 lens = (Lens2) other;
        return Intrinsics.areEqual(this.id, lens.id)
                && Intrinsics.areEqual(this.uri, lens.uri)
                && Intrinsics.areEqual(this.validation, lens.validation)
                && Intrinsics.areEqual(this.descriptor, lens.descriptor)
                && Intrinsics.areEqual(this.settings, lens.settings)
                && Intrinsics.areEqual(this.launchData, lens.launchData)
                && Intrinsics.areEqual(this.iconUri, lens.iconUri)
                && Intrinsics.areEqual(this.hints, lens.hints)
                && Intrinsics.areEqual(this.context, lens.context)
                && Intrinsics.areEqual(this.resources, lens.resources)
                && Intrinsics.areEqual(this.group, lens.group)
                && Intrinsics.areEqual(this.requirements, lens.requirements)
                && Intrinsics.areEqual(this.status, lens.status)
                && Intrinsics.areEqual(this.assets, lens.assets)
                && Intrinsics.areEqual(this.info, lens.info)
                && this.pinned == lens.pinned
                && Intrinsics.areEqual(this.badgeText, lens.badgeText)
                && Intrinsics.areEqual(this.location, lens.location)
                && Intrinsics.areEqual(this.restriction, lens.restriction)
                && this.position == lens.position
                && Intrinsics.areEqual(this.communityInfo, lens.communityInfo)
                && Intrinsics.areEqual(this.groupId, lens.groupId)
                && Intrinsics.areEqual(this.itemId, lens.itemId)
                && Intrinsics.areEqual(this.visibility, lens.visibility)
                && Intrinsics.areEqual(this.data, lens.data)
                && this.hasResult == lens.hasResult
                && this.requiresBitmoji == lens.requiresBitmoji
                && Intrinsics.areEqual(this.attributes, lens.attributes);
    }

    /**
     * Hashes the same 28 fields that equals checks, so equal lenses hash alike; the booleans and
     * ints are boxed for Arrays.hashCode, and a null field counts as 0.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{id, uri, validation, descriptor, settings, launchData, iconUri, hints, context, resources, group, requirements, status, assets, info, pinned, badgeText, location, restriction, position, communityInfo, groupId, itemId, visibility, data, hasResult, requiresBitmoji, attributes});
    }

    @Override
    public String toString() {
        // Prints every field, each nested value through its own toString.
        return "Lens2(id=" + this.id + ", uri=" + this.uri + ", validation=" + this.validation + ", descriptor=" + this.descriptor + ", settings=" + this.settings + ", launchData=" + this.launchData + ", iconUri=" + this.iconUri + ", hints=" + this.hints + ", context=" + this.context + ", resources=" + this.resources + ", group=" + this.group + ", requirements=" + this.requirements + ", status=" + this.status + ", assets=" + this.assets + ", info=" + this.info + ", pinned=" + this.pinned + ", badgeText=" + this.badgeText + ", location=" + this.location + ", restriction=" + this.restriction + ", position=" + this.position + ", communityInfo=" + this.communityInfo + ", groupId=" + this.groupId + ", itemId=" + this.itemId + ", visibility=" + this.visibility + ", data=" + this.data + ", hasResult=" + this.hasResult + ", requiresBitmoji=" + this.requiresBitmoji + ", attributes=" + this.attributes + ')';
    }

    /**
     * The lens's preview image: CameraKitUtils.lensFromProto keeps it in the lens's attributes (a
     * SingleValue of Attributes); null when the lens has none. Added for StateChangeDetector, which
     * compares lenses by id, group and preview.
     */
    public com.belrorix.camerakit.lenses.LensesComponent.LensData.PreviewState.ImagePreview getPreview() {
        // Null or other-typed attributes fail the instanceof test and give null, as does a
        // SingleValue whose value is not an Attributes.
        if (attributes instanceof SingleValue && ((SingleValue<?>) attributes).getValue() instanceof Attributes) {
            return ((Attributes) ((SingleValue<?>) attributes).getValue()).preview;
        }
        return null;
    }
}
