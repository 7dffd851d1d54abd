// Stand-in for Minecraft's Item (1.12.2): a kind of item, with the hooks the game calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** The item registered for each block; the host's item registry fills it. */
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private String translationKey;
    private CreativeTabs tabToDisplayOn;

    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a);
    }

    public Item func_77655_b(String key) {
        translationKey = key;
        return this;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + translationKey;
    }

    // Stack sizes and subtypes only matter to inventories, which are not here.
    public Item func_77625_d(int size) {
        return this;
    }

    public Item func_77627_a(boolean subtypes) {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        tabToDisplayOn = tab;
        return this;
    }

    protected boolean func_194125_a(CreativeTabs tab) {
        // Only the tab the item was set to matches here, with no search-tab case, unlike
        // Minecraft, which also lists every tabbed item under the search tab.
        return tab == tabToDisplayOn;
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // The result value here is null, unlike Minecraft, which passes back the stack held in
        // that hand.
        return new ActionResult<>(EnumActionResult.PASS, null);
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public int func_77647_b(int damage) {
        return 0;
    }
}
