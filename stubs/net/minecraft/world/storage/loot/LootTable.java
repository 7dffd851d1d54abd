// Stand-in for Minecraft's LootTable (1.12.2): named pools; a second pool of the same name is refused.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class LootTable {
    private final Map<String, LootPool> pools = new LinkedHashMap<>();

    public void addPool(LootPool pool) {
        if (pools.containsKey(pool.getName())) {
            throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        pools.put(pool.getName(), pool);
    }

    public Map<String, LootPool> getPools() {
        return Collections.unmodifiableMap(pools);
    }
}
