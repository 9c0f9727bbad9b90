package app.lens2;

public interface LensEventStream extends dt1<BaseModule> { }
