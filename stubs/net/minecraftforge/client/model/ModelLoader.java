// Stand-in for Forge's ModelLoader (1.12.2): keeps each item's model bindings for the host to read.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /** For each item, the model bound to each metadata value. */
    public static final Map<Item, Map<Integer, ModelResourceLocation>> BINDINGS = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        BINDINGS.computeIfAbsent(item, key -> new TreeMap<>()).put(metadata, model);
    }
}
