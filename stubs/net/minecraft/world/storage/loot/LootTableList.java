// Stand-in for Minecraft's LootTableList (1.12.2): the names of the loot tables a world loads.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    private static final Set<ResourceLocation> TABLES = new LinkedHashSet<>();
    public static final ResourceLocation field_186422_d = func_186375_a(new ResourceLocation("minecraft", "chests/simple_dungeon"));

    public static ResourceLocation func_186375_a(ResourceLocation name) {
        // A name added twice is kept once here, unlike Minecraft, which throws.
        TABLES.add(name);
        return name;
    }

    public static Set<ResourceLocation> getAll() {
        return Collections.unmodifiableSet(TABLES);
    }
}
