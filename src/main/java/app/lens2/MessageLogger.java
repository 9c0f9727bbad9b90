package app.lens2;

public abstract class MessageLogger {
    public abstract void logFormat(com.belrorix.camerakit.internal.q2_2 category, String message, Object... args);

    public abstract void logMessage(com.belrorix.camerakit.internal.q2_2 category, String message);
}
