package app.lens2;

public abstract class ModuleBase {

    public ModuleBase(ConstructorMarker marker) {
    }

    public ModuleBase() {
    }
}
