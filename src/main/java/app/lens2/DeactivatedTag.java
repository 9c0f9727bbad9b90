/*
 * Value wrapper around a non-null tag string. getValue returns the string, and equality and
 * hashing follow it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class DeactivatedTag extends ValueSupplier
{
    public final String tag;

    @Override
    public Object getValue()
    {
        return this.tag;
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof DeactivatedTag))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, ((DeactivatedTag)object).tag))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Equal tags always give equal hashes, which is consistent with equals.
        return this.tag.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Deactivated(tag=");
        sb.append(this.tag);
        sb.append(')');
        return sb.toString();
    }

    public DeactivatedTag(String tag)
    {
        // The base receives null. The tag is checked for null on the next line and throws before
        // assignment.
        super(null);
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }
}
