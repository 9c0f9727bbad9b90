package app.lens2;

public interface LensResultFunction extends Pipeline<Object, UnitValue> {}
