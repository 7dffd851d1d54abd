package com.quarizo.deadcells.client;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

/**
 * Used for 'extra' variants of items or blocks.
 */
public interface IModelProvider {

    /**
     * The default maps metadata 0 to "inventory"; blocks with several variants override this.
     */
    default void gatherVariants(Int2ObjectMap<String> variants) {
        variants.put(0, "inventory");
    }
}
