// Stand-in for Minecraft's MathHelper (1.12.2): floor and clamp.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    /**
     * When min exceeds max this stub gives min, whereas Minecraft's clamp gives max once value is
     * at least min.
     */
    public static double func_151237_a(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int func_76125_a(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
