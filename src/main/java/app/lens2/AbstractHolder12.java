/*
 * Abstract LensBaseState whose subclasses report a key through getKey; both constructors pass null
 * to LensBaseState.
 */
package app.lens2;

public abstract class AbstractHolder12 extends LensBaseState {
    public AbstractHolder12() {
        super(null);
    }

    /**
     * The key argument is not stored here, so subclasses must return their key from getKey.
     */
    public AbstractHolder12(com.belrorix.camerakit.internal.c_2 key) {
        super(null);
    }

    public abstract com.belrorix.camerakit.internal.c_2 getKey();
}
