package app.lens2;

public interface Lookup {
  Lookup DEFAULT = new common.IndexedLambda(18);
}
