// Stand-in for Minecraft's Mth (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.util;

public final class Mth {
    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float clamp(float v, float min, float max) { return Math.min(Math.max(v, min), max); }
    public static float lerp(float t, float a, float b) { return a + t * (b - a); }
    public static double lerp(double t, double a, double b) { return a + t * (b - a); }
    /**
     * Exact Math.atan2, while the game's Mth.atan2 uses its own faster approximation.
     */
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static float wrapDegrees(float deg) { float f = deg % 360f; return f >= 180f ? f - 360f : f < -180f ? f + 360f : f; }
    public static float rotLerp(float t, float a, float b) { return a + t * wrapDegrees(b - a); }
}
