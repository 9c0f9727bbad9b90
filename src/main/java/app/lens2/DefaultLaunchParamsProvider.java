// Missing from the first commit; needed by DefaultLensesComponent, which builds its default launch
// params provider under this name from the serialization helper: the tree's LensComponentFactory2.
package app.lens2;

import com.belrorix.camerakit.internal.g8_2;

/** LensComponentFactory2 under the name its caller uses. */
public class DefaultLaunchParamsProvider extends LensComponentFactory2 {

    public DefaultLaunchParamsProvider(ValueProvider<g8_2> serializationHelper) {
        super(serializationHelper);
    }
}
