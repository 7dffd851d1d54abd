/*
 * When the loot table named by LootTableList.field_186422_d loads, this prints its name and adds a
 * pool that points at deadcells:inject/simple_dungeon, the location DeadCells registers in
 * preInit.
 */
package com.quarizo.deadcells.common.event;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber( modid = "deadcells" )
public class LootEvent {
    @SubscribeEvent
    public static void lootLoad(LootTableLoadEvent evt) {
        if (LootTableList.field_186422_d.equals(evt.getName())) {
            System.out.println(evt.getName().toString());
            // The entry has weight 50 and quality 1; because it is the pool's only entry, it is
            // picked on every roll.
            LootEntry entry = new LootEntryTable(new ResourceLocation("deadcells:inject/simple_dungeon"), 50, 1, new LootCondition[0], "deadcells_runes_entry");
            // RandomValueRange(2F) fixes the rolls at 2 and the bonus rolls at 0, so the injected
            // table is drawn twice each time this table generates loot.
            LootPool pool = new LootPool(new LootEntry[]{entry}, new LootCondition[0], new RandomValueRange(2F), new RandomValueRange(0.0F), "deadcells_runes_pool");
            evt.getTable().addPool(pool);
        }
    }
}
