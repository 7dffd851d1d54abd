/*
 * Implemented by the mod's block bases so each one can supply its item form.
 */
package com.quarizo.deadcells.common.block.base;

import net.minecraft.item.ItemBlock;

public interface IDCBlock {

    ItemBlock getItem();
}
