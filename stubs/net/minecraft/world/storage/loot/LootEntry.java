// Stand-in for Minecraft's LootEntry (1.12.2): one weighted choice of a loot pool.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootEntry {
    public final int weight;
    public final int quality;

    protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName) {
        this.weight = weight;
        this.quality = quality;
    }
}
