package com.quarizo.deadcells.common.registry;

import com.google.common.collect.Lists;
import com.quarizo.deadcells.common.block.BlockVineSprout;
import com.quarizo.deadcells.common.block.BlockVineStalk;
import com.quarizo.deadcells.common.tile.TileVineSprout;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * ObjectHolder fills each public static final Block after registration with the entry whose name
 * is the field name in lowercase, so VINE_SPROUT takes "vine_sprout".
 */
@GameRegistry.ObjectHolder("deadcells")
@Mod.EventBusSubscriber(modid = "deadcells")
public class ModBlocks {

    public static final Block VINE_SPROUT = Blocks.field_150350_a;
    public static final Block VINE_STALK = Blocks.field_150350_a;

    /**
     * Null until registerBlocks runs; ModItems reads it afterwards for the block items and models.
     */
    static List<Block> blocks;

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        blocks = Lists.newArrayList(new BlockVineSprout("vine_sprout"), new BlockVineStalk("vine_stalk"));
        event.getRegistry().registerAll(blocks.toArray(new Block[0]));
        // The game saves a tile entity under its registered id, so the sprout's tile needs one.
        GameRegistry.registerTileEntity(TileVineSprout.class, new ResourceLocation("deadcells", "vine_sprout"));
    }
}
