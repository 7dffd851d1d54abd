// Stand-in for Minecraft's LootEntryTable (1.12.2): a loot entry that draws from another table.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootEntryTable extends LootEntry {
    public final ResourceLocation table;

    public LootEntryTable(ResourceLocation table, int weight, int quality, LootCondition[] conditions, String entryName) {
        super(weight, quality, conditions, entryName);
        this.table = table;
    }
}
