// Stand-in for NeoForge's loader, a java agent: it applies client mixins, loads lang files, builds mods.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import java.io.*;
import java.lang.instrument.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.NeoForge;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class FMLLoader {
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        var transformer = ((MixinService) org.spongepowered.asm.service.MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            }
        });

        for (var url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            Config toml = new TomlParser().parse(url);
            List<String> modIds = toml.<List<Config>>get("mods").stream().map(mod -> mod.<String>get("modId")).toList();
            toml.<List<Config>>getOrElse("mixins", List.of()).forEach(mixin -> Mixins.addConfiguration(mixin.get("config")));
            for (String modId : modIds) {
                // Only en_us is merged, while Minecraft loads the chosen language over it from
                // every resource pack.
                InputStream lang = ClassLoader.getSystemResourceAsStream("assets/" + modId + "/lang/en_us.json");
                if (lang != null) Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang, "UTF-8"), Map.class));
            }
            Path root = Path.of(url.toURI()).getParent().getParent();
            for (Path file : (Iterable<Path>) Files.walk(root).filter(file -> file.toString().endsWith(".class"))::iterator) {
                // Mixin classes are never loaded directly.
                if (Files.readString(file, StandardCharsets.ISO_8859_1).contains("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                Class<?> type = Class.forName(name, false, ClassLoader.getSystemClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                // Only a public no-argument constructor is called here; NeoForge can also pass the
                // mod's event bus, container and Dist.
                if (mod != null && modIds.contains(mod.value())) type.getConstructor().newInstance();
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && modIds.contains(subscriber.modid()) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    NeoForge.EVENT_BUS.register(type);
                }
            }
        }
    }
}
