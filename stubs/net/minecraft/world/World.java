// Stand-in for Minecraft's World (1.12.2): keeps block states, tile entities and entities, and ticks tiles.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootTable;

public class World implements IBlockAccess {
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /** No speaker here: each sound played is kept, in order, for the host to read. */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    /** The loot tables as they stood when this world loaded them. */
    public final Map<ResourceLocation, LootTable> lootTables = new LinkedHashMap<>();

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Here no neighbour gets an update and the build height is not checked, unlike Minecraft's
     * setBlockState.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState old = func_180495_p(pos);
        if (old.equals(state)) {
            return false;
        }
        if (old.func_177230_c() != state.func_177230_c()) {
            old.func_177230_c().func_180663_b(this, pos, old);
        }
        TileEntity tile = tiles.get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, old, state)) {
            tiles.remove(pos);
        }
        states.put(pos, state);
        if (state.func_177230_c().hasTileEntity(state) && !tiles.containsKey(pos)) {
            tile = state.func_177230_c().createTileEntity(this, state);
            tile.setWorld(this);
            tile.setPos(pos);
            tiles.put(pos, tile);
        }
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> entityClass, AxisAlignedBB box) {
        // Only an entity's position is tested against the box here; Minecraft takes the entities
        // whose own bounding box meets it.
        return entities.stream()
                .filter(entity -> entityClass.isInstance(entity) && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))
                .map(entityClass::cast)
                .collect(Collectors.toList());
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    // No clients here, so there is nobody to send the block to.
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    /** One game tick: every ticking tile entity updates once. */
    public void tick() {
        for (TileEntity tile : new ArrayList<>(tiles.values())) {
            if (tile instanceof ITickable && tiles.get(tile.func_174877_v()) == tile) {
                ((ITickable) tile).func_73660_a();
            }
        }
    }
}
