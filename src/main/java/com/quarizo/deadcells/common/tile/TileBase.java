/*
 * Base tile that syncs all of its NBT to clients: func_189518_D_ and func_189517_E_ both carry
 * what func_189515_b writes, and onDataPacket and handleUpdateTag feed it back into func_145839_a.
 */
package com.quarizo.deadcells.common.tile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileBase extends TileEntity {
    public void notifyUpdate() {
        // Old and new state are the same current state, so this only triggers a notification, with
        // flag 3.
        this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Compares blocks, not states, so a state change within one block keeps this tile.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public final SPacketUpdateTileEntity func_189518_D_() {
        // The full tag is sent with type -999.
        return new SPacketUpdateTileEntity(this.func_174877_v(), -999, this.func_189515_b(new NBTTagCompound()));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public final void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        this.func_145839_a(pkt.func_148857_g());
    }

    public final NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    public final void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }
}
