// Stand-in for Minecraft's LootPool (1.12.2): entries drawn a number of rolls.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool {
    public final LootEntry[] entries;
    public final RandomValueRange rolls;
    public final RandomValueRange bonusRolls;
    private final String name;

    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name) {
        // The conditions are dropped here; Minecraft's pool keeps and tests them.
        this.entries = entries;
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
