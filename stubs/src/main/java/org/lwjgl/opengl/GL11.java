// Stands in for LWJGL 2's GL11, which draws only with its native library and a GL context: records each call.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {
    public static final int GL_TEXTURE_2D = 3553;
    public static final List<String> calls = new ArrayList<String>();

    public static void glPushMatrix() {
        calls.add("push");
    }

    public static void glPopMatrix() {
        calls.add("pop");
    }

    public static void glTranslatef(float x, float y, float z) {
        calls.add("translate " + x + " " + y + " " + z);
    }

    public static void glRotatef(float angle, float x, float y, float z) {
        calls.add("rotate " + angle + " " + x + " " + y + " " + z);
    }

    public static void glBindTexture(int target, int texture) {
        calls.add("bind " + texture);
    }
}
