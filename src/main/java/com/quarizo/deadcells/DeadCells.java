/*
 * Declares the mod to Forge and holds its shared static state: a logger, a creative tab whose icon
 * is a new VINE_RUNE stack, the side-specific proxy and the instance Forge injects. During
 * pre-initialization it runs the proxy's preInit and then registers the
 * deadcells:inject/simple_dungeon loot table location, which the pool that LootEvent adds points
 * to. The init and post-init handlers do nothing.
 */
package com.quarizo.deadcells;

import com.quarizo.deadcells.common.CommonProxy;
import com.quarizo.deadcells.common.registry.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge refuses to load this mod without baubles 1.5.2 or newer, orders it after thaumcraft when
 * that is present, and accepts only game version 1.12.2.
 */
@Mod( modid = DeadCells.MODID, name = DeadCells.NAME, version = DeadCells.VERSION, dependencies = "required-after:baubles@[1.5.2,);after:thaumcraft;", acceptedMinecraftVersions = "[1.12.2]" )
@Mod.EventBusSubscriber( modid = DeadCells.MODID )

public class DeadCells {

    public static final String MODID = "deadcells";
    public static final String NAME = "Dead Cells";
    public static final String VERSION = "1.0.0";

    public static final Logger LOGGER = LogManager.getLogger(NAME);

    public static final CreativeTabs DEAD_CELLS_TAB = new CreativeTabs(MODID) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.VINE_RUNE);
        }
    };

    /**
     * Forge fills this field with a CommonProxy on the server and a ClientProxy on the client, so
     * preInit dispatches to the side's class.
     */
    @SidedProxy( serverSide = "com.quarizo.deadcells.common.CommonProxy", clientSide = "com.quarizo.deadcells.client.ClientProxy" )
    public static CommonProxy proxy;

    @Mod.Instance( MODID )
    public static DeadCells instance;


    @Mod.EventHandler public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit();
        LootTableList.func_186375_a(new ResourceLocation(MODID, "inject/simple_dungeon"));

    }

    @Mod.EventHandler public void init(FMLInitializationEvent event) {
    }

    @Mod.EventHandler public void postInit(FMLPostInitializationEvent event) {
    }

}
