package app.lens2;

public abstract class DeviceUtils2 {
    public static final boolean isAmazon = "Amazon".equals(Util.MANUFACTURER) && ("".equals(Util.MODEL) || "".equals(Util.MODEL));
}
