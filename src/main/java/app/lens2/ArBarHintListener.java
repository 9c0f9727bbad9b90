package app.lens2;

public interface ArBarHintListener extends Pipeline {}
