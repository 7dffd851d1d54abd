// Stand-in for Minecraft's ItemStack (1.12.2): a count of an item, with its damage and tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    private final Item item;
    private final int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        // The count is dropped here, unlike Minecraft's ItemStack, which keeps it as the stack
        // size.
        this.damage = damage;
    }

    public ItemStack(Block block, int count, int damage) {
        this(Item.func_150898_a(block), count, damage);
    }

    public Item getItem() {
        return item;
    }

    public int func_77952_i() {
        return damage;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }
}
