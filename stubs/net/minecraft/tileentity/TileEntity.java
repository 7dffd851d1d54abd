// Stand-in for Minecraft's TileEntity (1.12.2): the data kept at one block, saved by its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    /** The id each tile entity class is saved under; GameRegistry.registerTileEntity fills it. */
    public static final Map<Class<? extends TileEntity>, ResourceLocation> REGISTRY = new HashMap<>();

    protected World world;
    protected BlockPos field_174879_c;

    public World func_145831_w() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void setPos(BlockPos pos) {
        this.field_174879_c = pos;
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        ResourceLocation id = REGISTRY.get(getClass());
        if (id == null) {
            throw new IllegalStateException(getClass().getName() + " has no registered id, so it cannot be saved");
        }
        compound.setString("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Any change of state drops the tile here, unlike Forge's default, which refreshes only
        // when the block itself changes.
        return !oldState.equals(newState);
    }
}
