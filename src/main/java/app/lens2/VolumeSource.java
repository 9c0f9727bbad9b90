/*
 * Exposes one getVolume accessor, which returns an ObservableBridge of TwoFlags and UnitValue.
 */
package app.lens2;

public interface VolumeSource {
   ObservableBridge<TwoFlags, UnitValue> getVolume();
}
