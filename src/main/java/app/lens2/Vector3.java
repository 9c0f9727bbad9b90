/*
 * Mutable three-component double vector. Instance methods change it in place, and the static
 * helpers write their result into a third out vector instead of allocating.
 */
package app.lens2;

public class Vector3 {
    public double x;
    public double y;
    public double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3() {
    }

    public static double dot(Vector3 vector3, Vector3 vector32) {
        return (vector3.x * vector32.x) + (vector3.y * vector32.y) + (vector3.z * vector32.z);
    }

    public static void cross(Vector3 vector3, Vector3 vector32, Vector3 vector33) {
        // All three components are computed before set assigns any of them, so the out vector may
        // be one of the inputs. Example: (1,0,0) × (0,1,0) gives (0,0,1).
        vector33.set((vector3.y * vector32.z) - (vector3.z * vector32.y), (vector3.z * vector32.x) - (vector3.x * vector32.z), (vector3.x * vector32.y) - (vector3.y * vector32.x));
    }

    public static void subtract(Vector3 vector3, Vector3 vector32, Vector3 vector33) {
        vector33.set(vector3.x - vector32.x, vector3.y - vector32.y, vector3.z - vector32.z);
    }

    public double length() {
        return Math.sqrt((this.x * this.x) + (this.y * this.y) + (this.z * this.z));
    }

    public void scale(double d) {
        this.x *= d;
        this.y *= d;
        this.z *= d;
    }

    public void set(double d, double d2, double d3) {
        this.x = d;
        this.y = d2;
        this.z = d3;
    }

    public void setComponent(int i, double d) {
        // Index 0 sets x and 1 sets y; any other value, negative included, sets z.
        if (i == 0) {
            this.x = d;
        } else if (i == 1) {
            this.y = d;
        } else {
            this.z = d;
        }
    }

    public void copyFrom(Vector3 vector3) {
        this.x = vector3.x;
        this.y = vector3.y;
        this.z = vector3.z;
    }

    public void normalize() {
        double length = length();
        // A zero-length vector is left as it is instead of being divided by zero. Example: (3,4,0)
        // has length 5 and becomes (0.6,0.8,0).
        if (length != 0.0d) {
            scale(1.0d / length);
        }
    }

    public void zero() {
        this.z = 0.0d;
        this.y = 0.0d;
        this.x = 0.0d;
    }

    @Override
    public String toString() {
        return String.format("", new Object[]{Double.valueOf(this.x), Double.valueOf(this.y), Double.valueOf(this.z)});
    }
}
