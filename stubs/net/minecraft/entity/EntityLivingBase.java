// Stand-in for Minecraft's EntityLivingBase (1.12.2): a living entity, which can be on a ladder.
package net.minecraft.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public boolean func_70617_f_() {
        BlockPos pos = func_180425_c();
        IBlockState state = field_70170_p.func_180495_p(pos);
        return state.func_177230_c().isLadder(state, field_70170_p, pos, this);
    }
}
