// Stand-in for Minecraft's RandomValueRange (1.12.2): a range a number is drawn from.
package net.minecraft.world.storage.loot;

public class RandomValueRange {
    public final float min;
    public final float max;

    public RandomValueRange(float value) {
        this.min = value;
        this.max = value;
    }
}
