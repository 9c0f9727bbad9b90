// Missing from the first commit; needed by app.lens2.LensCoreComponentFactory (its class names the factory's
// product, LensCoreAdapter). LensCoreFactory3 registers that factory under LensCoreKey, read as this type.
// The still-excluded LensStateBase and ImagePickerComponent read members of a CoreComponent (getCore,
// getRepository, getExecutor, lensCore); none is declared here, as nothing built reads them yet.
package app.lens2;

/**
 * The per-core component that LensCoreComponentFactory makes for each lens core.
 */
public interface CoreComponent {
}
