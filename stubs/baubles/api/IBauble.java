// Stand-in for Baubles' IBauble (1.5.2): an item worn in a bauble slot; Baubles calls onWornTick every tick
// and onUnequipped when it is taken off.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
    BaubleType getBaubleType(ItemStack itemstack);

    default void onWornTick(ItemStack itemstack, EntityLivingBase player) {
    }

    default void onEquipped(ItemStack itemstack, EntityLivingBase player) {
    }

    default void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
    }
}
