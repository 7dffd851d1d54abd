// Stand-in for Forge's GameRegistry (1.12.2): tile entity ids and the @ObjectHolder annotation.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> tileClass, ResourceLocation id) {
        TileEntity.REGISTRY.put(tileClass, id);
    }

    /** The loader fills each public static final field with the entry named modid:field name in lower case. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ObjectHolder {
        String value();
    }
}
