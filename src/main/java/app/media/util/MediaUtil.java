/*
 * Static helpers for OpenGL ES setup, Opus codec headers, animation timing, SEI timestamp parsing
 * and number or string conversion, with no shared state. createProgram creates a program, compiles
 * and attaches both shaders through compileShader, links it, and calls checkGlError to drain and
 * log pending GL errors. buildOpusHeaders encodes its values with longToBytes. toUint32 builds on
 * toInt32. All other methods stand alone.
 */
package app.media.util;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import config.ConfigResolver;
import app.media.ParsableByteArray;

import com.google.firebase.ktx.Firebase;


public class MediaUtil {
    /**
     * Compiles a shader and attaches it to a program.
     *
     * @param type    Type of shader.
     * @param source  Source code of shader.
     * @param program Program the shader is attached to.
     */
    public static void compileShader(int type, String source, int program) {
        int[] result = new int[] {
                GLES20.GL_FALSE
        };

        // A compile failure is only logged with the source, and the shader is still attached.
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, result, 0);
        if (result[0] != GLES20.GL_TRUE) {
            String info = GLES20.glGetShaderInfoLog(shader);
            Log.e("GlUtil", info + ", source: " + source);
        }


        GLES20.glAttachShader(program, shader);
        // In GL, deleting an attached shader only marks it for deletion; the object is freed once
        // no program holds it.
        GLES20.glDeleteShader(shader);
        checkGlError();
    }

    public static List<byte[]> buildOpusHeaders(byte[] opusHead) {
        // The pre-skip is a little-endian 16-bit field at bytes 10 and 11, so opusHead needs at
        // least 12 bytes. Dividing by 48000 per second converts it to nanoseconds; for example,
        // 312 gives 6,500,000 ns.
        int preSkip = opusHead[10] & 0xFF | (opusHead[11] & 0xFF) << 8;
        long preSkipNs = preSkip * 1_000_000_000L / 48_000L;
        List<byte[]> headerData = new ArrayList<>(3);
        headerData.add(opusHead);
        headerData.add(longToBytes(preSkipNs));
        // 80 ms in nanoseconds
        headerData.add(longToBytes(80 * 1_000_000));
        return headerData;
    }

    /**
     * Bytes come out in the platform's native order, not a fixed big-endian order.
     */
    public static byte[] longToBytes(long x) {
        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        buffer.putLong(x);
        return buffer.array();
    }


    /**
     * Checks that we don't have an OpenGL error.
     */
    public static void checkGlError() {
        int error;
        // GL can hold several error flags, so the loop reads until GL_NO_ERROR. Errors are only
        // logged and never thrown.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            String errorStr = GLU.gluErrorString(error);
            Log.e("GlUtil", "glError " + errorStr);
        }
    }


    /**
     * Creates a program from the given vertex and fragment shader code.
     *
     * @param vertexCode   Vertex shader code.
     * @param fragmentCode Fragment shader code.
     * @return Handle to program.
     */
    public static int createProgram(String vertexCode, String fragmentCode) {
        // Create a new program.
        int program = GLES20.glCreateProgram();
        // Draining here means that errors logged later come from the compile and link steps rather
        // than from earlier GL calls.
        checkGlError();
        // Compile vertex and fragment shaders.
        compileShader(GLES20.GL_VERTEX_SHADER, vertexCode, program);
        compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentCode, program);
        // Link program.
        GLES20.glLinkProgram(program);
        // Check for errors.
        int[] result = new int[]{
                GLES20.GL_FALSE
        };

        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS,
                result, 0);
        // A link failure is only logged, and the handle is returned either way.
        if (result[0] != GLES20.GL_TRUE) {
            String infoLog = GLES20.glGetProgramInfoLog(program);
            Log.e("GlUtil", "Unable to link shader program: \n" + infoLog);
        }
        // Debug checks.
        checkGlError();

        return program;
    }

    /**
     * Allocates a direct float buffer, and populates it with the float array data.
     */
    public static FloatBuffer toFloatBuffer(float[] data) {
        // Each float takes 4 bytes in native order; flip sets position 0 and limit data.length so
        // the buffer is ready to be read.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(data).flip();
        return buffer;
    }
    public static final FirebaseMessaging getFirebaseMessaging(Firebase $this$firebaseMessaging) {
        FirebaseMessaging firebaseMess;
        synchronized(FirebaseMessaging.class) {
            firebaseMess = FirebaseMessaging.getInstance(ConfigResolver.getApp());
        }

        // Throws if getInstance returned null; otherwise returns the instance for the app from
        // ConfigResolver.getApp().
        Intrinsics.checkNotNullExpressionValue(firebaseMess, "FirebaseMessaging.getInstance()");
        return firebaseMess;
    }

    public static String interleave(String a, String b) {
        int diffLength = a.length() - b.length();
        // a must be as long as b or exactly one character longer. For example, "abc" and "xy" give
        // "axbyc".
        if (diffLength < 0 || diffLength > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder result = new StringBuilder(a.length() + b.length());

        int i;
        for(i = 0; i < a.length(); ++i) {
            result.append(a.charAt(i));
            if (b.length() > i) {
                result.append(b.charAt(i));
            }
        }

        return result.toString();
    }

    /**
     * Finds the latest end time (start delay plus duration) among the animations and inserts a
     * no-op animator of that length at index 0, so the set runs at least that long. The caller's
     * list is changed and must accept insertion; an empty list gives a zero-length placeholder.
     */
    public static void playTogetherWithDelay(final AnimatorSet animSet, List<Animator> animations) {
        long totalDuration = 0L;
        int i = 0;

        for(int animCount = animations.size(); i < animCount; ++i) {
            Animator anim = (Animator)animations.get(i);
            totalDuration = Math.max(totalDuration, anim.getStartDelay() + anim.getDuration());
        }

        Animator fakeAnim = (Animator) ValueAnimator.ofInt(0, 0);
        fakeAnim.setDuration(totalDuration);
        animations.add(0, fakeAnim);
        animSet.playTogether(animations);
    }

    /**
     * Reads from offset payloadSize and returns the sentinel -9223372036854775807 for every
     * rejection. A value is returned only when at least 5 bytes remain, header bit 23 is clear,
     * header bits 8 to 20 equal payloadType, bit 5 is set, the next byte is at least 7 with 7
     * bytes still remaining, and the byte after that has bit 4 set.
     */
    public static long readTimestamp(ParsableByteArray sei, int payloadSize, int payloadType) {
        sei.setPosition(payloadSize);
        if (sei.bytesLeft() < 5) {
            return -9223372036854775807L;
        } else {
            int header = sei.readInt();
            if ((8388608 & header) != 0) {
                return -9223372036854775807L;
            } else {
                int userIdentifierCode = (0x1FFF00 & header) >> 8;
                if (userIdentifierCode != payloadType) {
                    return -9223372036854775807L;
                } else {
                    boolean userStructureFlag = ((header & 32) != 0 ? 1 : 0) != 0;
                    if (!userStructureFlag) {
                        return -9223372036854775807L;
                    } else if (sei.readUnsignedByte() >= 7 && sei.bytesLeft() >= 7 && ((sei.readUnsignedByte() & 16) == 16 ? 1 : 0) != 0) {
                        byte[] editByteList = new byte[6];
                        System.arraycopy(sei.data, sei.position, editByteList, 0, 6);
                        sei.position += 6;
                        // Builds a 33-bit value from the first five copied bytes, with bits 32 to
                        // 25 from byte 0 and the top bit of byte 4 as bit 0. For example, bytes 00
                        // 00 00 01 80 give (1 << 1) | 1 = 3.
                        return (long)(editByteList[0] & 255) << 25 | (long)(editByteList[1] & 255) << 17 | (long)(editByteList[2] & 255) << 9 | (long)(editByteList[3] & 255) << 1 | (long)(editByteList[4] & 255) >> 7;
                    } else {
                        return -9223372036854775807L;
                    }
                }
            }
        }
    }

    /**
     * NaN becomes 0.0; infinities and zeros come back unchanged; anything else is truncated toward
     * zero, so -2.7 gives -2.0.
     */
    public static double toInteger(double number) {
        if (Double.isNaN(number)) {
            return 0.0D;
        } else if (!Double.isInfinite(number) && number != 0.0D && number != -0.0D) {
            double direction = (double)(number > 0.0D ? 1 : -1);
            number = Math.floor(Math.abs(number)) * direction;
            return number;
        } else {
            return number;
        }
    }

    public static int toInt32(double number) {
        if (!Double.isNaN(number) && !Double.isInfinite(number) && number != 0.0D) {
            double direction = (double)(number > 0.0D ? 1 : -1);
            // The value is truncated, reduced modulo 2^32 with its sign kept, and then wrapped to
            // a signed int. For example, 3e9 becomes -1294967296 and -1.5 becomes -1; NaN,
            // infinities and zero give 0.
            int int32 = (int)(long)(Math.floor(Math.abs(number)) * direction % 4.294967296E9D);
            return int32;
        } else {
            return 0;
        }
    }

    /**
     * Returns caseValues at the first index whose switchValues entry equals match, where null
     * matches only null. Only the first min(length) entries are searched, and null is returned
     * when nothing matches.
     */
    public static String matchValue(String match, String[] switchValues, String[] caseValues) {
        int i = 0;
        int len = Math.min(switchValues.length, caseValues.length);

        while(i < len) {
            String item = switchValues[i];
            if (match == null) {
                if (item == null) {
                    return caseValues[i];
                }
            } else if (match.equals(item)) {
                return caseValues[i];
            }

            ++i;
        }

        return null;
    }

    public static long toUint32(double number) {
        // Masking keeps the low 32 bits as an unsigned value, so -1 becomes 4294967295.
        return (long)toInt32(number) & 4294967295L;
    }

    public static int clamp(final int value, final int min, final int max) {
        // min is tested first, so when min > max any value below min returns min and any other
        // value returns max.
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
