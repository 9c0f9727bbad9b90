package app.lens2;

public final class ClassNameMessages {
    public static String formatSimpleName(LensCore lensCore, String tag, Class castClass, String prefix) {
        k42.j(lensCore, tag);
        return k42.b(prefix, castClass.getSimpleName());
    }
}
