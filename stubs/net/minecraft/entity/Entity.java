// Stand-in for Minecraft's Entity (1.12.2): a thing in the world, with its position, motion and fall.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public float field_70143_R;
    public float field_70138_W = 0.6F;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /**
     * Only the coordinates change; Minecraft's setPosition also moves the entity's bounding box to
     * the new spot.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
    }

    public World func_130014_f_() {
        return field_70170_p;
    }
}
