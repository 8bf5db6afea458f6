// Stand-in for Forge's FML mod loader (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.fml.loading;

import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.Manifest;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.spongepowered.asm.mixin.Mixins;

// Forge's part of loading the mod whose META-INF/mods.toml is on the classpath, as a client.
public final class StandInLoader {
    // the host's registration order; other registries follow in the order they were made
    private static final List<ResourceKey<? extends Registry<?>>> ORDER = List.of(Registries.BLOCK, Registries.ITEM,
            Registries.BLOCK_ENTITY_TYPE, Registries.ENTITY_TYPE, Registries.SOUND_EVENT, Registries.PARTICLE_TYPE,
            Registries.CREATIVE_MODE_TAB, Registries.ARMOR_MATERIAL, ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
            Registries.PAINTING_VARIANT, ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS);
    private static StandInLoader loaded;

    public final String modId;
    public final Object mod;
    public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    public boolean commonSetupDone, clientSetupDone;

    // loads the mod once; later calls return the same state
    public static synchronized StandInLoader load() throws Exception {
        if (loaded == null) loaded = new StandInLoader();
        return loaded;
    }

    private StandInLoader() throws Exception {
        ClassLoader cl = StandInLoader.class.getClassLoader();
        URL toml = cl.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        String text;
        try (var in = toml.openStream()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        // Only the first modId in the file is read; Forge reads every [[mods]] entry of mods.toml,
        // so further mods declared there are not loaded here.
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!m.find()) throw new IllegalStateException("No modId in " + toml);
        modId = m.group(1);
        // the mixin configs, as Forge takes them: from the MixinConfigs of the manifest beside mods.toml
        try (var in = new URL(toml, "MANIFEST.MF").openStream()) {
            String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            if (configs != null) for (String c : configs.split(",")) Mixins.addConfiguration(c.trim());
        } catch (java.io.FileNotFoundException e) { /* no manifest: no mixins */ }

        // the @Mod class: in the root holding mods.toml, else (classes apart from resources) on the class path
        List<Path> roots = new ArrayList<>(List.of("jar".equals(toml.getProtocol())
                ? Path.of(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI()) : Path.of(toml.toURI()).getParent().getParent()));
        for (String e : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) roots.add(Path.of(e));
        Class<?> modClass = null;
        List<Class<?>> classes = List.of();
        for (Iterator<Path> it = roots.iterator(); modClass == null && it.hasNext(); ) {
            classes = scan(it.next(), cl);
            modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst().orElse(null);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        mod = modClass.getDeclaredConstructor().newInstance();

        for (Class<?> c : classes) subscribe(c, modId, modBus);

        List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(ORDER);
        for (IForgeRegistry<?> r : ForgeRegistries.all())
            if (order.stream().noneMatch(k -> k.location().equals(r.getRegistryName()))) order.add(r.getRegistryKey());
        for (ResourceKey<? extends Registry<?>> k : order) modBus.post(new RegisterEvent(k));

        modBus.post(new FMLCommonSetupEvent());
        commonSetupDone = true;
        boolean client = FMLEnvironment.dist == Dist.CLIENT;
        if (client) modBus.post(new FMLClientSetupEvent());
        clientSetupDone = client;
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);
        modBus.post(new SpawnPlacementRegisterEvent());
        if (client) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.get(Registries.CREATIVE_MODE_TAB);
        for (CreativeModeTab tab : tabs) {
            // Each tab is built once, here at load; in the game tabs are rebuilt when their
            // contents are needed, and Forge fires this event within each such build.
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, tabs.getResourceKey(tab).orElseThrow()));
        }
    }

    // registers an @EventBusSubscriber class of this mod and side on its bus
    public static void subscribe(Class<?> c, String modId, IEventBus modBus) {
        Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
        if (s != null && (s.modid().isEmpty() || s.modid().equals(modId)) && Arrays.asList(s.value()).contains(FMLEnvironment.dist))
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
    }

    // the classes under a class path root (directory or jar), loaded without initialising them
    private static List<Class<?>> scan(Path root, ClassLoader cl) throws Exception {
        if (!Files.exists(root)) return List.of();
        Path base = Files.isDirectory(root) ? root : FileSystems.newFileSystem(root, cl).getPath("/");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(base)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = base.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
                if (name.endsWith(".class") && !name.contains("-")) try {
                    // Each class is loaded here, without initialisation, to read its annotations;
                    // Forge finds @Mod and @EventBusSubscriber by scanning class files without
                    // loading them.
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, cl));
                } catch (Throwable t) { /* not loadable: not the mod's */ }
            }
        }
        return classes;
    }

    // starts the mod as a client and prints what was loaded
    public static void main(String[] args) throws Exception {
        FMLEnvironment.dist = Dist.CLIENT;
        StandInLoader l = load();
        System.out.println("Loaded " + l.modId + " (" + l.mod.getClass().getName() + ") as a client");
        for (IForgeRegistry<?> r : ForgeRegistries.all()) {
            long n = r.getKeys().stream().filter(k -> k.getNamespace().equals(l.modId)).count();
            if (n > 0) System.out.println("  " + r.getRegistryName().getPath() + ": " + n);
        }
        for (CreativeModeTab tab : ForgeRegistries.get(Registries.CREATIVE_MODE_TAB))
            System.out.println("  tab " + tab.getDisplayName().getString() + ": " + tab.getDisplayItems().size() + " items");
        System.out.println("Common setup " + (l.commonSetupDone ? "ran" : "did not run") + ", client setup " + (l.clientSetupDone ? "ran" : "did not run"));
    }
}
