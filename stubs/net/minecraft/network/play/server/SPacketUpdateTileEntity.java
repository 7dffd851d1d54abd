// Stand-in for Minecraft's SPacketUpdateTileEntity (1.12.2): a tile entity's tag sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound tag;

    // Only the tag is read back; the position and type pick the tile on a real client.
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) {
        this.tag = tag;
    }

    public NBTTagCompound func_148857_g() {
        return tag;
    }
}
