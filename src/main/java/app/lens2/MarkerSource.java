package app.lens2;

public interface MarkerSource extends ResultSource {}
