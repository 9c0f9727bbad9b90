/*
 * Base for a field property whose methods all cast this to ItemPair. They take the value from left
 * and the field logic from right, so only ItemPair subclasses can call them.
 */
package app.lens2;

import app.support.DnMessages;
import common.ReactiveUtilsKt;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

public abstract class PropertyBase implements Serializable {
    public int getIndex() {
        ItemPair property = (ItemPair) this;
        // The index is the field's value read from left.value through right.getValue.
        return property.right.getValue(property.left.value);
    }

    public String getName(Locale locale) {
        ItemPair property = (ItemPair) this;
        return property.right.getAsText(property.left.value, locale);
    }

    public String getShortName(Locale locale) {
        ItemPair property = (ItemPair) this;
        return property.right.getAsShortText(property.left.value, locale);
    }

    /**
     * Returns the ChronologyProvider from right.getDateTimeZone(); equals and hashCode use it as
     * the second part of a property's identity.
     */
    public ChronologyProvider withMaximumValue() {
        return ((ItemPair) this).right.getDateTimeZone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyBase)) {
            return false;
        }
        PropertyBase propertyBase = (PropertyBase) obj;
        // Equal means the same index, equal providers, and equal left.context, where null on both
        // sides counts as equal.
        if (getIndex() == propertyBase.getIndex() && withMaximumValue().equals(propertyBase.withMaximumValue()) && ReactiveUtilsKt.equalsNullSafe(((ItemPair) this).left.context, ((ItemPair) propertyBase).left.context)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three parts that equals compares, so equal properties hash alike; for
        // example, index 3 adds 51 to the context and provider hashes.
        return Objects.hashCode(((ItemPair) this).left.context) + withMaximumValue().hashCode() + (getIndex() * 17);
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("Property[");
        builder.append(((ItemPair) this).right.getName());
        builder.append("]");
        return builder.toString();
    }
}
