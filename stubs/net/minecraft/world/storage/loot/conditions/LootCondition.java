// Stand-in for Minecraft's LootCondition (1.12.2): a test a loot entry or pool must pass.
package net.minecraft.world.storage.loot.conditions;

public interface LootCondition {
}
