// Stand-in for Minecraft's Block (1.12.2): a kind of block, with its states and the hooks the world calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    protected final BlockStateContainer blockState;
    private IBlockState defaultBlockState;
    protected float blockHardness;
    private String translationKey;

    /**
     * The material is ignored here, while Minecraft's Block keeps it and takes defaults such as
     * its map colour from it.
     */
    public Block(Material material) {
        this.blockState = func_180661_e();
        func_180632_j(blockState.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this).build();
    }

    public BlockStateContainer func_176194_O() {
        return blockState;
    }

    public final IBlockState func_176223_P() {
        return defaultBlockState;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultBlockState = state;
    }

    public Block func_149711_c(float hardness) {
        blockHardness = hardness;
        return this;
    }

    // An unbreakable block has hardness -1, which no tool overcomes.
    public Block func_149722_s() {
        return func_149711_c(-1F);
    }

    public Block func_149663_c(String key) {
        translationKey = key;
        return this;
    }

    public String func_149739_a() {
        return "tile." + translationKey;
    }

    // No creative inventory or sounds are shown here.
    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        return this;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return FULL_BLOCK_AABB;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
        return false;
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public int quantityDropped(IBlockState state, int fortune, Random random) {
        return func_149745_a(random);
    }

    /**
     * The empty body leaves any tile entity at pos in place, whereas Forge's Block removes it here
     * when hasTileEntity gives true.
     */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }
}
