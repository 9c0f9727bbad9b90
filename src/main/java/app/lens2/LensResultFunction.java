package app.lens2;

// Its only implementation, LazyHolder4, declares no getInputs/getOutputs and no caller reads them: the
// Pipeline<Object, UnitValue> of its header is read as a name collision (as in MultiTypeDelegate's header).
public interface LensResultFunction extends AudioSource {}
