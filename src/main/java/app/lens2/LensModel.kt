/*
 * Describes one lens for display, exposing id, isDefault, contentDescription and visible through
 * AbstractDescriptor's handler, default, name and enabled accessors. Equality and hashing are
 * written by hand over the same fields in matching order, with loadingState hashed through its id.
 * isFavoriteBacked is computed once, when the object is built.
 */
package app.lens2

data class LensModel(
    val id                  : CacheBase2,
    @JvmField val isDefault  : Boolean,
    val visible             : Boolean,
    val contentDescription  : String,
    val seen                : Boolean,
    val favoriteState       : CacheBase,
    val iconUri             : AbstractConfig3,
    val loadingState        : LoadingStateDescriptor,
    val lockedState         : Observable<Boolean>,
    val debug               : Boolean,
): AbstractDescriptor(id, null) {

    override fun getHandler(): CacheBase2 = id

    override fun isDefault(): Boolean = isDefault

    override fun getName(): String = contentDescription

    override fun isEnabled(): Boolean = visible

    /**
     * Fixed at construction: true only when favoriteState is an EnabledState.
     */
    val isFavoriteBacked     = favoriteState is EnabledState

    // lockedState and debug are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass is never equal to a
        // LensModel, even with identical fields.
        if (javaClass != other?.javaClass) return false
        other as LensModel
        if (id != other.id) return false
        if (isDefault != other.isDefault) return false
        if (visible != other.visible) return false
        if (seen != other.seen) return false
        if (favoriteState != other.favoriteState) return false
        if (iconUri != other.iconUri) return false
        if (contentDescription != other.contentDescription) return false
        if (loadingState != other.loadingState) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + isDefault.hashCode()
        result = result * 31 + visible.hashCode()
        result = result * 31 + seen.hashCode()
        result = result * 31 + favoriteState.hashCode()
        result = result * 31 + iconUri.hashCode()
        result = result * 31 + contentDescription.hashCode()
        return result * 31 + loadingState.id.hashCode()
    }

    /**
     * Prints under the label Lens, shows isDefault as isInLeftSide, and includes lockedState and
     * debug even though equality ignores them.
     */
    override fun toString() =
        "Lens(id=$id, isInLeftSide=$isDefault, visible=$visible, contentDescription=$contentDescription, " +
            "seen=$seen, favoriteState=$favoriteState, iconUri=$iconUri, loadingState=$loadingState, " +
            "lockedState=$lockedState, debug=$debug)"
}
