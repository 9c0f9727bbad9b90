package app.lens2;

public interface Tagged2 {}
