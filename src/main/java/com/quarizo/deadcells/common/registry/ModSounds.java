/*
 * Registers three sound events in the deadcells domain and exposes them as fields that
 * ItemBeliersRune plays. The ObjectHolder annotation links JUMP_DOWN, LAND and RUNE_GROW to the
 * entries named jump_down, land and rune_grow.
 */
package com.quarizo.deadcells.common.registry;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber(modid = "deadcells")
@GameRegistry.ObjectHolder("deadcells")
public class ModSounds {
    public static final SoundEvent JUMP_DOWN = SoundEvents.field_187674_a;
    public static final SoundEvent LAND = SoundEvents.field_187674_a;
    public static final SoundEvent RUNE_GROW = SoundEvents.field_187674_a;

    @SubscribeEvent
    public static void subscribeSounds(RegistryEvent.Register<SoundEvent> event) {
        // Each event's sound location and registry name use the same path, so LAND resolves to
        // deadcells:land.
        event.getRegistry().registerAll(
                new SoundEvent(new ResourceLocation(
                        "deadcells", "jump_down")).setRegistryName("jump_down"), new SoundEvent(new ResourceLocation(
                        "deadcells", "land")).setRegistryName("land"), new SoundEvent(
                        new ResourceLocation(
                                "deadcells", "rune_grow")).setRegistryName(
                        "rune_grow"));
    }
}
