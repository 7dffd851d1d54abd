/*
 * Registers the mod's items and, on the client, binds their models. registerItems builds the
 * static items list from three rune items plus the item of every IDCBlock in ModBlocks.blocks,
 * then registers the whole list. registerModels later reads that same list, so registerItems must
 * run first; it then walks ModBlocks.blocks again for the block models. Each IModelProvider fills
 * a metadata-to-variant map, and each entry becomes one model location.
 */
package com.quarizo.deadcells.common.registry;

import com.google.common.collect.Lists;
import com.quarizo.deadcells.client.IModelProvider;
import com.quarizo.deadcells.common.block.base.IDCBlock;
import com.quarizo.deadcells.common.item.ItemBeliersRune;
import com.quarizo.deadcells.common.item.ItemSpiderRune;
import com.quarizo.deadcells.common.item.ItemVineRune;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ObjectHolder annotation ties the public static final fields below to registered entries of
 * the deadcells domain by name, for example SPIDER_RUNE to spider_rune.
 */
@GameRegistry.ObjectHolder("deadcells")
@Mod.EventBusSubscriber(modid = "deadcells")
public class ModItems {

    public static final Item SPIDER_RUNE = Items.field_190931_a;
    public static final Item BELIERS_RUNE = Items.field_190931_a;
    public static final Item VINE_RUNE = Items.field_190931_a;

    static List<Item> items;

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        items = Lists.newArrayList(
                new ItemSpiderRune(
                        "spider_rune"), new ItemBeliersRune(
                "beliers_rune"), new ItemVineRune("vine_rune"));
        ModBlocks.blocks.stream().filter(block -> block instanceof IDCBlock).forEach(block -> {
            // Each block item takes its block's registry name, so the block and its item share one
            // id.
            items.add(((IDCBlock) block).getItem().setRegistryName(block.getRegistryName()));
        });

        // The list is registered in its own order as a single batch.
        event.getRegistry().registerAll(items.toArray(new Item[0]));
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Items that are not an IModelProvider get no model binding here.
        items.stream()
             .filter(item -> item instanceof IModelProvider)
             .forEach(item -> {
                 Int2ObjectMap<String> variants = new Int2ObjectOpenHashMap<>();

                 ((IModelProvider) item).gatherVariants(variants);

                 // An ItemEnum whose two constants have simple names a and b yields 0→type=a and
                 // 1→type=b, so two model locations share the item's registry name.
                 for (Int2ObjectMap.Entry<String> entry : variants.int2ObjectEntrySet()) {
                     ModelLoader.setCustomModelResourceLocation(
                             item, entry.getIntKey(), new ModelResourceLocation(item.getRegistryName(), entry.getValue()));
                 }
             });
        ModBlocks.blocks.stream()
                .filter(block -> block instanceof IModelProvider)
                .forEach(block -> {
                    Int2ObjectMap<String> variants = new Int2ObjectOpenHashMap<>();

                    ((IModelProvider) block).gatherVariants(variants);

                    for (Int2ObjectMap.Entry<String> entry : variants.int2ObjectEntrySet()) {
                        ModelLoader.setCustomModelResourceLocation(
                                Item.func_150898_a(block), entry.getIntKey(), new ModelResourceLocation(block.getRegistryName(), entry.getValue()));
                    }
                });
    }
}
