/*
 * Drives the mod's runes, vine sprout and vine stalk through short scenes and checks the entity
 * fields, blocks, tile entities, loot pools and played sounds that result. The mod is loaded once
 * for the class on the client side, and each test then gets a fresh world from the loader, so
 * placed blocks, entities and the played-sound list never carry over between tests. Runes are
 * driven by calling their bauble hooks directly, one call per worn tick, while tick advances the
 * world itself, which is what makes sprouts grow and shrink. Tests that need a second world for
 * reloading or client sync build one with new World().
 */
package com.quarizo.deadcells;

import baubles.api.IBauble;

import com.quarizo.deadcells.common.item.base.ItemBase;
import com.quarizo.deadcells.common.registry.ModBlocks;
import com.quarizo.deadcells.common.registry.ModItems;
import com.quarizo.deadcells.common.registry.ModSounds;
import com.quarizo.deadcells.common.tile.TileVineSprout;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** Jobs 3 to 10, each run through the loaded mod in a world of its own. */
public class JobsTest {
    /**
     * Ground position for sprouts and the block the helper players stand in; blockAt measures
     * heights from here.
     */
    private static final BlockPos SPROUT = new BlockPos(0, 64, 0);
    private World world;

    /**
     * Runs before any test so that registries and holder fields such as ModBlocks.VINE_SPROUT are
     * filled before the first test reads them.
     */
    @BeforeClass
    public static void loadMod() throws Exception {
        Loader.load(Side.CLIENT);
    }

    /**
     * A new world per test keeps blocks, entities and recorded sounds from one test out of the
     * next.
     */
    @Before
    public void loadWorld() throws Exception {
        world = Loader.loadWorld();
    }

    /**
     * The coordinates are set before the entity is added, so it enters the world already at x, y,
     * z; it is returned with its own type so callers can set its fields.
     */
    private <T extends Entity> T place(T entity, double x, double y, double z) {
        entity.func_70107_b(x, y, z);
        world.addEntity(entity);
        return entity;
    }

    /**
     * Every player stands at 0.5, 64, 0.5, inside the block at SPROUT, so a block set at (0, 64,
     * 0) is the one the player occupies.
     */
    private EntityPlayer player(boolean sneaking) {
        EntityPlayer player = place(new EntityPlayer(world), 0.5, 64, 0.5);
        player.setSneaking(sneaking);
        return player;
    }

    /**
     * Places the block's default state, so every property keeps its default value.
     */
    private void set(BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    /**
     * dy 0 is SPROUT itself and dy 1 the first block above it.
     */
    private Block blockAt(int dy) {
        return world.func_180495_p(SPROUT.func_177982_a(0, dy, 0)).func_177230_c();
    }

    /**
     * The cast throws ClassCastException if the tile at pos is of another type, and gives null if
     * there is none.
     */
    private TileVineSprout sprout(World in, BlockPos pos) {
        in.func_175656_a(pos, ModBlocks.VINE_SPROUT.func_176223_P());
        return (TileVineSprout) in.func_175625_s(pos);
    }

    /**
     * tick(2400) means 2400 calls to world.tick, one per game tick.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    /**
     * One call counts as one tick of the rune being worn; a rune item that is not an IBauble makes
     * the cast throw.
     */
    private static void wear(Item rune, ItemStack stack, EntityPlayer player) {
        ((IBauble) rune).onWornTick(stack, player);
    }

    /**
     * Each play is counted separately, so a sound played twice gives 2.
     */
    private long sounds(Object sound) {
        return world.playedSounds.stream().filter(sound::equals).count();
    }

    @Test
    public void lootInjectsTheRunePoolIntoTheSimpleDungeonOnly() {
        // The pool is looked up by name in the simple dungeon table the mod injects into.
        LootPool pool = world.lootTables.get(LootTableList.field_186422_d).getPools().get("deadcells_runes_pool");
        // Exactly two rolls, no bonus rolls and a single entry, which must point to the mod's own
        // inject table.
        assertTrue(pool.rolls.min == 2 && pool.rolls.max == 2 && pool.bonusRolls.max == 0 && pool.entries.length == 1);
        LootEntryTable entry = (LootEntryTable) pool.entries[0];
        assertEquals(new ResourceLocation("deadcells", "inject/simple_dungeon"), entry.table);
        assertTrue(entry.weight == 50 && entry.quality == 1);
        // The world knows no pools for the inject table; its rune entries are checked as JSON text
        // in LoadTest.
        assertTrue(world.lootTables.get(entry.table).getPools().isEmpty());
    }

    @Test
    public void spiderRuneClimbsWallsAndKeepsFallAtZero() {
        EntityPlayer player = player(false);
        player.field_70123_F = true;
        player.field_70159_w = 0.4;
        player.field_70179_y = -0.05;
        player.field_70143_R = 3;
        // With field_70123_F set, one worn tick is expected to give field_70181_x 0.2, cut
        // field_70159_w from 0.4 to 0.15, keep field_70179_y at -0.05 and bring field_70143_R from
        // 3 to 0.
        wear(ModItems.SPIDER_RUNE, new ItemStack(ModItems.SPIDER_RUNE), player);
        // field_70138_W starts at 0.6 in Entity; the rune raises it to 1 while worn, and
        // onUnequipped puts it back to 0.6.
        assertEquals(1F, player.field_70138_W, 0);
        assertEquals(0.2, player.field_70181_x, 0);
        // Only this value has a tolerance, because 0.15 is computed from 0.4; the others must
        // match exactly.
        assertEquals(0.15, player.field_70159_w, 1e-6);
        assertEquals(-0.05, player.field_70179_y, 0);
        assertEquals(0F, player.field_70143_R, 0);
        ((IBauble) ModItems.SPIDER_RUNE).onUnequipped(new ItemStack(ModItems.SPIDER_RUNE), player);
        assertEquals(0.6F, player.field_70138_W, 0);
    }

    @Test
    public void spiderRuneHoldsStillWhileSneakingAndLeavesLaddersAlone() {
        EntityPlayer sneaking = player(true);
        sneaking.field_70123_F = true;
        sneaking.field_70181_x = -0.3;
        wear(ModItems.SPIDER_RUNE, new ItemStack(ModItems.SPIDER_RUNE), sneaking);
        // While sneaking, field_70138_W is expected to be 0.60001, just above the 0.6 default, and
        // the downward -0.3 is stopped at 0 so the player holds still on the wall.
        assertEquals(0.60001F, sneaking.field_70138_W, 0);
        assertEquals(0, sneaking.field_70181_x, 0);

        set(new BlockPos(0, 64, 0), ModBlocks.VINE_STALK);
        EntityPlayer climbing = player(false);
        climbing.field_70123_F = true;
        climbing.field_70181_x = -0.3;
        climbing.field_70143_R = 2;
        wear(ModItems.SPIDER_RUNE, new ItemStack(ModItems.SPIDER_RUNE), climbing);
        // With a vine stalk in the player's own block the rune leaves field_70181_x at -0.3, yet
        // it still clears field_70143_R.
        assertEquals(-0.3, climbing.field_70181_x, 0);
        assertEquals(0F, climbing.field_70143_R, 0);
    }

    @Test
    public void beliersRuneDivesThenHandsTheFallToMobsNearbyOnLanding() {
        EntityPlayer player = player(true);
        EntityLiving near = place(new EntityLiving(world), 2, 62.5, 0.5);
        EntityLiving far = place(new EntityLiving(world), 3.5, 64, 0.5);
        ItemStack rune = new ItemStack(ModItems.BELIERS_RUNE);
        player.field_70181_x = -0.5;
        player.field_70143_R = 1.5F;
        // Sneaking in the air with field_70181_x at -0.5, one worn tick forces it to -3 and clears
        // the player's own field_70143_R.
        wear(ModItems.BELIERS_RUNE, rune, player);
        assertEquals(-3, player.field_70181_x, 0);
        assertEquals(0F, player.field_70143_R, 0);
        player.field_70143_R = 2F;
        wear(ModItems.BELIERS_RUNE, rune, player);
        // The second airborne tick, with field_70143_R at 2, is expected to play JUMP_DOWN exactly
        // once.
        assertEquals(1, sounds(ModSounds.JUMP_DOWN));

        player.field_70122_E = true;
        // With field_70122_E set, the next tick is the landing: the mob 1.5 blocks away along x
        // gets 3.5, which is the 1.5 and 2 of the two airborne ticks added together, while the mob
        // 3 blocks away gets nothing.
        wear(ModItems.BELIERS_RUNE, rune, player);
        assertEquals(3.5F, near.field_70143_R, 0);
        assertEquals(0F, far.field_70143_R, 0);
        assertEquals(0F, player.field_70143_R, 0);
        assertEquals(1, sounds(ModSounds.LAND));
        // The falling flag in the stack's NBT is cleared on landing, so the next dive starts
        // fresh.
        assertFalse(ItemBase.getCompound(rune).func_74767_n("falling"));
    }

    @Test
    public void beliersRuneForgetsTheFallWhenSneakIsLetGoOrItIsEquipped() {
        EntityPlayer player = player(true);
        EntityLiving near = place(new EntityLiving(world), 1.5, 64, 0.5);
        ItemStack rune = new ItemStack(ModItems.BELIERS_RUNE);
        player.field_70181_x = -0.5;
        player.field_70143_R = 2F;
        wear(ModItems.BELIERS_RUNE, rune, player);
        player.setSneaking(false);
        wear(ModItems.BELIERS_RUNE, rune, player);
        // Letting go of sneak in mid-dive must zero the fallDistance kept in the stack.
        assertEquals(0F, ItemBase.getCompound(rune).func_74760_g("fallDistance"), 0);

        player.setSneaking(true);
        player.field_70143_R = 2F;
        wear(ModItems.BELIERS_RUNE, rune, player);
        ((IBauble) ModItems.BELIERS_RUNE).onEquipped(rune, player);
        player.field_70122_E = true;
        wear(ModItems.BELIERS_RUNE, rune, player);
        assertEquals(0F, near.field_70143_R, 0);
        assertEquals(0, sounds(ModSounds.LAND));
    }

    @Test
    public void vineRuneUsedOnDirtOrGrassPlantsASproutAndLeavesOtherBlocks() {
        for (Block ground : Arrays.asList(Blocks.field_150346_d, Blocks.field_150349_c, ModBlocks.VINE_STALK)) {
            set(SPROUT, ground);
            // Each iteration places the ground block in the same world and uses a new player on
            // its top face; the result is PASS every time, even when a sprout is planted.
            EnumActionResult result = ModItems.VINE_RUNE.func_180614_a(player(false), world, SPROUT, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
            assertEquals(EnumActionResult.PASS, result);
            // The first two grounds become a vine sprout with a TileVineSprout; a vine stalk stays
            // a stalk and has no tile entity.
            assertSame(ground == ModBlocks.VINE_STALK ? ground : ModBlocks.VINE_SPROUT, blockAt(0));
            assertEquals(ground != ModBlocks.VINE_STALK, world.func_175625_s(SPROUT) instanceof TileVineSprout);
        }
    }

    @Test
    public void vineRuneWornStartsSproutsInItsRangeOnce() {
        BlockPos inRange = new BlockPos(-5, 62, 4);
        sprout(world, inRange);
        sprout(world, new BlockPos(5, 64, 0));
        EntityPlayer player = player(false);
        wear(ModItems.VINE_RUNE, new ItemStack(ModItems.VINE_RUNE), player);
        // Two worn ticks but a single RUNE_GROW: a sprout the rune has already started is not
        // started a second time.
        wear(ModItems.VINE_RUNE, new ItemStack(ModItems.VINE_RUNE), player);
        assertEquals(1, sounds(ModSounds.RUNE_GROW));
        tick(1);
        // One world tick later the sprout at (-5, 62, 4) has a stalk above it, while the one at
        // (5, 64, 0) still has air above it.
        assertSame(ModBlocks.VINE_STALK, world.func_180495_p(inRange.func_177982_a(0, 1, 0)).func_177230_c());
        assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(5, 65, 0)).func_177230_c());
    }

    @Test
    public void vineRuneWornDoesNotRestartASproutWhoseTimerRuns() {
        set(SPROUT.func_177982_a(0, 2, 0), Blocks.field_150346_d);
        // Dirt two blocks above leaves room for one stalk; the single RUNE_GROW expected covers
        // both growStalks and the worn tick five ticks later.
        sprout(world, SPROUT).growStalks();
        tick(5);
        wear(ModItems.VINE_RUNE, new ItemStack(ModItems.VINE_RUNE), player(false));
        assertEquals(1, sounds(ModSounds.RUNE_GROW));
    }

    @Test
    public void sproutGrowsUpToABlockAndShrinksWhenItsTimerEnds() {
        set(SPROUT.func_177982_a(0, 4, 0), Blocks.field_150346_d);
        sprout(world, SPROUT).growStalks();
        // After 2400 ticks the stalks still fill heights 1 to 3 under the dirt at height 4, which
        // stops growth there.
        tick(2400);
        assertTrue(blockAt(1) == ModBlocks.VINE_STALK && blockAt(3) == ModBlocks.VINE_STALK && blockAt(4) == Blocks.field_150346_d);
        // One tick later the top stalk at height 3 is gone, so shrinking takes one stalk per tick
        // from the top down.
        tick(1);
        assertTrue(blockAt(2) == ModBlocks.VINE_STALK && blockAt(3) == Blocks.field_150350_a);
        // Two more ticks remove heights 2 and 1, leaving only the sprout itself.
        tick(2);
        assertSame(Blocks.field_150350_a, blockAt(1));
        assertSame(ModBlocks.VINE_SPROUT, blockAt(0));
    }

    @Test
    public void sproutStopsGrowingAtAHundredStalks() {
        sprout(world, SPROUT).growStalks();
        // 150 ticks leave time for more than 100 stalks, yet growth must stop with height 100 as
        // the last stalk.
        tick(150);
        assertSame(ModBlocks.VINE_STALK, blockAt(100));
        assertSame(Blocks.field_150350_a, blockAt(101));
    }

    @Test
    public void sproutIsSavedAndLoadedWithTheWorldAndTakesItsStalksWhenBroken() {
        sprout(world, SPROUT).growStalks();
        tick(3);
        NBTTagCompound saved = world.func_175625_s(SPROUT).func_189515_b(new NBTTagCompound());
        // The id is the one registered for TileVineSprout in ModBlocks.registerBlocks.
        assertEquals("deadcells:vine_sprout", saved.getString("id"));

        World reloaded = new World();
        sprout(reloaded, SPROUT).func_145839_a(saved);
        reloaded.tick();
        // A stalk at height 4 after a single tick in the second world shows that the growth state
        // was restored from the tag.
        assertSame(ModBlocks.VINE_STALK, reloaded.func_180495_p(SPROUT.func_177982_a(0, 4, 0)).func_177230_c());

        set(SPROUT, Blocks.field_150350_a);
        // Replacing the sprout with air must also remove its stalks and its tile entity.
        assertTrue(blockAt(1) == Blocks.field_150350_a && blockAt(3) == Blocks.field_150350_a);
        assertNull(world.func_175625_s(SPROUT));
    }

    @Test
    public void stalkCarriesClimbersOnlyWhileItGoesOnThreeBlocksAhead() {
        for (int y = 64; y < 74; y++) {
            set(new BlockPos(0, y, 0), ModBlocks.VINE_STALK);
        }
        // Each row is start y, field_70181_x and the expected y after one collision, with stalks
        // from 64 to 73: going up from 66, heights 67 to 69 are stalk so the mob moves 0.2 to
        // 66.2; from 71, height 74 is air so it stays; going down from 70, 69 to 67 are stalk so
        // it reaches 69.8; from 66, height 63 is air so it stays; with 0 motion nothing moves.
        double[][] cases = {{66, 0.2, 66.2}, {71, 0.2, 71}, {70, -0.2, 69.8}, {66, -0.2, 66}, {68, 0, 68}};
        for (double[] c : cases) {
            EntityLiving mob = place(new EntityLiving(world), 0.5, c[0], 0.5);
            mob.field_70181_x = c[1];
            // The collision hook is called with the block at the mob's own position.
            ModBlocks.VINE_STALK.func_180634_a(world, mob.func_180425_c(), world.func_180495_p(mob.func_180425_c()), mob);
            assertEquals("from y " + c[0] + " at speed " + c[1], c[2], mob.field_70163_u, 1e-9);
        }
    }

    @Test
    public void stalkLeavesGroundedEntitiesAloneAndIsAnUnbreakableLadder() {
        set(new BlockPos(0, 64, 0), ModBlocks.VINE_STALK);
        set(new BlockPos(0, 67, 0), ModBlocks.VINE_STALK);
        EntityPlayer grounded = player(false);
        grounded.field_70122_E = true;
        grounded.field_70181_x = 0.2;
        ModBlocks.VINE_STALK.func_180634_a(world, new BlockPos(0, 64, 0), ModBlocks.VINE_STALK.func_176223_P(), grounded);
        // A grounded player is not carried, even with upward motion.
        assertEquals(64, grounded.field_70163_u, 0);
        assertTrue(grounded.func_70617_f_());
        // The Random passed is null, so the stalk's count of dropped items must be found without
        // using it; it is expected to be 0.
        assertEquals(0, ModBlocks.VINE_STALK.quantityDropped(ModBlocks.VINE_STALK.func_176223_P(), 0, null));
        assertFalse(ModBlocks.VINE_STALK.func_149686_d(ModBlocks.VINE_STALK.func_176223_P()));
    }

    @Test
    public void clientTileMirrorsTheServerThroughThePacketAndTheUpdateTag() {
        TileVineSprout server = sprout(world, SPROUT);
        server.growStalks();
        tick(3);
        // notifyUpdate runs before the packet and the update tag are taken from the server tile.
        server.notifyUpdate();
        World client = new World();
        TileVineSprout fromPacket = sprout(client, SPROUT);
        // The first argument is null, so reading the packet must not touch it.
        fromPacket.onDataPacket(null, server.func_189518_D_());
        TileVineSprout fromTag = sprout(client, new BlockPos(8, 64, 0));
        fromTag.handleUpdateTag(server.func_189517_E_());
        // Both client copies must write the same NBT as the server, so the packet and the update
        // tag each carry the full state.
        NBTTagCompound expected = server.func_189515_b(new NBTTagCompound());
        assertEquals(expected, fromPacket.func_189515_b(new NBTTagCompound()));
        assertEquals(expected, fromTag.func_189515_b(new NBTTagCompound()));
    }
}
