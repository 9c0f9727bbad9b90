package app.lens2;

public interface LensMapper extends Pipeline<LensInput, BaseComponent4> {}
