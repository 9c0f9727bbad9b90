/*
 * Value holder for an int flag. isEnabled is true only for positive values, so zero and negatives
 * both count as disabled. Equality and hashCode use the flag alone.
 */
package app.lens2;

public final class AsyncModeRecordingConfig {
    public final int flag;

    public AsyncModeRecordingConfig(int i) {
        this.flag = i;
    }

    public final boolean isEnabled() {
        return this.flag > 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AsyncModeRecordingConfig) && this.flag == ((AsyncModeRecordingConfig) obj).flag;
        }
        return true;
    }

    public int hashCode() {
        return this.flag;
    }

    public String toString() {
        return app.support.DnMessages.appendAndBuild(app.support.DnMessages.a("AsyncModeRecordingConfig(flag="), this.flag, ')');
    }
}
