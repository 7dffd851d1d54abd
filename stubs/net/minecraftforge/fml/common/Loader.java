// Stand-in for Forge's mod loader (1.12.2): finds the mod in the build output, joins it as Forge does, and is the start.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

import sun.misc.Unsafe;

public class Loader {
    /** The id of the mod being loaded: a registry name without a namespace takes it. */
    public static String activeModId = "minecraft";
    /** The side the mod was loaded on; null before loading. */
    public static Side side;
    /** Each registry by the type of its entries, in the order they were filled. */
    public static final Map<Class<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    private static final List<Class<?>> subscribers = new ArrayList<>();

    static {
        // The game brings a logging back end; here log4j-api's own simple logger prints the mod's log.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    /** Loads the mod once per run; a second call on the same side does nothing. */
    public static synchronized void load(Side onSide) throws Exception {
        if (side != null) {
            if (side != onSide) {
                throw new IllegalStateException("The mod is loaded already, on the " + side + " side");
            }
            return;
        }
        side = onSide;
        List<Class<?>> classes = scanBuildOutput();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class in the build output"));
        activeModId = modClass.getAnnotation(Mod.class).modid();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(activeModId)) {
                subscribers.add(c);
            }
        }
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(null, Class.forName(proxyClass).getDeclaredConstructor().newInstance());
            }
            // Each such field gets this mod here; Forge injects the mod named by the annotation's
            // value when one is given.
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        callHandlers(mod, new FMLPreInitializationEvent());
        // Only blocks, items and sounds are filled here; Forge fires the register event for every
        // registry, blocks first and items next.
        fillRegistry(Block.class);
        fillRegistry(Item.class);
        fillRegistry(SoundEvent.class);
        for (Class<?> c : classes) {
            // Only class-level holders are read here; Forge also fills single fields that carry
            // their own ObjectHolder.
            GameRegistry.ObjectHolder holder = c.getAnnotation(GameRegistry.ObjectHolder.class);
            if (holder != null) {
                fillHolders(c, holder.value());
            }
        }
        if (side == Side.CLIENT) {
            post(new ModelRegistryEvent());
        }
        callHandlers(mod, new FMLInitializationEvent());
        callHandlers(mod, new FMLPostInitializationEvent());
        activeModId = "minecraft";
    }

    /** A new world: each registered loot table is loaded empty, and the mods hear of it. */
    public static World loadWorld() throws Exception {
        World world = new World();
        for (ResourceLocation name : LootTableList.getAll()) {
            LootTable table = new LootTable();
            post(new LootTableLoadEvent(name, table));
            world.lootTables.put(name, table);
        }
        return world;
    }

    /** Every class compiled beside this one, without initialising any. */
    private static List<Class<?>> scanBuildOutput() throws Exception {
        Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(file -> root.relativize(file).toString())
                    .filter(file -> file.endsWith(".class"))
                    .map(file -> file.substring(0, file.length() - ".class".length()).replace(root.getFileSystem().getSeparator(), "."))
                    .sorted().collect(Collectors.toList());
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
            }
            return classes;
        }
    }

    private static <T> void fillRegistry(Class<T> type) throws Exception {
        Map<ResourceLocation, Object> entries = new LinkedHashMap<>();
        REGISTRIES.put(type, entries);
        post(new RegistryEvent.Register<T>(type, values -> {
            for (T value : values) {
                entries.put(((IForgeRegistryEntry.Impl<?>) value).getRegistryName(), value);
                if (value instanceof ItemBlock) {
                    Item.BLOCK_TO_ITEM.put(((ItemBlock) value).func_179223_d(), (Item) value);
                }
            }
        }));
    }

    /** Sets the final fields as Forge does, past the final modifier. */
    private static void fillHolders(Class<?> holder, String modid) throws Exception {
        Class.forName(holder.getName(), true, holder.getClassLoader());
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Field field : holder.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                Object entry = REGISTRIES.getOrDefault(field.getType(), Collections.emptyMap())
                        .get(new ResourceLocation(modid, field.getName().toLowerCase(Locale.ROOT)));
                if (entry != null) {
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), entry);
                }
            }
        }
    }

    /** Posts an event to the subscribers' static methods that take it, as Forge's event bus does. */
    private static void post(Object event) throws Exception {
        for (Class<?> subscriber : subscribers) {
            for (Method method : subscriber.getDeclaredMethods()) {
                SideOnly only = method.getAnnotation(SideOnly.class);
                // The priority and receiveCanceled settings of SubscribeEvent are ignored here;
                // Forge's bus calls listeners in priority order.
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event) && (only == null || only.value() == side)
                        && (!(event instanceof RegistryEvent.Register) || registryTypeOf(method) == ((RegistryEvent.Register<?>) event).getType())) {
                    invoke(method, null, event);
                }
            }
        }
    }

    private static Object registryTypeOf(Method method) {
        return ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
    }

    private static void callHandlers(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                invoke(method, mod, event);
            }
        }
    }

    /** What a mod's method throws comes out as it is. */
    private static void invoke(Method method, Object target, Object event) throws Exception {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public static void main(String[] args) throws Exception {
        load(args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT);
        World world = loadWorld();
        System.out.println("Loaded on the " + side + " side:");
        REGISTRIES.forEach((type, entries) -> System.out.println(type.getSimpleName() + " registry: " + entries.keySet()));
        System.out.println("Tile entities: " + TileEntity.REGISTRY.values());
        ModelLoader.BINDINGS.forEach((item, models) -> System.out.println("Model of " + item.getRegistryName() + ": " + models));
        for (CreativeTabs tab : CreativeTabs.TABS) {
            System.out.println("Creative tab " + tab + " shows " + tab.func_78016_d().getItem().getRegistryName());
        }
        world.lootTables.forEach((name, table) -> System.out.println("Loot table " + name + " gained pools " + table.getPools().keySet()));
    }
}
