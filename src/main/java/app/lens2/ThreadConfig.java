/*
 * Immutable pair of a thread priority and a count, where bits of defaultsMask replace either value
 * with Integer.MIN_VALUE; equality and hashing use both values.
 */
package app.lens2;

import app.support.DnMessages;

public final class ThreadConfig {
    public final int priority;
    public final int count;

    public ThreadConfig(int priority, int count, int defaultsMask) {
        // Bit 1 resets priority and bit 2 resets count. Mask 3 sets both to MIN_VALUE, and mask 2
        // keeps the given priority.
        priority = (defaultsMask & 1) != 0 ? Integer.MIN_VALUE : priority;
        count = (defaultsMask & 2) != 0 ? Integer.MIN_VALUE : count;
        this.priority = priority;
        this.count = count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadConfig)) {
            return false;
        }
        ThreadConfig threadConfig = (ThreadConfig) obj;
        return this.priority == threadConfig.priority && this.count == threadConfig.count;
    }

    public int hashCode() {
        // Example: priority 5 and count 2 give 5*31+2 = 157; results beyond the int range wrap
        // around.
        return (this.priority * 31) + this.count;
    }

    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("ThreadConfig(priority=");
        builder.append(this.priority);
        builder.append(", count=");
        return DnMessages.appendAndBuild(builder, this.count, ')');
    }
}
