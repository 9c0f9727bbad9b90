/*
 * Singleton BaseWorker value that passes null to its parent and identifies itself through a fixed
 * toString string.
 */
package app.lens2;

public final class DeviceDependentValue extends BaseWorker {

    public static final DeviceDependentValue INSTANCE = new DeviceDependentValue();

    public DeviceDependentValue() {
        super(null);
    }

    @Override
    public String toString() {
        return "Static.DeviceDependent";
    }
}
