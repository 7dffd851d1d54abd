/*
 * Checks that a client-side load registers exactly the expected blocks, items, sounds, tile entity
 * and loot table, in order, and fills the mod's holder fields and creative tab. It then checks
 * that every registered name has its assets under /assets/deadcells: model binding, item and block
 * models, the textures they name, language entries, blockstate files, sound definitions and files,
 * and rune entries in the injected loot table. A missing resource fails the test through read's
 * assertNotNull.
 */
package com.quarizo.deadcells;

import com.quarizo.deadcells.client.ClientProxy;
import com.quarizo.deadcells.common.block.base.BlockEnum;
import com.quarizo.deadcells.common.registry.ModBlocks;
import com.quarizo.deadcells.common.registry.ModItems;
import com.quarizo.deadcells.common.registry.ModSounds;
import com.quarizo.deadcells.common.tile.TileVineSprout;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class LoadTest {
    /**
     * A one-value enum that gives BlockEnum a property with a single, known variant name.
     */
    private enum Colour implements IStringSerializable {
        RED;

        @Override
        public String func_176610_l() {
            return "red";
        }
    }

    @BeforeClass
    public static void loadMod() throws Exception {
        Loader.load(Side.CLIENT);
    }

    private static Map<ResourceLocation, Object> registry(Class<?> type) {
        return Loader.REGISTRIES.get(type);
    }

    /**
     * Builds the string a key set prints, so names("a", "b") gives "[deadcells:a, deadcells:b]";
     * with no paths, get throws NoSuchElementException.
     */
    private static String names(String... paths) {
        return Arrays.stream(paths).map(path -> "deadcells:" + path).reduce((a, b) -> a + ", " + b).map(all -> "[" + all + "]").get();
    }

    private static String read(String path) {
        InputStream in = LoadTest.class.getResourceAsStream("/assets/deadcells/" + path);
        assertNotNull("missing resource " + path, in);
        // The \\A delimiter makes the whole stream one token, so the file is read in one piece; an
        // empty file gives an empty result instead of an exception.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    @Test
    public void loadingRegistersTheModAndFillsItsHolders() {
        assertTrue(DeadCells.instance != null && DeadCells.proxy instanceof ClientProxy);
        assertTrue(LootTableList.getAll().contains(new ResourceLocation("deadcells", "inject/simple_dungeon")));
        // keySet's toString is compared, so both the names and their order must match.
        assertEquals(names("vine_sprout", "vine_stalk"), registry(Block.class).keySet().toString());
        // Runes come first, then the items for the two blocks, in the order the blocks were
        // registered.
        assertEquals(names("spider_rune", "beliers_rune", "vine_rune", "vine_sprout", "vine_stalk"), registry(Item.class).keySet().toString());
        assertEquals(names("jump_down", "land", "rune_grow"), registry(SoundEvent.class).keySet().toString());
        assertEquals(new ResourceLocation("deadcells", "vine_sprout"), TileEntity.REGISTRY.get(TileVineSprout.class));

        assertSame(registry(Item.class).get(new ResourceLocation("deadcells", "vine_rune")), ModItems.VINE_RUNE);
        assertSame(registry(Block.class).get(new ResourceLocation("deadcells", "vine_sprout")), ModBlocks.VINE_SPROUT);
        assertSame(registry(SoundEvent.class).get(new ResourceLocation("deadcells", "rune_grow")), ModSounds.RUNE_GROW);
        // The creative tab's icon stack must hold the vine rune.
        assertSame(ModItems.VINE_RUNE, DeadCells.DEAD_CELLS_TAB.func_78016_d().getItem());
    }

    @Test
    public void everyItemIsBoundToItsModelAndEveryNameHasItsResource() {
        String lang = read("lang/en_us.lang");
        String sounds = read("sounds.json");
        assertTrue(lang.contains("itemGroup.deadcells="));
        for (Object entry : registry(Item.class).values()) {
            Item item = (Item) entry;
            String path = item.getRegistryName().toString().substring("deadcells:".length());
            // Each item must be bound to its own name with the inventory variant, for example
            // deadcells:vine_rune#inventory.
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.BINDINGS.get(item).get(0).toString());
            String model = read("models/item/" + path + ".json");
            Matcher parent = Pattern.compile("\"parent\": \"deadcells:(block/\\w+)\"").matcher(model);
            // When the item model has a deadcells block parent, textures are read from that block
            // model instead; each items or blocks texture it names must exist as a png.
            Matcher textures = Pattern.compile("\"deadcells:((items|blocks)/\\w+)\"").matcher(parent.find() ? read("models/" + parent.group(1) + ".json") : model);
            while (textures.find()) {
                read("textures/" + textures.group(1) + ".png");
            }
            // An item may be named under its own translation key or under the tile key, which
            // covers items made for blocks.
            assertTrue(lang.contains(item.func_77667_c(new ItemStack(item)) + ".name=") || lang.contains("tile.deadcells." + path + ".name="));
        }
        for (Object entry : registry(Block.class).values()) {
            String path = ((Block) entry).getRegistryName().toString().substring("deadcells:".length());
            assertTrue(lang.contains(((Block) entry).func_149739_a() + ".name="));
            read("blockstates/" + path + ".json");
        }
        for (ResourceLocation sound : registry(SoundEvent.class).keySet()) {
            String path = sound.toString().substring("deadcells:".length());
            assertTrue(sounds.contains("\"" + path + "\"") && sounds.contains("\"" + sound + "\""));
            read("sounds/" + path + ".ogg");
        }
        Int2ObjectMap<String> variants = new Int2ObjectOpenHashMap<>();
        // BlockEnum is expected to turn the single value into variant 0, named from the property
        // name and the value's serialized name.
        new BlockEnum<>(Material.field_151578_c, Colour.class, "colour").gatherVariants(variants);
        assertEquals("colour=red", variants.get(0));
        String loot = read("loot_tables/inject/simple_dungeon.json");
        for (String rune : new String[] {"spider_rune", "beliers_rune", "vine_rune"}) {
            assertTrue(loot.contains("\"deadcells:" + rune + "\""));
        }
    }
}
