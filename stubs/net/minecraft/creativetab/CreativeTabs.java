// Stand-in for Minecraft's CreativeTabs (1.12.2): a tab of the creative inventory.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    /** Every tab made, in order, as the creative inventory shows them. */
    public static final List<CreativeTabs> TABS = new ArrayList<>();

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        TABS.add(this);
    }

    public abstract ItemStack func_78016_d();

    @Override
    public String toString() {
        return label;
    }
}
