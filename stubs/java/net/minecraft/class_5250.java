// Stand-in for Minecraft's MutableComponent (class_5250): a literal or a translation key with arguments, and a style.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Translations are read from every en_us lang file on the class path, whatever language is chosen,
 * and filled in with String.format.
 */
public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String key;
    private final String literal;
    private final Object[] args;
    private class_124 style;

    class_5250(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Only the last formatting is kept here, while the game merges each one into the style, so
        // RED then BOLD gives bold red text there but only BOLD here.
        this.style = formatting;
        return this;
    }

    /** Plain stand-in member: the formatting set by withStyle, or null. */
    public class_124 style() { return style; }

    @Override
    public String getString() {
        if (literal != null) return literal;
        String pattern = language().getOrDefault(key, key);
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof class_2561 c ? c.getString() : String.valueOf(args[i]);
        try {
            return String.format(Locale.ROOT, pattern, shown);
        } catch (RuntimeException e) {
            return pattern;
        }
    }

    @Override public String toString() { return getString(); }

    /** The English lang files of every namespace on the class path, read once. */
    private static synchronized Map<String, String> language() {
        if (language != null) return language;
        Map<String, String> map = new HashMap<>();
        try {
            Enumeration<URL> roots = class_5250.class.getClassLoader().getResources("assets");
            for (URL root : Collections.list(roots)) {
                URI uri = root.toURI();
                FileSystem fs = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()) : null;
                Path assets = fs != null ? fs.getPath("/assets") : Path.of(uri);
                try (Stream<Path> namespaces = Files.list(assets)) {
                    for (Path ns : namespaces.toList()) {
                        Path lang = ns.resolve("lang/en_us.json");
                        if (!Files.exists(lang)) continue;
                        try (InputStreamReader r = new InputStreamReader(Files.newInputStream(lang), StandardCharsets.UTF_8)) {
                            JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                            json.entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
                if (fs != null) fs.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the lang files", e);
        }
        language = map;
        return map;
    }
}
