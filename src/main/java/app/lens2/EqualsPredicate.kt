package app.lens2

/** Equality of two values, as the stream operators compare them (CameraFactory's variant 2, moved out). */
class EqualsPredicate : BinaryPredicate<Any?, Any?> {
    override fun test(o1: Any?, o2: Any?): Boolean {
        // Identity covers null == null; a null and a non-null value are never equal.
        return o1 === o2 || o1 != null && o1 == o2
    }
}
