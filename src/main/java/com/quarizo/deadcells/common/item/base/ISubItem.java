/*
 * Contract for enum constants used as item subtypes; getStack() defaults to a stack count of 1.
 */
package com.quarizo.deadcells.common.item.base;

import net.minecraft.item.ItemStack;

public interface ISubItem {
    String getSimpleName();
    ItemStack getStack(int t);
    default ItemStack getStack(){
        return getStack(1);
    }

}
